package com.renmefen.data.remote

import com.renmefen.data.remote.retrofit.provideRetrofit

import okhttp3.OkHttpClient

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

import retrofit2.Retrofit

/**
 * Retrofit definition using the "RenmefenHttpClient" client. The base URL ends with '/', which
 * Retrofit requires when relative endpoint paths are used.
 */
internal object RenmefenRetrofitDefinition : (Scope, ParametersHolder) -> Retrofit {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Retrofit {
        return provideRetrofit(
            client = scope.get<OkHttpClient>(named("RenmefenHttpClient")),
            api = "https://mobile.app.example/api/"
        )
    }

}
