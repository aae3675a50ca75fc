/*
 * Room type converter that lets a Cta domain model live in a text column as JSON and come back as
 * a Cta. The Moshi it builds on each call includes Kotlin reflection support.
 */
package com.renmefen.data.local.cache

import androidx.room.TypeConverter
import com.renmefen.domain.models.cta.Cta
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.io.IOException

class CtaEntityTypeConverter {
    @TypeConverter
    @Throws(IOException::class)
    fun toCustomValue(databaseValue: String?): Cta? {
        // addLast places the Kotlin reflection factory after Moshi's built-in adapters, so it
        // handles only the types those do not cover, such as Cta itself.
        val moshi = Moshi.Builder().addLast(KotlinJsonAdapterFactory()).build()
        val adapter = moshi.adapter(Cta::class.java)
        return databaseValue?.let { adapter.fromJson(it) }
    }

    @TypeConverter
    fun toDatabaseValue(cta: Cta?): String? {
        val moshi = Moshi.Builder().addLast(KotlinJsonAdapterFactory()).build()
        val adapter = moshi.adapter(Cta::class.java)
        return cta?.let { adapter.toJson(it) }
    }
}
