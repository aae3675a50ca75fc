/*
 * Passes the course id straight to ProjectsRepository and returns its result unchanged, with the
 * return type inferred from that call.
 */
package com.renmefen.domain.usecases.projects

import com.renmefen.domain.repository.projects.ProjectsRepository

class ProjectsUseCaseImpl(
    private val projectsRepository: ProjectsRepository
) : ProjectsUseCase {
    override suspend fun getProjectsByCourseId(courseId: String) =
        projectsRepository.getProjectsByCourseId(courseId)
}
