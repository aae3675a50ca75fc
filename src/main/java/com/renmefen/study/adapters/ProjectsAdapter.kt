/*
 * Lists Project items in a RecyclerView. It reuses the view holder and layout binding imported
 * from the shared module, and ProjectsDiffCallback decides which rows change when a new list is
 * submitted.
 */
package com.renmefen.study.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.renmefen.domain.model.projects.Project
import com.renmefen.shared.databinding.ItemProjectBinding
import com.renmefen.shared.modals.coursedetails.ProjectsViewHolder

class ProjectsAdapter(
    private val onProjectItemClick : (project: Project) -> Unit
) : ListAdapter<Project, ProjectsViewHolder>(
    ProjectsDiffCallback()
) {
    /**
     * ListAdapter ignores a submit of the list instance it already holds, so a changed list must
     * be passed as a new instance.
     */
    fun setProjectsList(value: MutableList<Project>) = submitList(value)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) : ProjectsViewHolder {
        val binding = ItemProjectBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ProjectsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ProjectsViewHolder, position: Int) =
        holder.bind(getItem(position), onProjectItemClick)
}
