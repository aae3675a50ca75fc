/*
 * Koin definition for LiveRepository: it combines the AppPref under "AppPref" and the RemoteLive
 * under "RemoteLive" into LiveRepositoryImpl.
 */
package com.renmefen.data.repository

import com.renmefen.data.local.appPreferences.AppPref
import com.renmefen.data.remote.live.RemoteLive
import com.renmefen.domain.repository.live.LiveRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

object LiveRepositoryDefinition : (Scope, ParametersHolder) -> LiveRepository {
    /**
     * AppPref is looked up with the same qualifier AppPrefRepositoryDefinition uses, so both
     * repositories draw on one preferences definition.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): LiveRepository =
        LiveRepositoryImpl(
            appPreferences = scope.get<AppPref>(qualifier = named("AppPref")),
            remoteLive = scope.get<RemoteLive>(qualifier = named("RemoteLive"))
        )
}
