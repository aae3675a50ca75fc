/*
 * Pairs a filter id with a mutable selection flag that is toggled in place.
 */
package com.renmefen.explorer.searchmodels

data class FilterData(val id: String, var isSelected: Boolean)
