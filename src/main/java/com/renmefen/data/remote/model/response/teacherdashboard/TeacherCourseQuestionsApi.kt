/*
 * Holds one decoded page of course questions and their authors, both maps keyed by string, with
 * the page number and page count.
 */
package com.renmefen.data.remote.model.response.teacherdashboard

import com.renmefen.data.remote.model.response.contributions.AuthorApi
import com.renmefen.data.remote.model.response.contributions.ContributionApi
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only authors must be present; a missing discussions key decodes to null, and a missing n_pages
 * or page decodes to 0.
 */
@Serializable
data class TeacherCourseQuestionsApi(
    val authors: HashMap<String, AuthorApi>,
    @SerialName("discussions")
    val questions: HashMap<String, ContributionApi>? = null,
    @SerialName("n_pages")
    val numPages: Int = 0,
    val page: Int = 0,
)
