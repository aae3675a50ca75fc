/*
 * Room row for one cached recommended course, where position sets its place in the list the DAO
 * returns, lowest first.
 */
package com.renmefen.data.local.cache.recommendedcourses

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "recommended_course")
data class RecommendedCoursesEntity(
    @PrimaryKey val id: Int? = null,
    val title: String?,
    val description: String,
    val courseOg: String,
    @ColumnInfo(name = "recommendation_algorithm") val recommendationAlgorithm: String,
    val schoolName: String,
    @ColumnInfo(name = "school_color") val schoolColor: String,
    @ColumnInfo(name = "firstClass_thumbnail") val firstClassThumbnail: String,
    @ColumnInfo(name = "badge_url") val badgeUrl: String,
    val position: Int,
)
