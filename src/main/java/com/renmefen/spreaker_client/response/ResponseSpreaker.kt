/*
 * Decodes a JSON object's "response" field into a payload of type T.
 */
package com.renmefen.spreaker_client.response

import kotlinx.serialization.Serializable

@Serializable
data class ResponseSpreaker<T>(
    val response: T
)
