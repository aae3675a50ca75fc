/*
 * Moshi @FromJson and @ToJson methods that read and write a chat message content object whose
 * "data" shape depends on its "type". Reading walks the object's keys and, on reaching "data",
 * hands the reader to a DynamicContentDataDtoAdapter built with the type seen so far. Writing
 * emits id, type, then data through such an adapter built from the value's own type. Both
 * directions pass the shared Moshi instance into each DynamicContentDataDtoAdapter they create.
 */
package com.renmefen.data.remote.models.chatbot.socket

import com.renmefen.data.remote.models.chatbot.model.request.ChatApplicationMessageContentDto
import com.renmefen.data.remote.models.chatbot.model.request.DynamicContentDataDto
import com.renmefen.data.remote.models.chatbot.socket.adapter.DynamicContentDataDtoAdapter
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.ToJson

class ChatApplicationMessageContentDtoAdapter(private val moshi: Moshi) {
    // Last parsed message type; kept across calls
    var type: String = ""

    @FromJson
    fun fromJson(reader: JsonReader): ChatApplicationMessageContentDto {
        var id: String? = null
        // This local shadows the field and starts empty for each object, so one message's type
        // never leaks into the next message's data parsing.
        var type: String = ""
        var data: DynamicContentDataDto? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // "type" must come before "data" in the object; otherwise data is parsed with an
            // empty type.
            when (reader.nextName()) {
                "type" -> {
                    type = reader.nextString()
                    this.type = type
                }
                "id" -> id = reader.nextString()
                "data" -> {
                    val dataAdapter = DynamicContentDataDtoAdapter(moshi, type)
                    data = dataAdapter.fromJson(reader)
                }
                else -> reader.skipValue()
            }
        }
        reader.endObject()

        // Both id and data are required, but type is not: {"id":"a","data":{...}} with no "type"
        // still returns, with type "".
        return if (id != null && data != null) {
            ChatApplicationMessageContentDto(id, type, data)
        } else {
            throw JsonDataException("Missing values: id=$id, type=$type, data=$data")
        }
    }

    @ToJson
    fun toJson(writer: JsonWriter, value: ChatApplicationMessageContentDto) {
        writer.beginObject()
        writer.name("id").value(value.id)
        writer.name("type").value(value.type)
        // Writing type before data matches what fromJson needs, so this adapter's own output reads
        // back with the right data adapter.
        writer.name("data")
        val dataAdapter = DynamicContentDataDtoAdapter(moshi, value.type)
        dataAdapter.toJson(writer, value.data)
        writer.endObject()
    }
}
