/*
 * Supplies a PersistenceManager as a NetworkPersistenceManager backed by the Database registered
 * under "PersistenceDatabase".
 */
package com.renmefen.data.remote

import com.renmefen.data.local.Database
import com.renmefen.data.local.NetworkPersistenceManager
import com.renmefen.data.local.PersistenceManager

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object PersistenceManagerDefinition: (Scope, ParametersHolder) -> PersistenceManager {

    override fun invoke(scope: Scope, parameters: ParametersHolder): PersistenceManager {
        // Koin's get throws if no Database is registered under that exact qualifier, so the two
        // names must match.
        return NetworkPersistenceManager(
            database = scope.get<Database>(qualifier = named("PersistenceDatabase")),
        )
    }

}
