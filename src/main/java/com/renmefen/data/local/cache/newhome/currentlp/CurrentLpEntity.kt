/*
 * Room row for one cached current learning path, with progress held as JSON text through
 * ProgressConverters.
 */
package com.renmefen.data.local.cache.newhome.currentlp

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.renmefen.data.local.cache.newhome.converters.ProgressConverters
import com.renmefen.domain.models.home.currentlp.ProgressLpHome

@Entity(tableName = "new_home_current_lp")
@TypeConverters(ProgressConverters::class)
data class CurrentLpEntity(
    @PrimaryKey var id: Int,
    var learningPathId: Int?,
    var type: String,
    var courses: String,
    var categoryId: Int?,
    var badgeUrl: String,
    var title: String,
    var progress: ProgressLpHome? = null
)
