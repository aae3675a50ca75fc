/*
 * Room type converter that writes a LearningPathEntity to a column as JSON object text and reads
 * it back. Each direction builds its own plain Moshi adapter.
 */
package com.renmefen.data.local.cache

import androidx.room.TypeConverter
import com.renmefen.data.local.cache.learningpath.LearningPathEntity
import com.squareup.moshi.Moshi
import java.io.IOException

class LearningPathEntityTypeConverter {
    @TypeConverter
    @Throws(IOException::class)
    fun toCustomValue(databaseValue: String?): LearningPathEntity? {
        val moshi = Moshi.Builder().build()
        val adapter = moshi.adapter(LearningPathEntity::class.java)
        // A null column yields null without touching the adapter; the stored text null parses to
        // null too.
        return databaseValue?.let { adapter.fromJson(it) }
    }

    @TypeConverter
    fun toDatabaseValue(learningPathEntity: LearningPathEntity?): String? {
        val moshi = Moshi.Builder().build()
        val adapter = moshi.adapter(LearningPathEntity::class.java)
        return learningPathEntity?.let { adapter.toJson(it) }
    }
}
