/*
 * Two singleton states telling whether a bundle is present.
 */
package com.renmefen.domain.model

sealed class RenmefenBundle {
    object HasNotBundle : RenmefenBundle()
    object HasBundle : RenmefenBundle()

    companion object {
        fun from(value: Boolean?): RenmefenBundle = when (value) {
            true -> HasBundle
            false -> HasNotBundle
            // A missing flag is treated like false.
            null -> HasNotBundle
        }
    }
}
