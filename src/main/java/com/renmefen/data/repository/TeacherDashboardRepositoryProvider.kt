/*
 * Supplies Koin with a factory function that takes a scope and parameters, resolves the
 * RemoteTeacherDashboard registered under a name, and wraps it in TeacherDashboardRepositoryImpl.
 */
package com.renmefen.data.repository

import com.renmefen.domain.repository.teacherdashboard.RemoteTeacherDashboard
import com.renmefen.domain.repository.teacherdashboard.TeacherDashboardRepository
import com.renmefen.domain.repository.teacherdashboard.TeacherDashboardRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

object TeacherDashboardRepositoryProvider : (Scope, ParametersHolder) -> TeacherDashboardRepository {
    /**
     * The parameters are ignored, so the result depends only on what the scope holds.
     */
    override fun invoke(scope: Scope, it: ParametersHolder): TeacherDashboardRepository {
        // Koin's get throws if no definition matches both the type and this qualifier.
        return TeacherDashboardRepositoryImpl(
            scope.get<RemoteTeacherDashboard>(qualifier = named("remoteTeacherDashboard"))
        )
    }
}
