/*
 * Registers a Koin module that builds the Spreaker client as a chain: an interceptor feeds an
 * OkHttp client, that client feeds Retrofit, Retrofit creates SpreakerApi, and SpreakerApi backs
 * the episode fetcher. Each link is a factory, so every resolution builds a fresh instance of that
 * link and of everything it pulls in.
 */
package com.renmefen.spreaker_client.di

import com.renmefen.spreaker_client.FetchPodcastEpisodes
import com.renmefen.spreaker_client.FetchPodcastEpisodesImpl
import com.renmefen.spreaker_client.retrofit.SpreakerApi
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit

/**
 * These strings are the qualifier keys, and each get below must use the same named() value as the
 * factory it resolves.
 */
const val HTTP_CLIENT_LOG_INTERCEPTOR = "LoggerInterceptor"
const val SPREAKER_HTTPCLIENT = "SpreakerHttpClient"
const val SPREAKER_RETROFIT = "SpreakerRetrofit"
const val SPREAKER_API = "SpreakerApi"
const val FETCH_PODCAST = "SpreakerHttpClient"
val spreakerDiModule = module {
    factory<Interceptor>(named(HTTP_CLIENT_LOG_INTERCEPTOR)) { provideOkHttpProfilerInterceptor() }
    // The client is built from the interceptor looked up by its qualifier.
    factory<OkHttpClient>(named(SPREAKER_HTTPCLIENT)) { provideHttpclient(
        interceptor = get(qualifier = named(HTTP_CLIENT_LOG_INTERCEPTOR))) }
    factory<Retrofit>(named(SPREAKER_RETROFIT)) { provideRetrofit(client = get(qualifier = named(SPREAKER_HTTPCLIENT))) }
    factory<SpreakerApi>(named(SPREAKER_API)) { SpreakerApi.provideSpreakerApi(
        retrofit = get(qualifier = named(SPREAKER_RETROFIT))) }

    factory<FetchPodcastEpisodes>(named(FETCH_PODCAST)) { FetchPodcastEpisodesImpl(spreakerApi =
    get(qualifier = named(SPREAKER_API))) }
}
