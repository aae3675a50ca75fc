/*
 * Course answers DownloadableComponent queries by asking each of its concepts and combining the
 * answers by mean, any, sum or concatenation. Only the downloadable list is put in concept order,
 * and the other lists follow the concepts list as given.
 */
package com.renmefen.domain.models.course

import com.renmefen.domain.models.categories.SchoolCategories
import com.renmefen.domain.models.concept.Concept
import com.renmefen.domain.models.learningpaths.LearningPath
import com.renmefen.domain.models.material.Material
import com.renmefen.domain.models.progress.Progress
import com.renmefen.domain.models.project.Project
import com.renmefen.domain.models.seo.Seo
import com.renmefen.domain.models.teachers.Teachers

data class Course(
    val id: Int,
    val title: String?,
    val seo: Seo?,
    val description: String,
    val launchDate: String,
    val imageUrl: String,
    val starsQuantity: Float,
    val opinionsQuantity: Int,
    val diplomaUrl: String,
    val badgeUrl: String,
    val level: String,
    val url: String,
    val materialsQuantity: Int,
    val calendarUrl: String,
    val calendarLinkUrl: String,
    val contentDuration: Int,
    val practiceDuration: Int,
    val priorKnowledge: List<String>,
    val requiredSoftware: List<String>,
    val project: Project?,
    val learningPath: LearningPath?,
    val concepts: List<Concept>,
    val skills: List<String>,
    val teachers: List<@JvmSuppressWildcards Teachers>,
    val slug: String? = "",
    val currentMaterial: Int,
    val materialSeen: Int,
    val progress: Progress?,
    val thumbnailsUrl: List<String>,
    val school: SchoolCategories?,
    val categoryId: Int,
) : DownloadableComponent {
    /**
     * This is the unweighted mean of the concepts' progress, so concepts at 0.5 and 1.0 give 0.75
     * no matter how many materials each holds.
     */
    override val overAllProgress: Float
        get() {
            val progressPerConcept = concepts.map { concept -> concept.overAllProgress }
            // Averaged in double precision; an empty concept list yields NaN, reported as 0
            val overAllProgress = (progressPerConcept.sumOf { it.toDouble() } / concepts.size).toFloat()
            return if (overAllProgress.isNaN()) 0F else overAllProgress
        }

    /**
     * This is false when there are no concepts, and it stops at the first concept that reports a
     * download in progress.
     */
    override fun getIsMaterialBeingDownloaded(): Boolean =
        concepts.any { concept -> concept.getIsMaterialBeingDownloaded() }

    override fun getDownloadableMaterials(): List<Material> {
            val downloadableComponents = arrayListOf<Material>()
            // Because sortedBy is stable, concepts that share an order value keep their list
            // order. The result groups materials by concept in ascending order, keeping each
            // concept's own ordering.
            val sortedConcepts = concepts.sortedBy { it.order }
            sortedConcepts.forEach {
                downloadableComponents.addAll(it.getDownloadableMaterials())
            }
            return downloadableComponents
    }

    /**
     * This returns 0 for a course with no concepts. For example, concepts reporting 2 and 3 give
     * 5.
     */
    override fun countDownloadableMaterials(): Int {
        var downloadableQuantity = 0
        concepts.forEach {
            downloadableQuantity += it.countDownloadableMaterials()
        }
        return downloadableQuantity
    }

    /**
     * Unlike the downloadable list, this list is not sorted by concept order.
     */
    override fun getDeletableMaterials(): List<Material> {
        val deletableComponent = arrayListOf<Material>()
        concepts.forEach {
            deletableComponent.addAll(it.getDeletableMaterials())
        }
        return deletableComponent
    }

    /**
     * This is summed the same way as countDownloadableMaterials.
     */
    override fun countDownloadedMaterials(): Int {
        var downloadedQuantity = 0
        concepts.forEach {
            downloadedQuantity += it.countDownloadedMaterials()
        }
        return downloadedQuantity
    }

    /**
     * This gathers each concept's cancellable materials in list order.
     */
    override fun getCancellableMaterials(): List<Material> {
        val cancellableComponent = arrayListOf<Material>()
        concepts.forEach {
            cancellableComponent.addAll(it.getCancellableMaterials())
        }
        return cancellableComponent
    }
}
