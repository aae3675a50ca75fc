/*
 * Converts a ProgressEntity to a JSON object string for Room and back, with a fresh Moshi adapter
 * built inside each method.
 */
package com.renmefen.data.local.cache

import androidx.room.TypeConverter
import com.renmefen.data.local.cache.progress.ProgressEntity
import com.squareup.moshi.Moshi

class ProgressEntityTypeConverter {
    @TypeConverter
    fun toCustomValue(databaseValue: String?): ProgressEntity? {
        val adapter =
            Moshi.Builder().build().adapter(
                ProgressEntity::class.java,
            )
        // Only a null column short-circuits; any other string, including a blank one, goes to the
        // parser.
        return databaseValue?.let { adapter.fromJson(it) }
    }

    @TypeConverter
    fun toDatabaseValue(progressEntity: ProgressEntity?): String? {
        val adapter =
            Moshi.Builder().build().adapter(
                ProgressEntity::class.java,
            )
        return progressEntity?.let { adapter.toJson(it) }
    }
}
