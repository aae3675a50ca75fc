/*
 * Stores one learning path progress entity as a JSON text column and parses it back with Moshi.
 * Only a single class is adapted, so no parameterized type is needed, and null maps to a NULL
 * column and back.
 */
package com.renmefen.data.local.cache

import androidx.room.TypeConverter
import com.renmefen.data.local.cache.learningpath.user.ProgressUserLearningPathEntity
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import java.io.IOException

class UserLearningPathProgressEntityTypeConverter {
    @TypeConverter
    @Throws(IOException::class)
    fun toCustomValue(databaseValue: String?): ProgressUserLearningPathEntity? {
        val adapter =
            Moshi.Builder().build().adapter(
                ProgressUserLearningPathEntity::class.java
            )
        // Malformed text makes fromJson throw rather than return null.
        return if (databaseValue != null) adapter.fromJson(databaseValue) else null
    }

    @TypeConverter
    fun toDatabaseValue(progress: ProgressUserLearningPathEntity?): String? {
        val adapter: JsonAdapter<ProgressUserLearningPathEntity?> = Moshi.Builder().build().adapter(
            ProgressUserLearningPathEntity::class.java
        )
        return if (progress != null) adapter.toJson(progress) else null
    }
}
