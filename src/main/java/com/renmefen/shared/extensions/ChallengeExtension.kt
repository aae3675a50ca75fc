/*
 * String and Intent helpers for challenge screens. They wrap content in the app's HTML page, turn
 * a server close time read as UTC into the countdown pattern, and build the implicit intent that
 * opens pricing inside this app's package.
 */
package com.renmefen.shared.extensions

import android.content.Context
import android.content.Intent
import com.renmefen.renmefen.Utils.CreateContentWebView
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

private const val SERVER_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss"
private const val COUNT_DOWN_DATE_FORMAT = "dd.MM.yyyy, HH:mm:ss"

/**
 * Wraps the content in the app's HTML page (styles for the dark WebView).
 */
fun String.createContentHTML(): String = CreateContentWebView.createContentHTML(this)

/**
 * Turns the server's close date (UTC) into the local date format the CountDownTimer parses;
 * a date it cannot read is returned unchanged.
 */
fun String.formatDateToCountDownTimer(): String = try {
    // The parser reads in UTC while the output formatter keeps the device's default zone, so a
    // close at 12:00:00 UTC shows as 09:00:00 on a device at UTC-3.
    val parser = SimpleDateFormat(SERVER_DATE_FORMAT, Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
    val date = parser.parse(this)
    // A null result and a thrown exception both fall back to the input string, so callers always
    // get text to show.
    if (date == null) this else SimpleDateFormat(COUNT_DOWN_DATE_FORMAT, Locale.US).format(date)
} catch (exception: Exception) {
    this
}

/**
 * Opens the pricing screen; where it was opened from and the user's region travel as extras.
 */
fun Intent.goToPricing(
    context: Context,
    isGmsAvailable: Boolean,
    backable: Boolean = false,
    screen: String = "",
    regionId: Int = 0
): Intent {
    this.action = "action.PricingActivity.open"
    // setPackage keeps the implicit action from resolving to an activity outside this app.
    this.setPackage(context.packageName)
        .putExtra("isGmsAvailable", isGmsAvailable)
        .putExtra("backable", backable)
        .putExtra("screen", screen)
        .putExtra("regionId", regionId)
    return this
}
