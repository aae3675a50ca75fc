/*
 * Counts of courses taken, classes seen and study minutes, plus an image URL.
 */
package com.renmefen.renmefen.platzistats.models

data class RenmefenStats(
    val coursesTaken: Int,
    val classesSeen: Int,
    val minutes: Int,
    val imgUrl: String
)
