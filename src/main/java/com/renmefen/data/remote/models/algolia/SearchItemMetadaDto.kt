/*
 * Groups optional course and school entries; an absent entry stays null.
 */
package com.renmefen.data.remote.models.algolia

data class SearchItemMetadaDto (
    var course: SearchItemMetadaCourseDto? = null,
    var school: SearchItemMetadaSchoolDto? = null
)
