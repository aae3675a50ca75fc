package com.renmefen.renmefen.Player

private const val PROPERTY_COURSE_ID = "course_id"
/**
 * Despite the name, 30000L reads as milliseconds, which is 30 seconds.
 */
private const val BACKEND_DELAY_IN_SECONDS = 30000L
