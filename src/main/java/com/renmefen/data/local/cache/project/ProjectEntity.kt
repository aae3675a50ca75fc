/*
 * Room row for a cached project, in which every column except the key may be null.
 */
package com.renmefen.data.local.cache.project

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "projects")
data class ProjectEntity(
    @PrimaryKey(autoGenerate = true) val idProject: Long = 0,
    val imageUrlProject: String? = null,
    val nameProject: String? = null,
    val descriptionProject: String? = null,
    val urlProject: String? = null

)
