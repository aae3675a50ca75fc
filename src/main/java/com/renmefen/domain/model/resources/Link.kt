/*
 * Immutable record of a resource link: its id, URL and title.
 */
package com.renmefen.domain.model.resources

data class Link(val id: Long, val url: String, val title: String)
