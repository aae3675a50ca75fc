/*
 * Factory functions that wire up the Spreaker client. A body-level logging interceptor goes into
 * an OkHttpClient, and Retrofit uses that client with a lenient kotlinx JSON converter. They are
 * meant to be called in order (interceptor, then client, then Retrofit), each one feeding the
 * next.
 */
package com.renmefen.spreaker_client.di

import com.renmefen.data.remote.backendUrl
import kotlinx.serialization.json.Json
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

private const val SPREAKER_BASE_URL = "https://api.spreaker.com/"

/**
 * Spreaker payloads carry many keys the response models do not declare.
 */
private val spreakerJson = Json { ignoreUnknownKeys = true }

/**
 * Logs each Spreaker call (the OkHttp profiler interceptor is not on the classpath; the logging
 * interceptor does the same job).
 */
fun provideOkHttpProfilerInterceptor(): Interceptor =
    HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BODY }

fun provideHttpclient(interceptor: Interceptor): OkHttpClient =
    OkHttpClient.Builder().addInterceptor(interceptor).build()

/**
 * The fixed Spreaker address goes through backendUrl first, so Retrofit calls whatever base URL
 * that function returns.
 */
fun provideRetrofit(client: OkHttpClient): Retrofit =
    Retrofit.Builder()
        .baseUrl(backendUrl(SPREAKER_BASE_URL))
        .client(client)
        .addConverterFactory(spreakerJson.asConverterFactory("application/json".toMediaType()))
        .build()
