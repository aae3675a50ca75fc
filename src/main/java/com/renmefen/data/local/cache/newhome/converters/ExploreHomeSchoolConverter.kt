/*
 * Converts a list of ExploreSchoolCourse to a JSON array string for Room and back, building a
 * fresh Moshi and List adapter inside each method so nothing is shared between calls.
 */
package com.renmefen.data.local.cache.newhome.converters

import androidx.room.TypeConverter
import com.renmefen.domain.models.home.exploreschool.ExploreSchoolCourse
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

class ExploreHomeSchoolConverter {
    @TypeConverter
    fun toCustomValue(databaseValue: String?): List<ExploreSchoolCourse>? {
        val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
        val listMyData = Types.newParameterizedType(
            MutableList::class.java,
            ExploreSchoolCourse::class.java
        )
        val adapter = moshi.adapter<List<ExploreSchoolCourse>?>(listMyData)
        // Only a null column gives null; the text [] decodes to an empty list.
        return databaseValue?.let { adapter.fromJson(it) }
    }

    @TypeConverter
    fun toDatabaseValue(exploreSchoolCourse: List<ExploreSchoolCourse>?): String? {
        val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
        val listMyData = Types.newParameterizedType(
            MutableList::class.java,
            ExploreSchoolCourse::class.java
        )
        val adapter = moshi.adapter<List<ExploreSchoolCourse?>?>(listMyData)
        // An empty list is written as [], keeping it distinct from a null list after a round trip.
        return exploreSchoolCourse?.let { adapter.toJson(it) }
    }
}
