/*
 * Serialises a list of DetailSchoolLearningPathsEntity into one JSON array string so Room can nest
 * it in a single column, and parses it back on read; each method creates its own Moshi with the
 * Kotlin reflection factory.
 */
package com.renmefen.data.local.cache.newhome.converters

import androidx.room.TypeConverter
import com.renmefen.data.local.cache.newhome.schools.detail.DetailSchoolLearningPathsEntity
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

class SchoolLearningPathsConverter {
    @TypeConverter
    fun toCustomValue(databaseValue: String?): List<DetailSchoolLearningPathsEntity>? {
        val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
        // The element type must be named because List's type argument is erased; the resulting
        // List<DetailSchoolLearningPathsEntity> selects Moshi's collection adapter, which
        // delegates each item to the reflection adapter.
        val listMyData = Types.newParameterizedType(
            MutableList::class.java,
            DetailSchoolLearningPathsEntity::class.java
        )
        val adapter = moshi.adapter<List<DetailSchoolLearningPathsEntity>?>(listMyData)
        return databaseValue?.let { adapter.fromJson(it) }
    }

    @TypeConverter
    fun toDatabaseValue(exploreSchoolCourse: List<DetailSchoolLearningPathsEntity>?): String? {
        val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
        val listMyData = Types.newParameterizedType(
            MutableList::class.java,
            DetailSchoolLearningPathsEntity::class.java
        )
        val adapter = moshi.adapter<List<DetailSchoolLearningPathsEntity>?>(listMyData)
        return exploreSchoolCourse?.let { adapter.toJson(it) }
    }
}
