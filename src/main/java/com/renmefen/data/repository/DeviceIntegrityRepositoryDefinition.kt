/*
 * Koin definition that builds a DeviceIntegrityRepository from two scoped dependencies, a
 * GoogleIntegrityService under "GoogleIntegrityService" and a PersistenceManager under
 * "NetworkPersistence", passed by name to DeviceIntegrityRepositoryImpl.
 */
package com.renmefen.data.repository

import com.renmefen.data.local.PersistenceManager
import com.renmefen.data.remote.retrofit.GoogleIntegrityService
import com.renmefen.data.repository.deviceIntegrity.DeviceIntegrityRepositoryImpl
import com.renmefen.domain.repository.deviceintegrity.DeviceIntegrityRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

object DeviceIntegrityRepositoryDefinition :
    (Scope, ParametersHolder) -> DeviceIntegrityRepository {

    /**
     * The "NetworkPersistence" qualifier is the same one NewRecommendedCoursesRepositoryDefinition
     * uses, so both repositories receive whatever PersistenceManager that single definition
     * supplies.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): DeviceIntegrityRepository =
        DeviceIntegrityRepositoryImpl(
            googleIntegrityService = scope.get<GoogleIntegrityService>(
                qualifier =
                named("GoogleIntegrityService")
            ),
            persistenceManager = scope.get<PersistenceManager>(qualifier = named("NetworkPersistence"))
        )
}
