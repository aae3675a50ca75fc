/*
 * Material suggestion in chat, tied to a course through courseId; all fields default.
 */
package com.renmefen.domain.models.chatbot

data class MaterialChat(
    val id: Int = 0,
    val title: String = "",
    val url: String = "",
    val thumbnailUrl: String = "",
    val courseId: Int = 0,
)
