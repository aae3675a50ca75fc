/*
 * Koin definition for ContributionsRepository: it fetches the RemoteContributionsDataSource
 * registered under CONTRIBUTIONS_DATA_SOURCE_NAME and wraps it in ContributionsRepositoryImpl.
 */
package com.renmefen.data.repository

import com.renmefen.domain.repository.contributions.ContributionsRepository
import com.renmefen.domain.repository.contributions.ContributionsRepositoryImpl
import com.renmefen.domain.repository.contributions.RemoteContributionsDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

object ContributionsRepositoryDefinition :
    (Scope, ParametersHolder) -> ContributionsRepository {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ContributionsRepository {
        val contributionsDataSource = scope.get<RemoteContributionsDataSource>(
            qualifier = named(CONTRIBUTIONS_DATA_SOURCE_NAME)
        )

        return ContributionsRepositoryImpl(contributionsDataSource)
    }
}

/**
 * Qualifier the RemoteContributionsDataSource must be declared with; the lookup matches this
 * string, which differs from the type name, so renaming either side alone breaks resolution.
 */
const val CONTRIBUTIONS_DATA_SOURCE_NAME = "NetworkContributionsDataSource"
