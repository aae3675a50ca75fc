/*
 * Holds one course as it comes from the remote API, read from JSON by Moshi into a Kotlin data
 * class. It nests other transfer objects for SEO data, the project, the learning path, concepts,
 * teachers, progress and school, so reading one course reads those too. The class only carries
 * values, and callers decide how to treat nulls.
 */
package com.renmefen.data.remote.models.course

import com.renmefen.data.remote.models.categories.SchoolDto
import com.renmefen.data.remote.models.concept.ConceptDto
import com.renmefen.data.remote.models.progress.ProgressDto
import com.renmefen.data.remote.models.project.ProjectDto
import com.renmefen.data.remote.models.school.LearningPathDto
import com.renmefen.data.remote.models.seo.SeoDto
import com.renmefen.data.remote.models.teachers.TeachersDto
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CourseDto(
    val id: Int? = 0,
    val title: String? = "",
    val description: String? = "",
    @Json(name = "launch_date")
    val launchDate: String? = "",
    @Json(name = "badge_url")
    val badgeUrl: String? = "",
    val seo: SeoDto? = SeoDto(),
    @Json(name = "image_url")
    val imageUrl: String? = "",
    @Json(name = "stars_quantity")
    val starsQuantity: Float? = 0f,
    @Json(name = "opinions_quantity")
    val opinionsQuantity: Int? = 0,
    @Json(name = "diploma_url")
    val diplomaUrl: String? = "",
    val level: String? = "",
    val url: String? = "",
    @Json(name = "materials_quantity")
    val materialsQuantity: Int? = 0,
    @Json(name = "calendar_url")
    val calendarUrl: String? = "",
    @Json(name = "calendar_link_url")
    val calendarLinkUrl: String? = "",
    @Json(name = "content_duration")
    val contentDuration: Int? = 0,
    @Json(name = "practice_duration")
    val practiceDuration: Int? = 0,
    @Json(name = "prior_knowledge")
    val priorKnowledge: List<String>? = emptyList(),
    @Json(name = "required_software")
    val requiredSoftware: List<String>? = emptyList(),
    val project: ProjectDto? = ProjectDto(),
    @Json(name = "learning_path")
    val learningPath: LearningPathDto? = LearningPathDto(),
    val concepts: List<ConceptDto>? = emptyList(),
    val skills: List<String>? = emptyList(),
    val teachers: List<TeachersDto>? = emptyList(),
    val slug: String? = "",
    @Json(name = "current_material")
    val currentMaterial: Int? = 0,
    @Json(name = "material_seen")
    val materialSeen: Int? = 0,
    val progress: ProgressDto? = ProgressDto(),
    @Json(name = "thumbnails_url")
    val thumbnailsUrl: List<String>? = emptyList(),
    @Json(name = "school")
    val school: SchoolDto? = SchoolDto(),
    @Json(name = "category_id")
    val categoryId: Int? = 0
)
