/*
 * Holds one chat entry with a type, a Data payload and a string user id.
 */
package com.renmefen.renmefen.live.models

/**
 * All three values are required and none may be null.
 */
data class LiveChat(
    val type: String,
    val data: Data,
    val UserId: String
)
