package com.renmefen.data.remote.model.response.live

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so kotlinx.serialization uses it for any field missing from the
 * input; liked and likesAmount are var and can change after decoding.
 */
@Serializable
data class ChatDataApi(
    val createdAt: String = "",
    var liked: Boolean = false,
    var likesAmount: Int? = 0,
    val message: String = "",
    val nonce: String = "",
    val author: LiveAuthorApi? = null,
    val url: String? = null,
    val id: String = "",
    val parentId: String = "",
    val title: String = "",
    val options: List<PollOptionApi>? = null
)
