/*
 * Immutable value holding a title, description and integer icon.
 */
package com.renmefen.shared.whatsnew

data class Feature(val title: String, val description: String, val icon: Int)
