/*
 * Koin definition for ResourcesRepository: it resolves the RemoteResourcesDataSource registered
 * under RESOURCES_DATA_SOURCE_NAME and passes it to ResourcesRepositoryImpl.
 */
package com.renmefen.data.repository

import com.renmefen.domain.repository.resources.RemoteResourcesDataSource
import com.renmefen.domain.repository.resources.ResourcesRepository
import com.renmefen.domain.repository.resources.ResourcesRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

object ResourcesRepositoryDefinition : (Scope, ParametersHolder) -> ResourcesRepository {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ResourcesRepository {
        val resourcesDataSource = scope.get<RemoteResourcesDataSource>(
            qualifier = named(RESOURCES_DATA_SOURCE_NAME)
        )

        return ResourcesRepositoryImpl(resourcesDataSource)
    }
}

/**
 * Qualifier the RemoteResourcesDataSource must be declared with; it differs from the type name, so
 * the declaring module has to use this exact string.
 */
const val RESOURCES_DATA_SOURCE_NAME = "NetworkResourcesDataSource"
