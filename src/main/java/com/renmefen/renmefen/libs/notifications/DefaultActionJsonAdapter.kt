package com.renmefen.renmefen.libs.notifications

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * JSON adapter generado por Moshi para el tipo DefaultAction
 */
class DefaultActionJsonAdapter(moshi: Moshi) : JsonAdapter<DefaultAction>() {

    /** Opciones de lectura para las claves del JSON */
    val options: JsonReader.Options = JsonReader.Options.of("data", "type")

    /** Adaptadores para los campos de DefaultAction */
    val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "data")

    /**
     * Deserializa un objeto DefaultAction desde un JSON
     * @param reader: JsonReader
     * @return DefaultAction?
     */
    override fun fromJson(reader: JsonReader): DefaultAction? {
        // Keys absent from the JSON stay null in the result.
        var data: String? = null
        var type: String? = null

        // Inicio de la lectura del objeto JSON
        reader.beginObject()

        // Leemos hasta llegar al final del objeto
        while (reader.hasNext()) {
            // Escogemos la propiedad según su nombre
            when (reader.selectName(options)) {
                // Indices follow the order in options: 0 is "data" and 1 is "type".
                0 -> {
                    // A repeated key overwrites the earlier value, so the last occurrence wins.
                    data = stringAdapter.fromJson(reader)
                }

                1 -> {
                    type = stringAdapter.fromJson(reader)
                }

                -1 -> {
                    // Nombre desconocido, saltamos el valor
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        // endObject is called only after hasNext is false, so every member has been read or
        // skipped.
        reader.endObject()
        return DefaultAction(
            data = data,
            type = type
        )
    }

    /**
     * Serializa un objeto DefaultAction a JSON
     * @param writer: JsonWriter
     * @param value: DefaultAction?
     */
    override fun toJson(writer: JsonWriter, value: DefaultAction?) {
        if (value == null) {
            // Null is rejected here. Callers wanting null output must wrap the adapter in
            // nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Both keys are always written, even when the value is null.
        writer.name("data")
        stringAdapter.toJson(writer, value.data)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(35) { append("GeneratedJsonAdapter(").append("DefaultAction").append(')') }
}
