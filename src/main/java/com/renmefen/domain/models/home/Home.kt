/*
 * Bundles an optional home section, its paging metadata and a loosely typed error list; each part
 * defaults to null.
 */
package com.renmefen.domain.models.home

import com.renmefen.domain.models.sections.Section

data class Home(
    val homeData: Section? = null,
    val metadata: MetadataHome? = null,
    val errors: List<Any>? = null
)
