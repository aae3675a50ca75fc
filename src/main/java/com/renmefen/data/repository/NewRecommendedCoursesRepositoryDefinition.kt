/*
 * Koin definition that builds a NewRecommendedCoursesRepository from the NewRecommendedCoursesApi
 * under "NewRecommendedCoursesApi" and the PersistenceManager under "NetworkPersistence".
 */
package com.renmefen.data.repository

import com.renmefen.data.local.PersistenceManager
import com.renmefen.data.remote.retrofit.NewRecommendedCoursesApi
import com.renmefen.domain.repository.newrecommendedcourse.NewRecommendedCoursesRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

object NewRecommendedCoursesRepositoryDefinition :
    (Scope, ParametersHolder) -> NewRecommendedCoursesRepository {

    override fun invoke(scope: Scope, parameters: ParametersHolder): NewRecommendedCoursesRepository {
        // Both lookups run before construction, so a missing definition for either fails the whole
        // invoke and no repository is made.
        val newRecommendedCoursesApi =
            scope.get<NewRecommendedCoursesApi>(qualifier = named("NewRecommendedCoursesApi"))
        val persistenceManager =
            scope.get<PersistenceManager>(qualifier = named("NetworkPersistence"))
        return NewRecommendedCoursesRepositoryImpl(newRecommendedCoursesApi, persistenceManager)
    }
}
