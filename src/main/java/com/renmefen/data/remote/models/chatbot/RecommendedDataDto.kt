/*
 * Groups the three recommendation lists that Moshi decodes. Each list is empty when its key is
 * missing, and learning_paths is read as school LearningPathDto items.
 */
package com.renmefen.data.remote.models.chatbot

import com.renmefen.data.remote.models.school.LearningPathDto
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecommendedDataDto(
    val materials: List<MaterialChatDto>? = listOf(),
    val courses: List<CourseChatDto>? = listOf(),
    @Json(name = "learning_paths")
    val learningPath: List<LearningPathDto>? = listOf()
)
