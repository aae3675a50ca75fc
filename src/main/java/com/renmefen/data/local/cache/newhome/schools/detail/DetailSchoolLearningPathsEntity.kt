/*
 * One learning path of a school with its course list, which ExploreHomeSchoolConverter stores as a
 * single column.
 */
package com.renmefen.data.local.cache.newhome.schools.detail

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.renmefen.data.local.cache.newhome.converters.ExploreHomeSchoolConverter
import com.renmefen.domain.models.home.exploreschool.ExploreSchoolCourse

@Entity(tableName = "detail_school_learning_paths")
@TypeConverters(ExploreHomeSchoolConverter::class)
data class DetailSchoolLearningPathsEntity(
    @PrimaryKey val id: Int,
    val schoolId: Int?,
    val title: String,
    val slug: String,
    val sectionTitle: String,
    var courses: List<ExploreSchoolCourse>
)
