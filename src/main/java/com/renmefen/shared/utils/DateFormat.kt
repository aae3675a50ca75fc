/*
 * Turns timestamp strings that carry a zone offset into display pieces or epoch milliseconds. Both
 * public methods parse with the same default pattern, then re-render the parsed instant through
 * narrower patterns. Every formatter is built with the device's default locale and time zone, so
 * the pieces show local wall-clock time. Each call creates its own formatter instances, and any
 * parse or number failure is swallowed into an empty fallback result.
 */
package com.renmefen.shared.utils

import android.annotation.SuppressLint
import com.renmefen.shared.adapters.model.EventDateData
import java.text.SimpleDateFormat
import java.util.Calendar

object DateFormat {

    /**
     * Input must end with a zone offset after the seconds; a string without one makes parse throw,
     * which both callers turn into their fallback.
     */
    private const val DATE_DEFAULT_FORMAT = "yyyy-MM-dd'T'HH:mm:ssZ"

    private const val DAY_FORMAT = "dd"
    private const val MONTH_FORMAT = "MMM"
    private const val HOUR_FORMAT = "h:mm a"
    private const val SINGLE_MINUTE_FORMAT = "mm"
    private const val SINGLE_HOUR_FORMAT = "HH"
    private const val SINGLE_MONTH_FORMAT = "MM"
    private const val YEAR_FORMAT = "yyyy"

    @SuppressLint("SimpleDateFormat")
    fun getEventDate(date: String): EventDateData {
        return try {
            val defaultFormat = SimpleDateFormat(DATE_DEFAULT_FORMAT)
            val dayFormat = SimpleDateFormat(DAY_FORMAT)
            val monthFormat = SimpleDateFormat(MONTH_FORMAT)
            val hourFormat = SimpleDateFormat(HOUR_FORMAT)

            val parsedDate = defaultFormat.parse(date)

            val day = dayFormat.format(parsedDate)
            val month = monthFormat.format(parsedDate)
            val hour = hourFormat.format(parsedDate)

            EventDateData(
                month,
                day,
                hour
            )
        } catch (e: Exception) {
            // Any failure, including a parse error, yields EventDateData built with its default
            // values.
            EventDateData()
        }
    }

    @SuppressLint("SimpleDateFormat")
    fun getLongFormatEventDate(date: String): Long {
        return try {
            val defaultFormat = SimpleDateFormat(DATE_DEFAULT_FORMAT)
            val yearFormat = SimpleDateFormat(YEAR_FORMAT)
            val monthFormat = SimpleDateFormat(SINGLE_MONTH_FORMAT)
            val dayFormat = SimpleDateFormat(DAY_FORMAT)
            val hourFormat = SimpleDateFormat(SINGLE_HOUR_FORMAT)
            val minuteFormat = SimpleDateFormat(SINGLE_MINUTE_FORMAT)

            val parsedDate = defaultFormat.parse(date)

            val year = yearFormat.format(parsedDate)
            // MM yields two digits, such as 03 for March, which becomes 2 below.
            val month = monthFormat.format(parsedDate)
            val day = dayFormat.format(parsedDate)
            val hour = hourFormat.format(parsedDate)
            val minute = minuteFormat.format(parsedDate)

            val calendar = Calendar.getInstance()

            val yearInt = year.toInt()
            // Calendar months are zero-based
            val monthInt = month.toInt() - 1
            val dayInt = day.toInt()
            val hourInt = hour.toInt()

            // The fields were formatted in the default time zone, and Calendar.getInstance uses
            // that zone too, so they are read back in the zone they were written in.
            calendar.set(
                yearInt,
                monthInt,
                dayInt,
                hourInt,
                minute.toInt()
            )

            calendar.timeInMillis
        } catch (e: Exception) {
            // Zero marks a string that could not be parsed or converted.
            0
        }
    }

}
