/*
 * Describes a chart as string labels plus ChartCategories entries; the highlight value and
 * description default to null, so a chart can omit them.
 */
package com.renmefen.domain.models.profile

data class Chart(
    val labels: List<String>,
    val categories: List<ChartCategories>,
    val highlightValue: Int? = null,
    val highlightDescription: String? = null
)
