/*
 * Turns a list of TipsImages into a JSON array string for a Room column and reads it back; both
 * methods build the same parameterised List type so the stored format matches on each side.
 */
package com.renmefen.data.local.cache.newhome.converters

import androidx.room.TypeConverter
import com.renmefen.domain.models.home.tips.TipsImages
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

class TipsImageListTypeConverter {

    @TypeConverter
    fun toCustomValue(databaseValue: String?): List<TipsImages>? {

        val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
        val listMyData =
            Types.newParameterizedType(MutableList::class.java, TipsImages::class.java)
        // The declared JsonAdapter type fixes the generic result of moshi.adapter, which cannot
        // infer it from the Type argument alone.
        val adapter: JsonAdapter<List<TipsImages>?> = moshi.adapter(listMyData)
        return databaseValue?.let { adapter.fromJson(it) }

    }

    @TypeConverter
    fun toDatabaseValue(imageTutorialList: List<TipsImages>?): String? {
        val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
        val listMyData =
            Types.newParameterizedType(MutableList::class.java, TipsImages::class.java)
        val adapter: JsonAdapter<List<TipsImages?>?> = moshi.adapter(listMyData)
        return imageTutorialList?.let { adapter.toJson(it) }
    }
}
