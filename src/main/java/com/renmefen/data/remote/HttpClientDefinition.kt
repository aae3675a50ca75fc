/*
 * Builds an OkHttpClient for Koin. It combines the logging interceptor registered under
 * "LoggerInterceptor" with a headers interceptor from provideHeadersInterceptor.
 */
package com.renmefen.data.remote

import com.renmefen.data.remote.retrofit.provideHeadersInterceptor
import com.renmefen.data.remote.retrofit.provideHttpclient

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object HttpClientDefinition : (Scope, ParametersHolder) -> OkHttpClient {
    /**
     * The parameters are ignored. provideHeadersInterceptor is called on every invocation, while
     * the logging interceptor is resolved from the scope.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): OkHttpClient {
        return provideHttpclient(
            loggingInterceptor = scope.get<HttpLoggingInterceptor>(named("LoggerInterceptor")),
            headersInterceptor = provideHeadersInterceptor()
        )
    }
}
