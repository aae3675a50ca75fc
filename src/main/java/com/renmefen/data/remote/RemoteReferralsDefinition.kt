/*
 * Provides RemoteReferrals from the "NetworkPersistence" PersistenceManager and the
 * "ReferralsApiService" Retrofit service.
 */
package com.renmefen.data.remote

import com.renmefen.data.local.PersistenceManager
import com.renmefen.data.remote.referrals.RemoteReferralsImpl
import com.renmefen.data.remote.retrofit.ReferralsApiService
import com.renmefen.domain.repository.referrals.RemoteReferrals

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object RemoteReferralsDefinition : (Scope, ParametersHolder) -> RemoteReferrals {
    override fun invoke(scope: Scope, parameters: ParametersHolder): RemoteReferrals {
        // The qualifiers are passed positionally, as the first argument of get. That behaves the
        // same as the named qualifier argument used in the other definitions.
        return RemoteReferralsImpl(
            persistenceManager = scope.get<PersistenceManager>(named("NetworkPersistence")),
            referralsApiService = scope.get<ReferralsApiService>(named("ReferralsApiService"))
        )
    }
}
