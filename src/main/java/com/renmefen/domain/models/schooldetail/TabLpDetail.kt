/*
 * Immutable tab value grouping a title and description with its RouteDetail list.
 */
package com.renmefen.domain.models.schooldetail

data class TabLpDetail(
    val title: String,
    val description: String,
    val routes: List<RouteDetail>
)
