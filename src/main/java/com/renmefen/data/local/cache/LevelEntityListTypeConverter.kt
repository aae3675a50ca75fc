/*
 * Room type converter that stores a list of LevelEntity as a JSON array string and parses it back.
 * It uses a plain Moshi and a parameterized List type built per call.
 */
package com.renmefen.data.local.cache

import androidx.room.TypeConverter
import com.renmefen.data.local.cache.level.LevelEntity
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.io.IOException

class LevelEntityListTypeConverter {
    @TypeConverter
    @Throws(IOException::class)
    fun toCustomValue(databaseValue: String?): List<LevelEntity>? {
        val moshi = Moshi.Builder().build()
        val type = Types.newParameterizedType(List::class.java, LevelEntity::class.java)
        val adapter = moshi.adapter<List<LevelEntity>>(type)

        // Null stays null on read, and a null list is written as a null column; malformed text
        // throws.
        return databaseValue?.let { adapter.fromJson(it) }
    }

    @TypeConverter
    fun toDatabaseValue(levelEntities: List<LevelEntity>?): String? {
        val moshi = Moshi.Builder().build()
        val type = Types.newParameterizedType(List::class.java, LevelEntity::class.java)
        val adapter = moshi.adapter<List<LevelEntity>>(type)

        return levelEntities?.let { adapter.toJson(it) }
    }
}
