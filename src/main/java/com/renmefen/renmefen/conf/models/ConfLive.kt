/*
 * Live stream details read by Gson; the annotations map the mediastream_id and socket_url keys
 * onto camelCase properties.
 */
package com.renmefen.renmefen.conf.models

import com.google.gson.annotations.SerializedName

data class ConfLive(
    @SerializedName("mediastream_id")
    val mediaStreamId: String,
    val name: String,
    val slug: String,
    @SerializedName("socket_url")
    val socketUrl: String
)
