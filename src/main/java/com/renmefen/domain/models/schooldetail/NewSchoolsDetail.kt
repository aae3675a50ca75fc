/*
 * Immutable school detail carrying its description, category, badge and learning paths as
 * ExploreSchool entries.
 */
package com.renmefen.domain.models.schooldetail

import com.renmefen.domain.models.home.exploreschool.ExploreSchool

data class NewSchoolsDetail(
    val id: Int,
    val title: String,
    val slug: String,
    val description: String,
    val category: Int,
    val badgeUrl: String,
    val learningPaths: List<ExploreSchool>
)
