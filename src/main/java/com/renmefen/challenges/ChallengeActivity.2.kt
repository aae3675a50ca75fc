package com.renmefen.challenges

/**
 * Unused in the code shown; it reads as a stroke width for buttons, with the name spelled WITH.
 */
private const val BUTTON_STROKE_WITH = 1
