package com.renmefen.data.remote

import com.renmefen.data.remote.retrofit.provideRetrofit

import okhttp3.OkHttpClient

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

import retrofit2.Retrofit

/**
 * Staging Retrofit definition. The staging base URL must pair with the "RenmefenStagingHttpClient"
 * client so that staging headers reach staging hosts.
 */
internal object StagingRetrofitDefinition : (Scope, ParametersHolder) -> Retrofit {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Retrofit {
        return provideRetrofit(
            client = scope.get<OkHttpClient>(named("RenmefenStagingHttpClient")),
            api = "https://mobile.staging.app.example/api/"
        )
    }

}
