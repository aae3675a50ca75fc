/*
 * Moshi adapter pair that lets a list of SchoolInfoItemDto travel as a JSON string holding an
 * array. fromJson parses the string's text as an array, and toJson turns the list back into that
 * text. Each method builds a plain Moshi on every call.
 */
package com.renmefen.data.adapter

import com.renmefen.data.remote.models.home.schools.SchoolInfoItemDto
import com.squareup.moshi.FromJson
import com.squareup.moshi.Moshi
import com.squareup.moshi.ToJson
import com.squareup.moshi.Types
import java.io.IOException

class SchoolInfoJsonAdapter {
    @FromJson
    @Throws(IOException::class)
    fun fromJson(schoolInfoJson: String): List<SchoolInfoItemDto?> {
        val moshi = Moshi.Builder().build()
        val type = Types.newParameterizedType(List::class.java, SchoolInfoItemDto::class.java)
        val adapter = moshi.adapter<List<SchoolInfoItemDto?>>(type)

        val schoolInfoItems: List<SchoolInfoItemDto?>? = adapter.fromJson(schoolInfoJson)

        // Text that is the JSON literal null parses to null, which becomes an empty list here.
        return schoolInfoItems.orEmpty()
    }

    @ToJson
    fun toJson(schoolInfoItems: List<SchoolInfoItemDto?>): String {
        val moshi = Moshi.Builder().build()
        val type = Types.newParameterizedType(List::class.java, SchoolInfoItemDto::class.java)
        val adapter = moshi.adapter<List<SchoolInfoItemDto?>>(type)

        return adapter.toJson(schoolInfoItems)
    }
}
