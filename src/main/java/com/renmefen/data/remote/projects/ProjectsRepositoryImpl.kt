/*
 * Fetches the projects of a course and returns them as a RenmefenResult<List<Project>>. The course
 * id and stored token go into getProjectsList inside getInfoApiService. handleResultRetrofit then
 * runs the request, and its lambda maps the returned list through toProjectList, which fills nulls
 * with defaults.
 */
package com.renmefen.data.remote.projects

import com.renmefen.data.local.PersistenceManager
import com.renmefen.data.remote.retrofit.ProjectsApiService
import com.renmefen.data.remote.retrofit.getInfoApiService
import com.renmefen.data.remote.retrofit.handleResultRetrofit
import com.renmefen.domain.RenmefenResult
import com.renmefen.domain.model.projects.Project
import com.renmefen.domain.repository.projects.ProjectsRepository

class ProjectsRepositoryImpl(
    private val projectsApi: ProjectsApiService,
    private val persistenceManager: PersistenceManager
) : ProjectsRepository {

    override suspend fun getProjectsByCourseId(courseId: String): RenmefenResult<List<Project>> {
        return handleResultRetrofit(
            getInfoApiService {
                projectsApi.getProjectsList(
                    token = persistenceManager.getToken(),
                    courseId = courseId
                )
            }
        ) {
            // Order is kept by map, and an empty list from the server gives an empty project list.
            it.toProjectList()
        }
    }
}
