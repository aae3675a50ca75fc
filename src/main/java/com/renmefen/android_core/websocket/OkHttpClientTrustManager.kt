/*
 * Holds a single default OkHttp client that every caller of client receives.
 */
package com.renmefen.android_core.websocket

import okhttp3.OkHttpClient

/**
 * The one OkHttp client the websockets share, so they share its connection pool.
 */
object OkHttpClientTrustManager {
    /**
     * lazy builds the client on first access and then returns that same instance.
     */
    val client: OkHttpClient by lazy { OkHttpClient.Builder().build() }
}
