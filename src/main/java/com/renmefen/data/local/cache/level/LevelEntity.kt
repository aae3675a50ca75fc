/*
 * Room row of the levels table; the default id of 0 lets Room generate the key on insert.
 */
package com.renmefen.data.local.cache.level

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "levels")
data class LevelEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    val codename: String? = null,
    val name: String? = null,
)
