/*
 * Date pattern strings for date formatting, plus a fixed day-offset range.
 */
package com.renmefen.domain.constants

const val DD_MM_YYYY = "dd/MM/yyyy"
const val DAY_INT = "dd"
const val MONTH_TEXT = "MMMM"
/**
 * Inclusive range, so it holds six values, 0 to 5.
 */
val WEEK_INTERVAL = 0..5
