/*
 * Converts ItblData to and from JSON by hand. fromJson walks the object key by key, matches each
 * name against options by index and passes the value to a type-specific adapter taken from the
 * Moshi instance. toJson writes all six keys in a fixed order through the same adapters. The order
 * of options and the when branches in fromJson must stay in step.
 */
package com.renmefen.renmefen.libs.notifications

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ItblDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ItblData>() {

    /** Opciones de lectura para las claves del JSON */
    val options: JsonReader.Options = JsonReader.Options.of(
        "attachmentUrl",
        "defaultAction",
        "isGhostPush",
        "messageId",
        "templateId",
        "campaignId"
    )

    /** Adaptadores para los campos de ItblData */
    val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "attachmentUrl")
    /**
     * Resolved through Moshi, so DefaultAction values are read and written by that type's own
     * adapter; stringAdapter above serves both attachmentUrl and messageId.
     */
    val defaultActionAdapter: JsonAdapter<DefaultAction?> = moshi.adapter(DefaultAction::class.java, emptySet(), "defaultAction")
    val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isGhostPush")
    /**
     * javaObjectType gives the boxed Integer adapter that matches Int? fields; this one adapter
     * serves both templateId and campaignId.
     */
    val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "templateId")

    /**
     * Deserializa un objeto ItblData desde un JSON
     * @param reader: JsonReader
     * @return ItblData?
     */
    override fun fromJson(reader: JsonReader): ItblData? {
        // Any key absent from the JSON leaves its field null, and a repeated key overwrites the
        // earlier value.
        var attachmentUrl: String? = null
        var defaultAction: DefaultAction? = null
        var isGhostPush: Boolean? = null
        var messageId: String? = null
        var templateId: Int? = null
        var campaignId: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's position in options, so "isGhostPush" gives 2 and an
            // unmatched key gives -1.
            when (reader.selectName(options)) {
                0 -> attachmentUrl = stringAdapter.fromJson(reader)
                1 -> defaultAction = defaultActionAdapter.fromJson(reader)
                2 -> isGhostPush = booleanAdapter.fromJson(reader)
                3 -> messageId = stringAdapter.fromJson(reader)
                4 -> templateId = integerAdapter.fromJson(reader)
                5 -> campaignId = integerAdapter.fromJson(reader)
                -1 -> {
                    // selectName leaves an unmatched name unread, so the name is skipped before
                    // its value, which may itself be a nested object or array.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return ItblData(
            attachmentUrl = attachmentUrl,
            defaultAction = defaultAction,
            isGhostPush = isGhostPush,
            messageId = messageId,
            templateId = templateId,
            campaignId = campaignId
        )
    }

    /**
     * Serializa un objeto ItblData a JSON
     * @param writer: JsonWriter
     * @param value: ItblData?
     */
    override fun toJson(writer: JsonWriter, value: ItblData?) {
        // A null root is refused; callers that want null output wrap this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("attachmentUrl")
        stringAdapter.toJson(writer, value.attachmentUrl)
        writer.name("defaultAction")
        defaultActionAdapter.toJson(writer, value.defaultAction)
        writer.name("isGhostPush")
        booleanAdapter.toJson(writer, value.isGhostPush)
        writer.name("messageId")
        stringAdapter.toJson(writer, value.messageId)
        writer.name("templateId")
        integerAdapter.toJson(writer, value.templateId)
        writer.name("campaignId")
        integerAdapter.toJson(writer, value.campaignId)
        writer.endObject()
    }

    /**
     * The number only sizes the builder; the result is always GeneratedJsonAdapter(ItblData).
     */
    override fun toString(): String =
        buildString(30) { append("GeneratedJsonAdapter(").append("ItblData").append(')') }
}
