/*
 * Holds one blog entry decoded from JSON with kotlinx.serialization, including a nested author
 * object; every property defaults to null, so a missing key decodes to null instead of failing.
 */
package com.renmefen.data.remote.model.response.blog

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each SerialName fixes the JSON key, so renaming a Kotlin property leaves the expected JSON
 * unchanged.
 */
@Serializable
data class BlogApi(
    @SerialName(value = "id")val id: Int?=null,
    @SerialName(value = "author")val author: BlogAuthorApi?=null,
    @SerialName(value = "banner")val banner: String?=null,
    @SerialName(value = "comments")val comments: Int?=null,
    @SerialName(value = "createdAt")val createdAt: String?=null,
    @SerialName(value = "likes")val likes: Int?=null,
    @SerialName(value = "time")val time : Int?=null,
    @SerialName(value = "timeType")val timeType: String?=null,
    @SerialName(value = "title")val title: String?=null,
    @SerialName(value = "url")val url: String?=null
)
