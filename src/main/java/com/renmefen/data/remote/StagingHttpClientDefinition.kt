/*
 * Builds the staging OkHttpClient. It shares the "LoggerInterceptor" logging interceptor with the
 * production client and differs only in using the staging headers interceptor.
 */
package com.renmefen.data.remote

import com.renmefen.data.remote.retrofit.provideHttpclient
import com.renmefen.data.remote.retrofit.provideStagingHeadersInterceptor

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object StagingHttpClientDefinition : (Scope, ParametersHolder) -> OkHttpClient {
    override fun invoke(scope: Scope, parameters: ParametersHolder): OkHttpClient {
        // The only difference from HttpClientDefinition is provideStagingHeadersInterceptor.
        // Changing the logging qualifier here would make this client's logging diverge from the
        // production client's.
        return provideHttpclient(
            loggingInterceptor = scope.get<HttpLoggingInterceptor>(named("LoggerInterceptor")),
            headersInterceptor = provideStagingHeadersInterceptor()
        )
    }
}
