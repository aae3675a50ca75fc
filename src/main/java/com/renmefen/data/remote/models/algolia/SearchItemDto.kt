/*
 * Holds one search item's text fields and optional nested metadata, all nullable and defaulting to
 * null.
 */
package com.renmefen.data.remote.models.algolia

data class SearchItemDto (
    var id: String? = null,
    var materialId: String? = null,
    var type: String? = null,
    var title: String? = null,
    var name: String? = null,
    var badge: String? = null,
    var thumbnail: String? = null,
    var url: String? = null,
    var metadata: SearchItemMetadaDto? = null
)
