/*
 * Builds the categories data source by resolving two qualified dependencies from the Koin scope:
 * the categories API service and the "NetworkPersistence" PersistenceManager.
 */
package com.renmefen.data.remote

import com.renmefen.data.local.PersistenceManager
import com.renmefen.data.remote.categories.RemoteCategoriesDataSourceImpl
import com.renmefen.data.remote.retrofit.CategoriesApiService
import com.renmefen.domain.repository.categories.RemoteCategoriesDataSource

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object RemoteCategoriesDataSourceDefinition :
    (Scope, ParametersHolder) -> RemoteCategoriesDataSource {
    override fun invoke(scope: Scope, parameters: ParametersHolder): RemoteCategoriesDataSource {
        // Koin resolves both arguments when this runs, so either qualifier missing from the scope
        // makes the whole construction fail. Parameters passed at injection time are ignored.
        return RemoteCategoriesDataSourceImpl(
            categoriesApi = scope.get<CategoriesApiService>(qualifier = named("CategoriesApiService")),
            persistenceManager = scope.get<PersistenceManager>(qualifier = named("NetworkPersistence"))
        )
    }

}
