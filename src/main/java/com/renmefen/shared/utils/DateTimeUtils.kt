/*
 * Returns the current moment as epoch milliseconds via a fresh Calendar.
 */
package com.renmefen.shared.utils

import java.util.Calendar

fun getTimeStamp(): Long = Calendar.getInstance().timeInMillis
