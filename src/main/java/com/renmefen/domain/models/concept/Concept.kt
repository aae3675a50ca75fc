/*
 * Aggregates a concept's download state and progress from its materials. Each
 * DownloadableComponent query delegates to every material and combines the results by flattening,
 * summing or any-matching. Only the downloadable list is reordered.
 */
package com.renmefen.domain.models.concept

import com.renmefen.domain.models.course.DownloadableComponent
import com.renmefen.domain.models.material.Material
import com.renmefen.domain.models.quiz.Quiz
import com.renmefen.domain.models.videos.Format

data class Concept(
    val id: Int,
    val courseId: Int,
    val title: String,
    val quiz: Quiz?,
    val materials: List<Material>,
    val order: Int = 0
) : DownloadableComponent {
    override fun getDeletableMaterials() = materials.flatMap { it.getDeletableMaterials() }

    /**
     * Sorting by material order makes downloads follow the concept's sequence.
     */
    override fun getDownloadableMaterials() = materials.sortedBy { it.order }.flatMap { it.getDownloadableMaterials() }

    override fun countDownloadableMaterials() = materials.sumOf { it.countDownloadableMaterials() }

    override fun getCancellableMaterials() = materials.flatMap { it.getCancellableMaterials() }

    override fun countDownloadedMaterials() = materials.sumOf { it.countDownloadedMaterials() }

    override fun getIsMaterialBeingDownloaded(): Boolean = materials.any { it.getIsMaterialBeingDownloaded() }

    override val overAllProgress: Float
        get() {
            // Lecture-format materials are left out of the progress average.
            val materialsFiltered = materials.filter { it.format != Format.LECTURE }
            // With no non-lecture materials this is 0/0, which gives NaN, so it becomes 0f.
            // Progresses 40 and 80 average to 60f.
            return (materialsFiltered.sumOf { it.progress }.toFloat()/materialsFiltered.size).let { if (it.isNaN()) 0f else it }
        }
}
