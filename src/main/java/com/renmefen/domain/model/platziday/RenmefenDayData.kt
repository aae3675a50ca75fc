/*
 * Every field is nullable but defaults to a blank string, zero or false, so readers must handle
 * both null and these defaults.
 */
package com.renmefen.domain.model.platziday

/**
 * Day and time values are kept as unparsed strings.
 */
data class RenmefenDayData(
    val startDays: String? = "",
    val endDay: String? = "",
    val numberOfMonth: Int? = 0,
    val hours: String? = "",
    val timer: String? = "",
    val isPreRenmefenDay: Boolean? = false,
)
