/*
 * Course suggestion shown in chat; every field defaults to zero or empty.
 */
package com.renmefen.domain.models.chatbot

data class CourseChat(
    val id: Int = 0,
    val badgeUrl: String = "",
    val description: String = "",
    val title: String = "",
    val url: String = "",
)
