/*
 * Pairs each of the five playback speed multipliers with its display label. These are the steps
 * that setPlayerSpeed cycles through.
 */
package com.renmefen.player

private const val LABEL_SPEED_1X = "1x"

private const val LABEL_SPEED_125X = "1.25x"

private const val LABEL_SPEED_15X = "1.5x"

private const val LABEL_SPEED_175X = "1.75x"

private const val LABEL_SPEED_2X = "2x"

enum class PlayerSpeedValues(val value: Float, val label: String) {
    SPEED_1X(1F, LABEL_SPEED_1X),
    SPEED_125X(1.25F, LABEL_SPEED_125X),
    SPEED_15X(1.5F, LABEL_SPEED_15X),
    SPEED_175X(1.75F, LABEL_SPEED_175X),
    SPEED_2X(2F, LABEL_SPEED_2X)
}
