/*
 * Declares one suspend lookup of a course's projects, keyed by a String course id.
 */
package com.renmefen.domain.usecases.projects

import com.renmefen.domain.RenmefenResult
import com.renmefen.domain.model.projects.Project

interface ProjectsUseCase {
    suspend fun getProjectsByCourseId(courseId: String): RenmefenResult<List<Project>>
}
