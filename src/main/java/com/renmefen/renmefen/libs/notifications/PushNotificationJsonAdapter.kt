/*
 * Moshi adapter that reads and writes PushNotification as a JSON object with the keys body, data,
 * itbl, type and title. fromJson records the keys it saw in a bit mask. If all five were present,
 * it calls the constructor directly; otherwise it calls the Kotlin default-arguments constructor
 * through reflection, so absent fields take their declared defaults. toJson writes the five fields
 * in a fixed order.
 */
package com.renmefen.renmefen.libs.notifications

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class PushNotificationJsonAdapter(moshi: Moshi) : JsonAdapter<PushNotification>() {
    /**
     * Option indexes 0 to 4 follow this key order and must stay in step with the branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("body", "data", "itbl", "type", "title")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "body")

    private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java),
            emptySet(), "data")

    private val nullableItblDataAdapter: JsonAdapter<ItblData?> = moshi.adapter(ItblData::class.java,
        emptySet(), "itbl")

    /**
     * Caches the reflected default constructor; two threads may both look it up, and whichever
     * writes last is kept.
     */
    @Volatile
    private var constructorRef: Constructor<PushNotification>? = null

    override fun fromJson(reader: JsonReader): PushNotification {
        var body: String? = null
        var data: Map<String, String>? = null
        var itbl: ItblData? = null
        var typeString: String? = null
        var titleString: String? = null
        // The mask starts with every bit set, and each key read clears its own bit: body 1, data
        // 2, itbl 4, type 8, title 16. Example: reading only body and title leaves 0xffffffee.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    body = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    data = nullableMapOfStringStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    itbl = nullableItblDataAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    typeString = nullableStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    titleString = nullableStringAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // payload are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This holds only when all five low bits were cleared, meaning every key appeared, even if
        // its value was an explicit null.
        if (mask == 0xffffffe0.toInt()) {
            return PushNotification(
                body = body,
                data = data,
                itbl = itbl,
                type = typeString,
                title = titleString
            )
        } else {
            val localConstructor = constructorRef ?: PushNotification::class.java.getDeclaredConstructor(String::class.java,
                Map::class.java, ItblData::class.java, String::class.java, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    constructorRef = it
                }
            // The mask tells the synthetic constructor which parameters to fill with defaults, and
            // the trailing null fills its marker parameter.
            return localConstructor.newInstance(body, data, itbl, typeString, titleString, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: PushNotification?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("body")
        nullableStringAdapter.toJson(writer, value_.body)
        writer.name("data")
        nullableMapOfStringStringAdapter.toJson(writer, value_.data)
        writer.name("itbl")
        nullableItblDataAdapter.toJson(writer, value_.itbl)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }

    /**
     * The capacity 38 is the exact length of "GeneratedJsonAdapter(PushNotification)": 21 + 16 + 1
     * characters.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("PushNotification").append(')')
    }
}
