/*
 * Event category with slug, name, description and logo, each a string.
 */
package com.renmefen.domain.models.events

data class Category(
    val slug: String,
    val name: String,
    val description: String,
    val logo: String
)
