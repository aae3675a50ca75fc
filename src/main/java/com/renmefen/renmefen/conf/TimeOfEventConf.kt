/*
 * Calendar day, hour and epoch milliseconds for a talk time; a null date gives a timestamp of 0.
 */
package com.renmefen.renmefen.conf

data class TimeOfEventConf(
    val day: Int,
    val hour: Int,
    val timeStamp: Long
)
