package com.renmefen.domain.models.home.schools

/**
 * @property categoryId: id of category
 * @property schoolId: id of school
 */
data class SchoolHomeItem(
    val badge: String,
    val categoryId: Int,
    val rank: Int,
    val schoolId: Int,
    val schoolTitleColor: String,
    val slug: String,
    val title: String
)
