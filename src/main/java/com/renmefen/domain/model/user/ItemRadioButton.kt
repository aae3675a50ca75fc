/*
 * One radio button option: an integer text, an id and whether it is checked.
 */
package com.renmefen.domain.model.user

data class ItemRadioButton(
    val text: Int,
    val id: Int,
    val checked: Boolean,
)
