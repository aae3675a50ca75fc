/*
 * Wraps the driver registered as "PersistenceDatabaseDriver" in a Database instance for Koin;
 * resolution throws if no driver is bound under that name.
 */
package com.renmefen.data.remote

import com.renmefen.data.local.Database
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object DatabaseDefinition : Function2<Scope, ParametersHolder, Database> {
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): Database =
        Database(
            driver = scope.get(
                qualifier = named("PersistenceDatabaseDriver"),
            ),
        )
}
