/*
 * Pairs a numeric id with a name; both stay null unless set.
 */
package com.renmefen.data.remote.models.algolia

data class SearchItemMetadaCategoryDto (
    var id: Int? = null,
    var name: String? = null
)
