/*
 * Moshi adapter for the polymorphic DynamicDataDataDto, chosen by a discriminator fixed at
 * construction rather than read from the JSON being parsed.
 */
package com.renmefen.data.remote.models.chatbot.socket

import com.renmefen.data.remote.models.chatbot.model.request.ChatTypeActionDto
import com.renmefen.data.remote.models.chatbot.model.request.DynamicDataDataDto
import com.renmefen.data.remote.models.chatbot.model.request.EventTextDataDto
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.ToJson

/**
 * With the default empty type, every value falls to the else branch and decodes as empty text.
 */
class DynamicDataDataDtoAdapter(
    private val moshi: Moshi,
    val type: String = ""
) {

    @FromJson
    fun fromJson(reader: JsonReader): DynamicDataDataDto {
        return when (type) {
            "text" -> {
                DynamicDataDataDto.AsText(
                    moshi.adapter(EventTextDataDto::class.java).fromJson(reader)!!
                )
            }

            "navigation" -> {
                DynamicDataDataDto.AsNavigation(moshi.adapter(ChatTypeActionDto::class.java).fromJson(reader)!!)
            }

            else -> {
                // A @FromJson method must consume exactly one value; without the skip the reader
                // is left misaligned inside the enclosing JSON.
                reader.skipValue()
                DynamicDataDataDto.AsText(EventTextDataDto("", ""))
            }
        }
    }

    /**
     * Encoding follows the value's own subtype and ignores type, so an adapter built with a
     * different type may decode that output as another case.
     */
    @ToJson
    fun toJson(writer: JsonWriter, value: DynamicDataDataDto) {
        when (value) {
            is DynamicDataDataDto.AsText ->
                moshi.adapter(EventTextDataDto::class.java).toJson(writer, value.value)
            is DynamicDataDataDto.AsNavigation ->
                moshi.adapter(ChatTypeActionDto::class.java).toJson(writer, value.value)
            else ->
                throw IllegalStateException("Unknown type")
        }
    }
}
