/*
 * Defines the Room row for one cached short video, tagged with an optional school. The CourseShort
 * field is stored through CourseShortConverters.
 */
package com.renmefen.data.local.cache.newhome.shorts

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.renmefen.data.local.cache.newhome.converters.CourseShortConverters
import com.renmefen.domain.models.shorts.CourseShort

/**
 * Because id is the sole primary key, one id holds at most one row across every school; a null
 * schoolId marks a row that belongs to no school.
 */
@Entity(tableName = "new_home_shorts")
@TypeConverters(CourseShortConverters::class)
data class NewHomeShortEntity(
    @PrimaryKey
    var id: Int,
    @ColumnInfo(name = "school_id")
    var schoolId: Int? = null,
    var title: String,
    @ColumnInfo(name = "thumbnail_url")
    var thumbnailUrl: String,
    @ColumnInfo(name = "mediastream_url")
    var mediastreamUrl: String,
    @ColumnInfo(name = "preview_url")
    var previewUrl: String,
    var course: CourseShort?
)
