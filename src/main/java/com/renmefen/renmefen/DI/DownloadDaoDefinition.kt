package com.renmefen.renmefen.DI

import com.renmefen.renmefen.Data.Source.Local.DownloadDao
import com.renmefen.renmefen.Data.Source.Local.RenmefenDatabase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Obtains DownloadDao from the registered RenmefenDatabase; fails if no database definition exists.
 */
internal object DownloadDaoDefinition : Function2<Scope, ParametersHolder, DownloadDao> {
    override fun invoke(scope: Scope, it: ParametersHolder): DownloadDao {
        val renmefenDatabase: RenmefenDatabase = scope.get()
        return renmefenDatabase.downloadDao()
    }
}
