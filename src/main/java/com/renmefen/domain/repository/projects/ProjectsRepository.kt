package com.renmefen.domain.repository.projects

import com.renmefen.domain.RenmefenResult
import com.renmefen.domain.model.projects.Project

/**
 * Projects of one course, with failure carried inside RenmefenResult.
 */
interface ProjectsRepository {

    suspend fun getProjectsByCourseId(courseId: String): RenmefenResult<List<Project>>

}
