/*
 * Room row for one explore-school section, whose course list is stored through
 * ExploreHomeSchoolConverter.
 */
package com.renmefen.data.local.cache.newhome.exploreschool

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.renmefen.data.local.cache.newhome.converters.ExploreHomeSchoolConverter
import com.renmefen.domain.models.home.exploreschool.ExploreSchoolCourse

/**
 * id alone is the primary key, so one section id filed under two schools shares a single row.
 */
@Entity(tableName = "new_home_explore_school")
@TypeConverters(ExploreHomeSchoolConverter::class)
data class ExploreHomeSchoolEntity(
    @PrimaryKey
    val id: Int,
    val schoolId: Int?,
    val title: String,
    val slug: String,
    val sectionTitle: String,
    var courses: List<ExploreSchoolCourse>
)
