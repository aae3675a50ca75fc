/*
 * Holds one quiz question with optional material, an optional explanation and a list of answers.
 */
package com.renmefen.domain.models.quiz

import com.renmefen.domain.models.material.Material

/**
 * The answers list may be null; if omitted, it defaults to empty.
 */
data class Questions (
    val id: Int,
    val title : String,
    val content : String,
    val contentType : String,
    val questionType : String,
    val material :Material?,
    val imageUrl: String,
    val explanation: String?,
    val hint : String,
    val answers : List<Answers>? = emptyList()
)
