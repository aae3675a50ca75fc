/*
 * Pairs each notification button action with a fixed, distinct integer code.
 */
package com.renmefen.download

/**
 * Actions of the download notification buttons; the type travels as the intent's action extra.
 */
enum class ActionNotificationType(val type: Int) {
    CANCEL(1),
    PAUSE(2),
    RESUME(3)
}
