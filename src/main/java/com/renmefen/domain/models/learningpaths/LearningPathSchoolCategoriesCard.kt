/*
 * All fields are nullable with non-null defaults, so only an explicit null yields null.
 */
package com.renmefen.domain.models.learningpaths

data class LearningPathSchoolCategoriesCard(
    val id: Int? = 0,
    val title: String? = "",
    val categoryId: Int? = 0
)
