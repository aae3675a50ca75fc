/*
 * Files and links attached to a material; either list is null when it is not set.
 */
package com.renmefen.renmefen.Player

data class Resources(
    val files: List<Files>? = null,
    val links:List<Links>? = null
)
