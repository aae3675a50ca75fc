/*
 * Pairs a title with a description; both are read-only strings.
 */
package com.renmefen.domain.models.chatai

data class Shortcut(
    val title: String,
    val description: String
)
