/*
 * Builds the teacher dashboard remote source from the "NetworkPersistence" PersistenceManager and
 * a TeacherApiService resolved from the Koin scope.
 */
package com.renmefen.data.remote

import com.renmefen.data.local.PersistenceManager
import com.renmefen.data.remote.retrofit.TeacherApiService
import com.renmefen.data.remote.teacherdashboard.RemoteTeacherDashboardImpl
import com.renmefen.domain.repository.teacherdashboard.RemoteTeacherDashboard

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object RemoteTeacherDashboardDefinition :
    (Scope, ParametersHolder) -> RemoteTeacherDashboard {

    override fun invoke(scope: Scope, parameters: ParametersHolder): RemoteTeacherDashboard {

        // The TeacherApiService qualifier is the lowercase "teacherApiService". Qualifier strings
        // are case-sensitive, so it resolves only if the service is registered with that exact
        // casing.
        return RemoteTeacherDashboardImpl(
            networkPersistenceManager = scope.get<PersistenceManager>(qualifier = named("NetworkPersistence")),
            teacherApiService = scope.get<TeacherApiService>(qualifier = named("teacherApiService"))
        )
    }

}
