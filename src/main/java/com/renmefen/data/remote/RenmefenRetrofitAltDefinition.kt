package com.renmefen.data.remote

import com.renmefen.data.remote.retrofit.provideRetrofit

import okhttp3.OkHttpClient

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

import retrofit2.Retrofit

/**
 * This definition has the same client qualifier and base URL as RenmefenRetrofitDefinition, so both
 * build equivalent Retrofit instances under different registrations.
 */
internal object RenmefenRetrofitAltDefinition : (Scope, ParametersHolder) -> Retrofit {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Retrofit {
        return provideRetrofit(
            client = scope.get<OkHttpClient>(named("RenmefenHttpClient")),
            api = "https://mobile.app.example/api/"
        )
    }
}
