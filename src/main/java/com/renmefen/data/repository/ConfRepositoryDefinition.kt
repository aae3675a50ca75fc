/*
 * Koin definition that builds a ConfRepository by resolving the RemoteConf bound under the
 * "RemoteConf" qualifier and passing it to ConfRepositoryImpl.
 */
package com.renmefen.data.repository

import com.renmefen.domain.repository.conf.ConfRepository
import com.renmefen.domain.repository.conf.ConfRepositoryImpl
import com.renmefen.domain.repository.conf.RemoteConf
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

object ConfRepositoryDefinition : (Scope, ParametersHolder) -> ConfRepository {
    /**
     * Resolution happens on each invoke, so a missing RemoteConf fails here.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ConfRepository =
        ConfRepositoryImpl(
            scope.get<RemoteConf>(qualifier = named("RemoteConf"))
        )
}
