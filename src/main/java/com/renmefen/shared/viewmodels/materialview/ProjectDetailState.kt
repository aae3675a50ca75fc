/*
 * Models the project detail screen as loading, error, or success carrying the project list.
 */
package com.renmefen.shared.viewmodels.materialview

import com.renmefen.domain.model.projects.Project

sealed class ProjectDetailState {
    class SuccessProjectInfo(val projectList: List<Project>) : ProjectDetailState()
    object Loading : ProjectDetailState()
    object Error : ProjectDetailState()
}
