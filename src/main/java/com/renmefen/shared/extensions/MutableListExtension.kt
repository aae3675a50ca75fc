package com.renmefen.shared.extensions

/**
 * This method swaps two items that are in a MutableList.
 *
 * @param toPosition position of one of the items
 * @param fromPosition position of the other item
 */

fun <T> MutableList<T>.swap(toPosition: Int, fromPosition: Int): MutableList<T> {
    // Keeps the item at toPosition before overwriting it, so the two items trade places.
    val toItem = this[toPosition]
    this[toPosition] = this[fromPosition]
    this[fromPosition] = toItem
    // Modifies this list in place and returns it for chaining.
    return this
}
