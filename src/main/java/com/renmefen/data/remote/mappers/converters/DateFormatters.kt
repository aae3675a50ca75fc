/*
 * Reformats an ISO calendar date string into a custom, locale-aware text pattern.
 */
package com.renmefen.data.remote.mappers.converters

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * Input must be yyyy-MM-dd; any other form throws DateTimeParseException.
 */
fun formattedDate(inputDate: String, pattern: String, locale: Locale): String =
   LocalDate.parse(inputDate).format(DateTimeFormatter.ofPattern(pattern, locale))
