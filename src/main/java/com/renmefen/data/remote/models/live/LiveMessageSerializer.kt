/*
 * Serializes messages of one fixed class to JSON text through a Moshi adapter looked up for that
 * class.
 */
package com.renmefen.data.remote.models.live

import com.squareup.moshi.Moshi
import serialization.ReplaceCurrentLpsBlock

class LiveMessageSerializer<T>(
    private val moshi: Moshi,
    private val type: Class<T>
) : ReplaceCurrentLpsBlock<T> {

    override fun serialize(message: T): String {
        return moshi.adapter<T>(type).toJson(message)
    }
}
