/*
 * Converts SchoolCategories to and from JSON for Room with one adapter built per converter
 * instance and shared by both methods.
 */
package com.renmefen.data.local.cache

import androidx.room.TypeConverter
import com.renmefen.domain.models.categories.SchoolCategories
import com.squareup.moshi.Moshi

class SchoolCategoriesTypeConverter {
    private val moshi =
        Moshi.Builder().build()

    private val adapter = moshi.adapter(SchoolCategories::class.java)

    @TypeConverter
    fun fromCategories(categories: SchoolCategories): String {
        val json = adapter.toJson(categories)
        return json
    }

    /**
     * The input is non-null, yet the result can still be null when the stored text is the JSON
     * literal null.
     */
    @TypeConverter
    fun fromString(value: String): SchoolCategories? = adapter.fromJson(value)
}
