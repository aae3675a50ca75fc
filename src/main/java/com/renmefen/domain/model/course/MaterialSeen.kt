/*
 * Turns an optional boolean flag into one of two seen states.
 */
package com.renmefen.domain.model.course

sealed class MaterialSeen {
    object HasBeenSeen : MaterialSeen()
    object HasNotBeenSeen : MaterialSeen()

    companion object {
        fun from(value: Boolean?): MaterialSeen =
            when (value) {
                // Null counts as not seen, so only true yields HasBeenSeen.
                null, false -> HasNotBeenSeen
                else -> HasBeenSeen
            }
    }
}
