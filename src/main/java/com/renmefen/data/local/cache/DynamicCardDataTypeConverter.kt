/*
 * Room type converter that stores a SectionItem.DynamicCardData as JSON object text and parses it
 * back. A plain Moshi is built on each call.
 */
package com.renmefen.data.local.cache

import androidx.room.TypeConverter
import com.renmefen.domain.models.sections.SectionItem
import com.squareup.moshi.Moshi
import java.io.IOException

class DynamicCardDataTypeConverter {
    @TypeConverter
    @Throws(IOException::class)
    fun toCustomValue(databaseValue: String?): SectionItem.DynamicCardData? {
        val moshi = Moshi.Builder()
        // No factories are added before build(), so this is the same plain Moshi setup the sibling
        // converters use.
        val adapter = moshi.build().adapter(SectionItem.DynamicCardData::class.java)
        return databaseValue?.let { adapter.fromJson(it) }
    }

    @TypeConverter
    fun toDatabaseValue(progressEntity: SectionItem.DynamicCardData?): String? {
        val moshi = Moshi.Builder()
        val adapter = moshi.build().adapter(SectionItem.DynamicCardData::class.java)
        return progressEntity?.let { adapter.toJson(it) }
    }
}
