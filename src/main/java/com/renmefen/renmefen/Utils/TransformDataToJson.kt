/*
 * Serializes any value, including null, to a JSON string with Gson.
 */
package com.renmefen.renmefen.Utils

import com.google.gson.Gson

object TransformDataToJson {
    fun transform(data: Any?): String{
        val gson: Gson = Gson()
        return gson.toJson(data)
    }
}
