/*
 * Room type converters that store a whole CtaEntity as one JSON string and rebuild it. They use
 * Moshi with the reflective Kotlin adapter, so the data class constructor and its nullable fields
 * are respected. A null entity or null column stays null in both directions.
 */
package com.renmefen.data.local.cache.cta

import androidx.room.TypeConverter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

class CtaEntityTypeConverter {

    @TypeConverter
    fun fromCtaEntity(ctaEntity: CtaEntity?): String? {
        return ctaEntity?.let {
            Moshi.Builder()
                .add(KotlinJsonAdapterFactory())
                .build()
                .adapter(CtaEntity::class.java)
                .toJson(it)
        }
    }

    @TypeConverter
    fun toCtaEntity(ctaEntityString: String?): CtaEntity? {
        return ctaEntityString?.let {
            Moshi.Builder()
                .add(KotlinJsonAdapterFactory())
                .build()
                .adapter(CtaEntity::class.java)
                .fromJson(it)
        }
    }
}
