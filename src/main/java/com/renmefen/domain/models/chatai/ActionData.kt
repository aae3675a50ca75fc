/*
 * Groups application actions under a display label, and unlike Action its id may be null.
 */
package com.renmefen.domain.models.chatai

data class ActionData(
    val id: String?,
    val display: String,
    val data: List<ChatApplicationAction>
)
