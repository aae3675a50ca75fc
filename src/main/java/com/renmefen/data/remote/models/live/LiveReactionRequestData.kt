/*
 * Reaction payload that names the user, parent and question, with two separate type strings.
 */
package com.renmefen.data.remote.models.live

data class LiveReactionRequestData(
    val nonce: String = System.currentTimeMillis().toString(),
    val userId: Int,
    val parentId: String,
    val questionId: String,
    val messageType: String,
    val type: String
)
