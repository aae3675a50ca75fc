/*
 * Converts the data payload of a chat message between JSON and the DynamicContentDataDto variants.
 * The variant is chosen from the type string given at construction, not from the JSON itself.
 * Reading handles text, course, material, actions, event and list payloads. Lists nest: each item
 * object holds an array of content messages, and ChatApplicationMessageContentDtoAdapter decodes
 * each of them. Writing covers only text, course, material and list variants, and the shown
 * callers build a new instance for each payload.
 */
package com.renmefen.data.remote.models.chatbot.socket.adapter

import com.renmefen.data.remote.models.chatbot.model.request.ActionDto
import com.renmefen.data.remote.models.chatbot.model.request.ChatApplicationMessageContentDto
import com.renmefen.data.remote.models.chatbot.model.request.CourseDataDto
import com.renmefen.data.remote.models.chatbot.model.request.DynamicContentDataDto
import com.renmefen.data.remote.models.chatbot.model.request.EventDto
import com.renmefen.data.remote.models.chatbot.model.request.ListDataDto
import com.renmefen.data.remote.models.chatbot.model.request.MaterialDto
import com.renmefen.data.remote.models.chatbot.socket.ChatApplicationMessageContentDtoAdapter
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.ToJson
import com.squareup.moshi.Types

/**
 * With the default empty type, reading falls to the last branch, which skips the value and returns
 * an empty AsString.
 */
class DynamicContentDataDtoAdapter(private val moshi: Moshi, val type: String = "") {

    @FromJson
    fun fromJson(reader: JsonReader): DynamicContentDataDto {
        // Object payloads go through Moshi's own adapters, and a JSON null there makes the !!
        // assertion throw NullPointerException.
        return when (type) {
            "text" -> DynamicContentDataDto.AsString(reader.nextString())
            "course" -> DynamicContentDataDto.AsCourseContentDataDto(
                moshi.adapter(CourseDataDto::class.java).fromJson(reader)!!
            )

            "material" -> DynamicContentDataDto.AsMaterialDataDto(
                moshi.adapter(MaterialDto::class.java).fromJson(reader)!!
            )

            "actions" -> DynamicContentDataDto.AsActionContentDataDto(
                moshi.adapter(ActionDto::class.java).fromJson(reader)!!
            )

            "list" -> {
                // A list payload is a JSON array, and each of its elements is read as a list-item
                // object and wrapped in a ListDataDto.
                val value = mutableListOf<ListDataDto>()
                reader.beginArray()
                while (reader.hasNext()) {
                    val nextMessage = DynamicContentDataDtoAdapter(
                        moshi,
                        "list-item"
                    ).fromJson(reader)

                    if (nextMessage is DynamicContentDataDto.AsItemListContentDataDto) {
                        value.add(
                            ListDataDto(
                                id = "id",
                                type = "list-item",
                                data = nextMessage.value,
                            )
                        )
                    }
                }
                reader.endArray()
                DynamicContentDataDto.AsListDataDto(value)
            }

            "list-item" -> {
                val value = mutableListOf<ChatApplicationMessageContentDto>()

                reader.beginObject()
                while (reader.hasNext()) {
                    // Only the data key of an item is read. Each element of its array is a full
                    // content message, so an item can carry further nested content.
                    when (reader.nextName()) {
                        "data" -> {
                            reader.beginArray()
                            while (reader.hasNext()) {
                                value.add(
                                    ChatApplicationMessageContentDtoAdapter(moshi).fromJson(
                                        reader
                                    )
                                )
                            }
                            reader.endArray()
                        }
                        else -> reader.skipValue()
                    }
                }
                reader.endObject()

                DynamicContentDataDto.AsItemListContentDataDto(value)
            }

            "event" -> {

                DynamicContentDataDto.AsEventContentDataDto(
                    moshi.adapter(EventDto::class.java).fromJson(reader)!!
                )
            }

            else -> {
                // Skipping consumes the unknown value, so the enclosing reader stays positioned at
                // the next key.
                reader.skipValue()
                DynamicContentDataDto.AsString("")
            }
        }

    }

    @ToJson
    fun toJson(writer: JsonWriter, value: DynamicContentDataDto) {
        // Variants with no branch here, such as actions, item lists and events, throw
        // IllegalStateException instead of being written.
        when (value) {
            is DynamicContentDataDto.AsString -> writer.value(value.value)
            is DynamicContentDataDto.AsCourseContentDataDto -> {
                moshi.adapter(CourseDataDto::class.java).toJson(writer, value.value)
            }

            is DynamicContentDataDto.AsMaterialDataDto -> {
                moshi.adapter(MaterialDto::class.java).toJson(writer, value.value)
            }

            is DynamicContentDataDto.AsListDataDto -> {
                // A parameterized List<ListDataDto> type lets Moshi find the element adapter,
                // which a raw List class would not carry after erasure.
                val listType =
                    Types.newParameterizedType(List::class.java, ListDataDto::class.java)
                moshi.adapter<List<ListDataDto>>(listType).toJson(writer, value.value)
            }

            else -> throw IllegalStateException("Unknown type")
        }
    }

}
