/*
 * Room type converter that stores a LearningPathSchoolCategoriesCard as JSON object text and
 * rebuilds it on read. A plain Moshi adapter is built per call.
 */
package com.renmefen.data.local.cache

import androidx.room.TypeConverter
import com.renmefen.domain.models.learningpaths.LearningPathSchoolCategoriesCard
import com.squareup.moshi.Moshi
import java.io.IOException

class LearningPathSchoolCategoriesCardEntityTypeConverter {
    @TypeConverter
    @Throws(IOException::class)
    fun toCustomValue(databaseValue: String?): LearningPathSchoolCategoriesCard? {
        val moshi = Moshi.Builder()
        val adapter = moshi.build().adapter(LearningPathSchoolCategoriesCard::class.java)
        // Null passes through as null, and only non-null text is handed to the adapter.
        return databaseValue?.let { adapter.fromJson(it) }
    }

    @TypeConverter
    fun toDatabaseValue(school: LearningPathSchoolCategoriesCard?): String? {
        val moshi = Moshi.Builder()
        val adapter = moshi.build().adapter(LearningPathSchoolCategoriesCard::class.java)
        return school?.let { adapter.toJson(it) }
    }
}
