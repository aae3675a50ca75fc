/*
 * Pairs a text with a style string; equality compares both fields.
 */
package com.renmefen.domain.models.chatai

data class EventTextData(
    val text: String,
    val textStyle: String
)
