/*
 * Builds the network stack in steps that feed one another: a logging interceptor, an OkHttp client
 * that runs the given interceptors, a Retrofit instance bound to one backend api with a kotlinx
 * JSON converter, and the service proxies created from that Retrofit. None of these functions
 * caches its result, so each call builds a new object, while the json configuration is one shared
 * value.
 */
package com.renmefen.data.remote.retrofit

import com.renmefen.data.remote.backendUrl
import kotlinx.serialization.json.Json
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

private const val CONTENT_TYPE_JSON = "application/json"

/**
 * Lenient JSON: keys the models do not declare are skipped.
 */
private val json = Json {
    ignoreUnknownKeys = true
    // A null or unknown enum value sent for a property that has a default gets that default
    // instead of failing the parse.
    coerceInputValues = true
    isLenient = true
}

fun provideInterceptor(): Interceptor =
    HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BODY }

/**
 * A client for the API at [baseUrl] that runs the given interceptors on every call.
 */
fun provideClient(baseUrl: String, interceptors: List<Interceptor>): OkHttpClient =
    OkHttpClient.Builder().apply {
        interceptors.forEach { addInterceptor(it) }
    }.build()

fun provideRetrofit(client: OkHttpClient, api: String): Retrofit =
    Retrofit.Builder()
        .baseUrl(backendUrl(api))
        .client(client)
        .addConverterFactory(json.asConverterFactory(CONTENT_TYPE_JSON.toMediaType()))
        .build()

fun provideCoursesApi(retrofit: Retrofit): CourseApiService = retrofit.create(CourseApiService::class.java)

fun provideContributionsApi(retrofit: Retrofit): ContributionsApiService =
    retrofit.create(ContributionsApiService::class.java)
