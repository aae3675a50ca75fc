package com.renmefen.shared.extensions

import kotlin.math.truncate

const val SECONDS_IN_A_MINUTE = 60

const val MINUTES_IN_A_HOUR = 60

const val MILLISECONDS_IN_A_SECOND = 1000

/**
 * Method that help/facilities us to transform a time in seconds to minutes.
 *
 * @return an Integer number of the minutes.
 */
fun Int.transformSecondsToMinutes(): Int {
    // Integer division already truncates, so 125 gives 2.
    val minutes = this / SECONDS_IN_A_MINUTE
    // Values under 60 come back as seconds unchanged, so 45 returns 45, not 0.
    return if (minutes >= 1)
        truncate(minutes.toDouble()).toInt()
    else this
}

/**
 * Method that help/facilities us to transform a time in milliseconds to minutes and
 * seconds.
 *
 * @return an String that represents the minutes and seconds.
 */
fun Int.millisecondsToMinutesAndSeconds(): String {
    val milliseconds = this
    val seconds = milliseconds / MILLISECONDS_IN_A_SECOND
    val minutes = seconds / SECONDS_IN_A_MINUTE
    val secondsLeft = seconds % SECONDS_IN_A_MINUTE
    // Seconds are not zero-padded: 65000 gives "1:5".
    return "$minutes:$secondsLeft"
}
