/*
 * Converts a list of learning path step entities to and from one JSON string so Room can keep the
 * whole list in a single column. toDatabaseValue serializes on write and toCustomValue parses on
 * read. Each builds a fresh Moshi and a List adapter for the element type, and null passes through
 * both as null.
 */
package com.renmefen.data.local.cache

import androidx.room.TypeConverter
import com.renmefen.data.local.cache.learningpath.user.UserLearningPathStepsEntity
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.io.IOException

class UserLearningPathStepsEntityTypeConverter {
    @TypeConverter
    @Throws(IOException::class)
    fun toCustomValue(databaseValue: String?): List<UserLearningPathStepsEntity>? {
        val moshi = Moshi.Builder().build()
        val type = Types.newParameterizedType(
            List::class.java,
            UserLearningPathStepsEntity::class.java
        )
        val adapter: JsonAdapter<List<UserLearningPathStepsEntity>?> = moshi.adapter(type)
        return if (databaseValue != null) adapter.fromJson(databaseValue) else null
    }

    @TypeConverter
    fun toDatabaseValue(steps: List<UserLearningPathStepsEntity>?): String? {
        val moshi: Moshi = Moshi.Builder().build()
        val type = Types.newParameterizedType(
            List::class.java,
            UserLearningPathStepsEntity::class.java
        )
        val adapter: JsonAdapter<List<UserLearningPathStepsEntity>?> = moshi.adapter(type)
        // An empty list becomes "[]", not NULL.
        return if (steps != null) adapter.toJson(steps) else null
    }
}
