/*
 * Reads one home feed entry, a JSON object with "id", "type" and "data" keys, into a HomeDto whose
 * data is already typed for its card. fromJson walks the keys in order and keeps id and type as
 * they arrive. When it reaches "data", it takes the value as a plain tree and converts it with a
 * Kotlin-aware Moshi, choosing one DTO or a list by matching type against CardsType values. A
 * payload that fails to convert becomes a HomeErrorItemDto instead of failing the whole read.
 */
package com.renmefen.data.adapter

import com.renmefen.data.remote.models.course.CourseCardDto
import com.renmefen.data.remote.models.dynamic.DynamicCardDataDto
import com.renmefen.data.remote.models.home.HomeDto
import com.renmefen.data.remote.models.home.HomeErrorItemDto
import com.renmefen.data.remote.models.learningpaths.LearningPathsCardDto
import com.renmefen.data.remote.models.live.LiveHomeCardDto
import com.renmefen.data.remote.models.material.MaterialHomeCardDto
import com.renmefen.data.remote.models.shorts.ShortsDto
import com.renmefen.data.remote.models.tutorials.TutorialsDto
import com.renmefen.domain.models.enums.CardsType
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.ToJson
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.io.IOException

class HomeAdapter : JsonAdapter<HomeDto>() {
    @FromJson
    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): HomeDto? {
        // If the object has no "data" key, this bare placeholder object is what goes into the
        // returned HomeDto.
        var data: Any? = Any()
        var id = ""
        var type: String? = ""

        // KotlinJsonAdapterFactory lets the reflective card adapters use Kotlin constructors,
        // defaults and nullability; a new instance is built on every fromJson call.
        val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.nextName()) {
                "id" -> id = reader.nextString()
                "type" -> type = reader.nextString()
                "data" -> {
                    // Reading the whole value first takes it off the stream, so even when the
                    // conversion below throws, the reader is already past the value and the loop
                    // goes on to the next key.
                    val value = reader.readJsonValue()
                    // The payload shape depends on the card type read before it
                    try {
                        // The branch is picked when "data" is reached, so if "data" comes before
                        // "type" in the object, type is still "" and no card branch matches.
                        data = when {
                            type == CardsType.CARD_LEARNING_PATHS.value ->
                                moshi.adapter(LearningPathsCardDto::class.java).fromJsonValue(value)

                            type == CardsType.CARD_MATERIAL.value -> {
                                // Material, shorts and live cards carry a JSON array, so a List
                                // type with the element class is built; a bare List class would
                                // lose the element type.
                                val listType = Types.newParameterizedType(
                                    List::class.java,
                                    MaterialHomeCardDto::class.java
                                )
                                moshi.adapter<List<MaterialHomeCardDto>>(listType).fromJsonValue(value)
                            }

                            type == CardsType.CARD_COURSE.value ->
                                moshi.adapter(CourseCardDto::class.java).fromJsonValue(value)

                            type == CardsType.CARD_SHORTS.value -> {
                                val shortsTypeDto =
                                    Types.newParameterizedType(List::class.java, ShortsDto::class.java)
                                moshi.adapter<List<ShortsDto>>(shortsTypeDto).fromJsonValue(value)
                            }

                            type == CardsType.CARD_LIVE_EVENT.value -> {
                                val liveType =
                                    Types.newParameterizedType(List::class.java, LiveHomeCardDto::class.java)
                                moshi.adapter<List<LiveHomeCardDto?>>(liveType).fromJsonValue(value)
                            }

                            type == CardsType.CARD_TUTORIAL.value ->
                                moshi.adapter(TutorialsDto::class.java).fromJsonValue(value)

                            type == CardsType.CARD_DYNAMIC.value ->
                                moshi.adapter(DynamicCardDataDto::class.java).fromJsonValue(value)

                            else -> {}
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // A missing required field, or an object where an array was expected, ends
                        // up here with the id and type read so far.
                        data = HomeErrorItemDto(id, type, e.message)
                    }
                }

                else -> reader.skipValue()
            }
        }
        reader.endObject()
        return HomeDto(id = id, type = type, data = data)
    }


    @ToJson
    override fun toJson(writer: JsonWriter, value: HomeDto?) {}

}
