/*
 * Holds one room message with active flag and update time; no field has a default.
 */
package com.renmefen.renmefen.live.models

/**
 * Each value must be passed, and none of them may be null.
 */
data class GodMessage(
    val active: Boolean,
    val createdAt: String,
    val data: Data,
    val id: String,
    val parent: Any,
    val roomId: String,
    val type: String,
    val updatedAt: String,
    val userId: Int
)
