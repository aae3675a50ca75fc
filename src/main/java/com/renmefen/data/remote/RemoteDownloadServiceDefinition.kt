/*
 * Provides RemoteDownloadService by pairing the "NetworkPersistence" PersistenceManager with the
 * "DownloadApiService" Retrofit service.
 */
package com.renmefen.data.remote

import com.renmefen.data.local.PersistenceManager
import com.renmefen.data.remote.download.RemoteDownloadServiceImpl
import com.renmefen.data.remote.retrofit.DownloadApiService
import com.renmefen.domain.repository.donwload.RemoteDownloadService

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object RemoteDownloadServiceDefinition : (Scope, ParametersHolder) -> RemoteDownloadService {
    override fun invoke(scope: Scope, parameters: ParametersHolder): RemoteDownloadService {
        // Each invocation resolves both dependencies from the scope and builds a new
        // RemoteDownloadServiceImpl. Whether the same instance is reused depends on how this
        // definition is registered.
        return RemoteDownloadServiceImpl(
            persistenceManager = scope.get<PersistenceManager>(qualifier = named("NetworkPersistence")),
            downloadApiService = scope.get<DownloadApiService>(qualifier = named("DownloadApiService"))
        )
    }
}
