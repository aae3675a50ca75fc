/*
 * Room row for one cached school, where every column but id may be null.
 */
package com.renmefen.data.local.cache.school

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "schools")
data class SchoolEntity (
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val name: String?,
    val title: String?,
    val url: String?,
    val badgeUrl: String?,
    val learningPathsCount: Int?,
    val categoryId:Int?
)
