/*
 * Builds the remote learning paths source for Koin by resolving the learning paths API service and
 * the network persistence manager from the scope that Koin passes in.
 */
package com.renmefen.data.remote

import com.renmefen.data.remote.learningpaths.RemoteLearningPathsImpl
import com.renmefen.domain.repository.learningpaths.RemoteLearningPaths
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object LearningPathsDataSourceDefinition :
    Function2<Scope, ParametersHolder, RemoteLearningPaths> {
    /**
     * If either named binding is absent, this call throws.
     */
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): RemoteLearningPaths =
        RemoteLearningPathsImpl(
            learningPathsApi = scope.get(
                qualifier = named("LearningPathsApiService")
            ),
            persistenceManager = scope.get(
                qualifier = named("NetworkPersistence"),
            ),
        )
}
