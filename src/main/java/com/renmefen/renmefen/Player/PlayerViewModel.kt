package com.renmefen.renmefen.Player

/**
 * Despite the name, 2000L reads as milliseconds, which is 2 seconds.
 */
private const val DELAY_IN_SECONDS = 2000L
