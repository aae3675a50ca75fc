/*
 * Wraps the RemoteContributions bound under a name qualifier in a new CommentsRepository and
 * ignores the injection parameters.
 */
package com.renmefen.renmefen.DI

import com.renmefen.renmefen.Data.Source.Remote.RemoteContributions
import com.renmefen.renmefen.comments.source.CommentsRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object CommentsRepositoryDefinition : Function2<Scope, ParametersHolder, CommentsRepository> {
    override fun invoke(scope: Scope, it: ParametersHolder): CommentsRepository {
        // This qualifier string must match the one used where RemoteContributions is registered,
        // or the lookup fails.
        val remoteContributions: RemoteContributions = scope.get(qualifier = named("remoteContributions"))
        return CommentsRepository(remoteContributions)
    }
}
