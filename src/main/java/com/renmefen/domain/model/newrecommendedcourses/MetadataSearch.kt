/*
 * Paging details of a course search, all nullable, defaulting to cacheUsed true and zeros.
 */
package com.renmefen.domain.model.newrecommendedcourses

data class MetadataSearch(
    val cacheUsed: Boolean? = true,
    val limit: Int? = 0,
    val page: Int? = 0,
    val responses: Int? = 0
)
