/*
 * Room table of school course cards keyed by id alone, and unlike the course card table it
 * declares no foreign key to home items.
 */
package com.renmefen.data.local.cache.home.courses

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity("home_card_course_school_categories")
data class SchoolCourseCardEntity(
    @PrimaryKey
    val id: Int?,
    val title: String?,
    @ColumnInfo(name = "badge_url")
    val badgeUrl: String?,
    @ColumnInfo(name = "category_id")
    val categoryId: Int?,
)
