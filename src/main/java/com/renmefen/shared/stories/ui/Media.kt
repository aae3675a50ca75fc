/*
 * Holds one media item's URL resource and its duration in milliseconds.
 */
package com.renmefen.shared.stories.ui

data class Media(
    val urlResource: String,
    val durationMs: Long
)
