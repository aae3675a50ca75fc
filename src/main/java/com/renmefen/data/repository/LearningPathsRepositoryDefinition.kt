/*
 * Koin definition that builds a LearningPathsRepository by resolving the RemoteLearningPaths
 * registered as "RemoteLearningPaths" and handing it to LearningPathsRepositoryImpl.
 */
package com.renmefen.data.repository

import com.renmefen.domain.repository.learningpaths.LearningPathsRepository
import com.renmefen.domain.repository.learningpaths.LearningPathsRepositoryImpl
import com.renmefen.domain.repository.learningpaths.RemoteLearningPaths
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

object LearningPathsRepositoryDefinition : (Scope, ParametersHolder) -> LearningPathsRepository {
    /**
     * The qualifier is passed positionally here; named(name = ...) builds the same string
     * qualifier the other definitions pass by keyword.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): LearningPathsRepository =
        LearningPathsRepositoryImpl(
            scope.get<RemoteLearningPaths>(named(name = "RemoteLearningPaths"))
        )
}
