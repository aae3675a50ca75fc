/*
 * Holds a course's numeric id and name, either of which may be null.
 */
package com.renmefen.data.remote.models.algolia

data class SearchItemMetadaCourseDto (
    var id: Int? = null,
    var name: String? = null
)
