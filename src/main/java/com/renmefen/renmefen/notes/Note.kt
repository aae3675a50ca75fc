/*
 * Holds one note; every field except id has a default value.
 */
package com.renmefen.renmefen.notes

data class Note(
    val id: Int,
    val title: String? = "",
    val content: String? = "",
    val pinned: Boolean = false,
    val updated_at: String = "",
    val category: Int = 0
)
