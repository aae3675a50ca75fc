/*
 * Room type converter that saves a single LevelEntity as JSON object text in one column and reads
 * it back, using a plain Moshi adapter made per call.
 */
package com.renmefen.data.local.cache

import androidx.room.TypeConverter
import com.renmefen.data.local.cache.level.LevelEntity
import com.squareup.moshi.Moshi
import java.io.IOException

class LevelEntityTypeConverter {
    @TypeConverter
    @Throws(IOException::class)
    fun toCustomValue(databaseValue: String?): LevelEntity? {
        val moshi = Moshi.Builder().build()
        val adapter = moshi.adapter(LevelEntity::class.java)
        // A null column yields null; only non-null text is parsed.
        return databaseValue?.let { adapter.fromJson(it) }
    }

    @TypeConverter
    fun toDatabaseValue(level: LevelEntity?): String? {
        val moshi = Moshi.Builder().build()
        val adapter = moshi.adapter(LevelEntity::class.java)
        return level?.let { adapter.toJson(it) }
    }
}
