/*
 * Koin definition that builds an AppPrefRepository: invoking it with a scope looks up the AppPref
 * registered under the "AppPref" qualifier and wraps it in AppPrefRepositoryImpl.
 */
package com.renmefen.data.repository

import com.renmefen.data.local.appPreferences.AppPref
import com.renmefen.data.repository.appPreferences.AppPrefRepositoryImpl
import com.renmefen.domain.repository.appPreferences.AppPrefRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

object AppPrefRepositoryDefinition : (Scope, ParametersHolder) -> AppPrefRepository {
    /**
     * Koin throws at this call if no AppPref carries that qualifier.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): AppPrefRepository =
        AppPrefRepositoryImpl(scope.get<AppPref>(qualifier = named("AppPref")))
}
