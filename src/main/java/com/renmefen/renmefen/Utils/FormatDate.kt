/*
 * Turns a timestamp string into relative text such as "3 hours ago", and returns the current time
 * as text.
 */
package com.renmefen.renmefen.Utils

import android.text.format.DateUtils
import com.renmefen.renmefen.MainApplication
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.TimeZone

object FormatDate {

    const val DATE_PATTERN_ONE =
        "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"

    fun formatDate(date: String, format: String): String {
        return try {
            val simpleDateFormat = SimpleDateFormat(format)
            simpleDateFormat.timeZone = TimeZone.getTimeZone("GMT")
            // A null parse result falls back to 0, the epoch, and any exception is logged and
            // turns into an empty string.
            val getDate = simpleDateFormat.parse(date)?.time ?: 0L

            DateUtils.getRelativeTimeSpanString(getDate).toString()
        } catch (e: Exception) {
            MainApplication.firebaseCrashlytics?.log(e.toString())
            ""
        }
    }

    /**
     * Date.toString renders in the device's default time zone.
     */
    fun getDate(): String = Calendar.getInstance().time.toString()
}
