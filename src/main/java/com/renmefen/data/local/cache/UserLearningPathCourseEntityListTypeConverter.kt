/*
 * Stores a list of learning path course entities as one JSON text column and rebuilds it on read,
 * using Moshi. Room calls toDatabaseValue when writing and toCustomValue when reading. Each call
 * builds its own Moshi and adapter, so nothing is shared between calls.
 */
package com.renmefen.data.local.cache

import androidx.room.TypeConverter
import com.renmefen.data.local.cache.learningpath.user.UserLearningPathCourseEntity
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.io.IOException

class UserLearningPathCourseEntityListTypeConverter {
    @TypeConverter
    @Throws(IOException::class)
    fun toCustomValue(databaseValue: String?): List<UserLearningPathCourseEntity>? {
        val moshi: Moshi = Moshi.Builder().build()
        // This type is built by hand because the element type is erased from List at runtime.
        val type = Types.newParameterizedType(
            List::class.java,
            UserLearningPathCourseEntity::class.java
        )
        val adapter: JsonAdapter<List<UserLearningPathCourseEntity>?> = moshi.adapter(type)
        return if (databaseValue != null) adapter.fromJson(databaseValue) else null
    }

    @TypeConverter
    fun toDatabaseValue(courseEntities: List<UserLearningPathCourseEntity>?): String? {
        val moshi: Moshi = Moshi.Builder().build()
        val type = Types.newParameterizedType(
            List::class.java,
            UserLearningPathCourseEntity::class.java
        )
        val adapter: JsonAdapter<List<UserLearningPathCourseEntity>?> = moshi.adapter(type)
        return if (courseEntities != null) adapter.toJson(courseEntities) else null
    }
}
