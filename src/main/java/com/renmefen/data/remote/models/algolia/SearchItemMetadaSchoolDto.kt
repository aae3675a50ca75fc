/*
 * Holds a school's numeric id and name, each null unless set.
 */
package com.renmefen.data.remote.models.algolia

data class SearchItemMetadaSchoolDto (
    var id: Int? = null,
    var name: String? = null
)
