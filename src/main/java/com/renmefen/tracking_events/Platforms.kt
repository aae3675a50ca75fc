/*
 * Holds singleton platforms; Firebase prints as its plain name.
 */
package com.renmefen.tracking_events

object Platforms {
    object Firebase : Platform {
        override fun toString() = "Firebase"
    }
}
