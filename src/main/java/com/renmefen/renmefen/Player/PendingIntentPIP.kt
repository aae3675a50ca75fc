/*
 * Fixed request codes, one per picture-in-picture control, used when building each control's
 * PendingIntent.
 */
package com.renmefen.renmefen.Player

enum class PendingIntentPIP(val position: Int) {
    PREVIOUS_INTENT(1),
    PLAY_AND_PAUSE_INTENT(2),
    NEXT_INTENT(3)
}
