/*
 * One selectable entry: numeric id, shown name and a mutable selection flag.
 */
package com.renmefen.custom_ui.options

data class Option(
    val id: Int,
    val name: String,
    var isSelected: Boolean
)
