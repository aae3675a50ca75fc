/*
 * Room type converter that keeps a LearningPathProgress domain model as JSON object text in one
 * column. Both directions build a plain Moshi adapter on each call.
 */
package com.renmefen.data.local.cache

import androidx.room.TypeConverter
import com.renmefen.domain.models.learningpaths.LearningPathProgress
import com.squareup.moshi.Moshi
import java.io.IOException

class LearningPathProgressEntityTypeConverter {
    @TypeConverter
    @Throws(IOException::class)
    fun toCustomValue(databaseValue: String?): LearningPathProgress? {
        val moshi = Moshi.Builder()
        val adapter = moshi.build().adapter(LearningPathProgress::class.java)
        // A null column returns null; invalid JSON text throws from this call.
        return databaseValue?.let { adapter.fromJson(it) }
    }

    @TypeConverter
    fun toDatabaseValue(progress: LearningPathProgress?): String? {
        val moshi = Moshi.Builder()
        val adapter = moshi.build().adapter(LearningPathProgress::class.java)
        return progress?.let { adapter.toJson(it) }
    }
}
