package com.renmefen.renmefen.DI

import com.renmefen.renmefen.Data.Source.Local.AuthDao
import com.renmefen.renmefen.Data.Source.Local.RenmefenDatabase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The DAO comes from the container's RenmefenDatabase, so a registered database is required first.
 */
internal object AuthDaoDefinition : Function2<Scope, ParametersHolder, AuthDao> {
    override fun invoke(scope: Scope, it: ParametersHolder): AuthDao {
        return scope.get<RenmefenDatabase>().authDao()
    }
}
