package com.renmefen.shared.extensions

import com.renmefen.domain.constants.WEEK_INTERVAL
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Method that help/facilities us to get the first day of a week.
 *
 * @return an String with the first day of the week ("dd/MM/yyyy")
 */
fun Calendar.getInitialDateOfWeek(): String {
    set(Calendar.DAY_OF_WEEK, Calendar.MONDAY)
    // Moves this Calendar to Monday of its current week and leaves it there.
    return SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(time)
}

/**
 * Method that help/facilities us to get the last day of a week.
 *
 * @return an String with the last day of the week ("dd/MM/yyyy")
 */
fun Calendar.getFinalDateOfWeek(): String {
    set(Calendar.DAY_OF_WEEK, Calendar.MONDAY)
    // Starts from Monday and adds one day for each element of WEEK_INTERVAL, so a range of 1..6
    // lands on Sunday.
    val formatter = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
    (WEEK_INTERVAL).forEach { _ -> add(Calendar.DATE, 1) }
    return formatter.format(time)
}

/**
 * Method that help/facilities us to get the name of the month (written).
 *
 * @return an String that represents the full format of the month's name.
 */
fun String.dateFormatterMonthText(): String {
    // Expects "dd/MM/yyyy" input, for example "05/03/2024" gives the month name in the default
    // locale.
    val fmt = SimpleDateFormat("dd/MM/yyyy")
    val date = fmt.parse(this)
    date?.let {
        val fulMonthName = SimpleDateFormat("MMMM")
        return fulMonthName.format(date).toString()
    }
    // Reached only when parse returns null; bad input can also throw instead.
    return ""
}

/**
 * Method that help/facilities us to get the number day of the month.
 *
 * @return an String that represents the day of the month.
 */
fun String.dateFormatterDayInt(): String {
    // For "05/03/2024" returns "05", keeping the leading zero.
    val fmt = SimpleDateFormat("dd/MM/yyyy")
    val date = fmt.parse(this)
    date?.let {
        val fulMonthName = SimpleDateFormat("dd")
        return fulMonthName.format(date).toString()
    }
    return ""
}
