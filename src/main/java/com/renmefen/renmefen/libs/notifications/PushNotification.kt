/*
 * Holds the fields of a push payload. The companion builds one plain Moshi instance when the class
 * is first used and keeps two adapters from it, which the messaging service uses to parse the
 * nested "data" map and the "itbl" object.
 */
package com.renmefen.renmefen.libs.notifications

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@JsonClass(generateAdapter = true)
class PushNotification(
    val body: String? = null,
    val data: Map<String, String>? = null,
    val itbl: ItblData? = null,
    val type: String? = null,
    val title: String? = null
) {

    companion object {
        val mapAdapter: JsonAdapter<Map<String, String>>

        val itblAdapter: JsonAdapter<ItblData>

        init {
            val moshi = Moshi.Builder().build()
            mapAdapter = moshi
                .adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java))
            itblAdapter = moshi
                .adapter(ItblData::class.java)
        }
    }
}
