/*
 * Course record for Gson, which fills contentType from the "content_type" key.
 */
package com.renmefen.renmefen.coursesinprogress

import com.google.gson.annotations.SerializedName

data class Course(
    val id: Int,
    val title: String,
    val badge_url: String,
    @SerializedName("content_type")
    var contentType: String
)
