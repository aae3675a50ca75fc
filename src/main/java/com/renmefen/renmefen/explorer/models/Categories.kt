/*
 * Holds a nullable list of Category results, null by default.
 */
package com.renmefen.renmefen.explorer.models

data class Categories (
    val results: List<Category>? = null
)
