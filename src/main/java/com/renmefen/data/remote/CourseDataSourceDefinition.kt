/*
 * Supplies Koin with the remote course data source, built from the course API service and network
 * persistence bindings that the resolving scope must already hold under those names.
 */
package com.renmefen.data.remote

import com.renmefen.data.remote.course.RemoteCourseDataSourceImpl
import com.renmefen.domain.repository.course.RemoteCourseDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object CourseDataSourceDefinition : Function2<Scope, ParametersHolder, RemoteCourseDataSource> {
    /**
     * Each call builds a new instance.
     */
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): RemoteCourseDataSource =
        RemoteCourseDataSourceImpl(
            courseApi = scope.get(
                qualifier = named("CourseApiService")
            ),
            persistenceManager = scope.get(
                qualifier = named("NetworkPersistence"),
            ),
        )
}
