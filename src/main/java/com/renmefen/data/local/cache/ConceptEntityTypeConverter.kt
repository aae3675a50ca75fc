/*
 * Room type converter that stores a list of ConceptEntity in one text column as a JSON array and
 * reads it back. It uses a plain Moshi with a List type that keeps the element class.
 */
package com.renmefen.data.local.cache

import androidx.room.TypeConverter
import com.renmefen.data.local.cache.concept.ConceptEntity
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.io.IOException

class ConceptEntityTypeConverter {
    @TypeConverter
    @Throws(IOException::class)
    fun toCustomValue(databaseValue: String?): List<ConceptEntity>? {
        val moshi = Moshi.Builder().build()
        val type = Types.newParameterizedType(List::class.java, ConceptEntity::class.java)
        val adapter = moshi.adapter<List<ConceptEntity>>(type)

        // A null column gives null, not an empty list; the text "[]" gives an empty list.
        return databaseValue?.let { adapter.fromJson(it) }
    }

    @TypeConverter
    fun toDatabaseValue(conceptEntities: List<ConceptEntity>?): String? {
        val moshi = Moshi.Builder().build()
        val type = Types.newParameterizedType(List::class.java, ConceptEntity::class.java)
        val adapter = moshi.adapter<List<ConceptEntity>>(type)

        return conceptEntities?.let { adapter.toJson(it) }
    }
}
