/*
 * Immutable record of a resource file's id, name, type, extension and URL.
 */
package com.renmefen.domain.model.resources

data class File(val extension: String, val id: Long, val name: String, val type: String, val url: String)
