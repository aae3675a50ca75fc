/*
 * Exposes LocalDataSource under the general DataSource type, backed by the registered
 * RenmefenDatabase, which is the same return type RemoteDataSourceDefinition declares.
 */
package com.renmefen.renmefen.DI

import com.renmefen.renmefen.Data.Source.DataSource
import com.renmefen.renmefen.Data.Source.Local.LocalDataSource
import com.renmefen.renmefen.Data.Source.Local.RenmefenDatabase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LocalDataSourceDefinition : Function2<Scope, ParametersHolder, DataSource> {
    override fun invoke(scope: Scope, it: ParametersHolder): DataSource {
        val db = scope.get<RenmefenDatabase>()
        return LocalDataSource(db)
    }
}
