/*
 * Binds one Project into a clickable card. Tapping the card passes the project to the given
 * handler, and the image loads with rounded left corners. The subtitle combines the author's
 * public name with the creation date, reformatted through transformAnyDateToMyPattern.
 */
package com.renmefen.shared.modals.coursedetails

import androidx.recyclerview.widget.RecyclerView
import coil.load
import coil.transform.RoundedCornersTransformation
import com.renmefen.domain.model.projects.Project
import com.renmefen.shared.R
import com.renmefen.shared.databinding.ItemProjectBinding
import com.renmefen.shared.extensions.transformAnyDateToMyPattern

/**
 * Coil takes this radius in pixels. It is applied only to the top-left and bottom-left corners, so
 * the right edge stays square.
 */
private const val ROUND_CORNER_22 = 16f

class ProjectsViewHolder(
    private val binding: ItemProjectBinding,
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(
        project: Project,
        onCProjectItemClick: (Project) -> Unit,
    ) {
        // The listener is replaced on every bind, so a recycled row always reports the project it
        // currently shows.
        binding.root.setOnClickListener {
            onCProjectItemClick(project)
        }
        binding.imageProjectImage.load(project.imageUrl) {
            crossfade(true)
            transformations(
                RoundedCornersTransformation(
                    topLeft = ROUND_CORNER_22,
                    bottomLeft = ROUND_CORNER_22,
                )
            )
        }
        binding.tvProjectTitle.text = project.title
        // A null creationDate leaves estimatedData null, and that null is passed into the format
        // string.
        val estimatedData =
            project.creationDate?.transformAnyDateToMyPattern(scanPattern = "HH")
        binding.tvDetailProject.text = binding.root.context.getString(
            R.string.course_description_label_hours,
            project.user?.publicName,
            estimatedData,
        )
    }
}
