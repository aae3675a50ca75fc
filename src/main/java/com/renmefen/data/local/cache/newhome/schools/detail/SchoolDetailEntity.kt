/*
 * Cached detail of one school, keyed by school_id, so inserting the same id again replaces the
 * row.
 */
package com.renmefen.data.local.cache.newhome.schools.detail

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.renmefen.data.local.cache.newhome.converters.SchoolLearningPathsConverter

@Entity(tableName = "school_detail")
@TypeConverters(SchoolLearningPathsConverter::class)
data class SchoolDetailEntity(
    @PrimaryKey @ColumnInfo(name = "school_id") var schoolId: Int,
    @ColumnInfo(name = "category_id") var categoryId: Int,
    var title: String,
    var slug: String,
    var badge: String,
    var description: String,
    @ColumnInfo(name = "learning_paths") var learningPaths: List<DetailSchoolLearningPathsEntity>
)
