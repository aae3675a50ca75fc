/*
 * Registers the live-stream networking with Koin: one shared LiveApiService, and a RemoteLive
 * built from that service and the "NetworkPersistence" manager.
 */
package com.renmefen.data.remote.live

import com.renmefen.data.remote.retrofit.LiveApiService
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * This qualifier is public so other Koin modules can look up the same service by name.
 */
const val LIVE_API_SERVICE = "LiveApiService"
internal const val REMOTE_LIVE = "RemoteLive"

val remoteLiveModule = module {

    // One LiveApiService for the app, built on the Retrofit instance registered as
    // "RenmefenRetrofitApi".
    single<LiveApiService>(named(LIVE_API_SERVICE)) {
        LiveApiService.getInstance(
            get(named("RenmefenRetrofitApi"))
        )
    }
    // factory creates a new RemoteLiveImpl on each lookup, but every instance shares the single
    // LiveApiService.
    factory<RemoteLive>(named(REMOTE_LIVE)) {
        RemoteLiveImpl(
            liveApi = get(named(LIVE_API_SERVICE)),
            persistence = get(named("NetworkPersistence"))
        )
    }
}
