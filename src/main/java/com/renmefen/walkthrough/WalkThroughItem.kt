/*
 * Holds one walkthrough page's image id, title and description as an immutable value.
 */
package com.renmefen.walkthrough

data class WalkThroughItem(val image: Int, val title: String, val description: String)
