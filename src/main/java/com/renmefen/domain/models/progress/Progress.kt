/*
 * Holds an amount tagged with a type string; neither has a default.
 */
package com.renmefen.domain.models.progress

data class Progress(
    val type: String,
    val amount: Int
)
