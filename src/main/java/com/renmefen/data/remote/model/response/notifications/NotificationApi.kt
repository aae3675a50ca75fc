/*
 * Holds one notification decoded from JSON by kotlinx.serialization, mapping snake_case keys such
 * as object_id, is_read and author_data onto Kotlin property names.
 */
package com.renmefen.data.remote.model.response.notifications

import com.renmefen.data.remote.model.response.contributions.AuthorApi
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is nullable with a null default, so a key absent from the payload decodes to null
 * instead of failing; callers must null-check each field before use.
 */
@Serializable
class NotificationApi(
    val id: Int? = null,
    @SerialName("object_id") val resourceId: Int? = null,
    @SerialName("object_type") val objectType: String? = null,
    @SerialName("type") val notificationType: String? = null,
    val title: String? = null,
    val content: String? = null,
    @SerialName("is_read") val isRead: Boolean? = null,
    val icon: String? = null,
    @SerialName("created_at") val createdAt: String? = null,
    @SerialName("image") val imageUrl: String? = null,
    @SerialName("author_data") val author: AuthorApi? = null,
    val contribution: Int? = null,
    @SerialName("parent_id") val parentId: Int? = null,
)
