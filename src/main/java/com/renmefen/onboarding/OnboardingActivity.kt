package com.renmefen.onboarding

/**
 * Zero-based positions of the five onboarding screens, in display order.
 */
private const val FIRST_SCREEN = 0
private const val SECOND_SCREEN = 1
private const val THIRD_SCREEN = 2
private const val FOURTH_SCREEN = 3
private const val FIFTH_SCREEN = 4
