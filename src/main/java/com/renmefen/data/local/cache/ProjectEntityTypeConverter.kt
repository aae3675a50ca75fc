/*
 * Converts a ProjectEntity to and from a JSON string for a Room column, building a new Moshi
 * adapter in each call and working on it inside run.
 */
package com.renmefen.data.local.cache

import androidx.room.TypeConverter
import com.renmefen.data.local.cache.project.ProjectEntity
import com.squareup.moshi.Moshi

class ProjectEntityTypeConverter {
    @TypeConverter
    fun toCustomValue(databaseValue: String?): ProjectEntity? =
        Moshi
            .Builder()
            .build()
            .adapter(ProjectEntity::class.java)
            .run {
                // The inline run lets this return exit toCustomValue directly with the parsed
                // value, or null for a null column.
                val projectEntity = databaseValue?.let { fromJson(it) }
                return projectEntity
            }

    @TypeConverter
    fun toDatabaseValue(projectEntity: ProjectEntity?): String? =
        Moshi
            .Builder()
            .build()
            .adapter(ProjectEntity::class.java)
            .run {
                val json = projectEntity?.let { toJson(it) }
                return json
            }
}
