/*
 * Defines the Room row for one cached tip, tagged with an optional school. The nested course and
 * image list are stored through the two registered converters.
 */
package com.renmefen.data.local.cache.newhome.tips

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.renmefen.data.local.cache.newhome.converters.CourseTipConverters
import com.renmefen.data.local.cache.newhome.converters.TipsImageListTypeConverter
import com.renmefen.domain.models.home.tips.CourseTip
import com.renmefen.domain.models.home.tips.TipsImages

/**
 * The converters apply to this entity only, and course and images may both be null.
 */
@Entity(tableName = "new_home_tips")
@TypeConverters(CourseTipConverters::class, TipsImageListTypeConverter::class)
data class NewHomeTipsEntity(
    @PrimaryKey
    var id: Int,
    @ColumnInfo(name = "school_id")
    var schoolId: Int? = null,
    var title: String,
    var course: CourseTip?,
    var images: List<TipsImages>?
)
