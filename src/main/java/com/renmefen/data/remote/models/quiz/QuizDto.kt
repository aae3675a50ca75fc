/*
 * Moshi-parsed quiz; absent keys get defaults, JSON nulls stay null.
 */
package com.renmefen.data.remote.models.quiz

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QuizDto(
    val id: Int? = 0,
    val title: String? = "",
)
