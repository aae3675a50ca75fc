package com.renmefen.renmefen.quiz.models

/**
 * The class a quiz question comes from; the results screen shows its name next to the review
 * button.
 */
data class MaterialInfo(
    val id: Int? = null,
    val name: String = ""
)
