/*
 * Reads a chat message object with id, type and data keys from JSON, and decodes data with an
 * adapter chosen by the type read before it. Writing emits a content message as the same three
 * keys in fixed order. The type value lives in a field of the adapter, so the parse loop and the
 * data decoder share it.
 */
package com.renmefen.data.remote.models.chatbot.socket.adapter

import com.renmefen.data.remote.models.chatbot.model.request.ChatApplicationMessageContentDto
import com.renmefen.data.remote.models.chatbot.model.request.ChatApplicationMessageDataDto
import com.renmefen.data.remote.models.chatbot.model.request.DynamicDataDataDto
import com.renmefen.data.remote.models.chatbot.socket.DynamicDataDataDtoAdapter
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.ToJson

class ChatApplicationMessageDataDtoAdapter(private val moshi: Moshi) {
    /**
     * This field holds the type of the last object read and is not reset per call, so an object
     * without a type key reuses the previous type.
     */
    var type: String = ""

    @FromJson
    fun fromJson(reader: JsonReader): ChatApplicationMessageDataDto {
        reader.beginObject()

        var id: String? = null
        var data: DynamicDataDataDto? = null

        while (reader.hasNext()) {
            // Keys are handled in stream order, so data is decoded with the type seen so far, and
            // type must come before data to apply to it. Unknown keys are skipped.
            when (reader.nextName()) {
                "id" -> id = reader.nextString()
                "type" -> type = reader.nextString()
                "data" -> data = DynamicDataDataDtoAdapter(moshi, type).fromJson(reader)
                else -> reader.skipValue()
            }
        }

        reader.endObject()

        // An object without id or data fails here. A missing type does not fail, because the field
        // keeps its current value.
        if (id == null || data == null) {
            throw JsonDataException("Missing values: id=$id, type=$type, data=$data")
        }

        return ChatApplicationMessageDataDto(
            id = id,
            type = type,
            data = data
        )
    }

    @ToJson
    fun toJson(writer: JsonWriter, value: ChatApplicationMessageContentDto) {
        writer.beginObject()
        writer.name("id").value(value.id)
        writer.name("type").value(value.type)
        writer.name("data")
        DynamicContentDataDtoAdapter(moshi, type).toJson(writer, value.data)
        writer.endObject()
    }
}
