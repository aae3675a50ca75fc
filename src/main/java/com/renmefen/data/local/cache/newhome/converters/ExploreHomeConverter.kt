/*
 * Stores a whole list of HomeExploreCourses as one JSON array in a Room column and rebuilds it on
 * read; both directions describe the same List type, so text written by one method parses with the
 * other.
 */
package com.renmefen.data.local.cache.newhome.converters

import androidx.room.TypeConverter
import com.renmefen.domain.models.home.explore.HomeExploreCourses
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

class ExploreHomeConverter {
    @TypeConverter
    fun toCustomValue(databaseValue: String?): List<HomeExploreCourses>? {
        val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
        // Generics are erased at runtime, so the element class is given here;
        // MutableList::class.java is java.util.List, which Moshi's collection adapter handles.
        val listMyData = Types.newParameterizedType(
            MutableList::class.java,
            HomeExploreCourses::class.java
        )
        val adapter = moshi.adapter<List<HomeExploreCourses>?>(listMyData)
        return databaseValue?.let { adapter.fromJson(it) }
    }

    @TypeConverter
    fun toDatabaseValue(homeExploreCourses: List<HomeExploreCourses>?): String? {
        val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
        val listMyData = Types.newParameterizedType(
            MutableList::class.java,
            HomeExploreCourses::class.java
        )
        val adapter = moshi.adapter<List<HomeExploreCourses?>?>(listMyData)
        return homeExploreCourses?.let { adapter.toJson(it) }
    }
}
