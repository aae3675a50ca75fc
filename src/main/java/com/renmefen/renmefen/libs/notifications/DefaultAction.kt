/*
 * Two nullable strings, read from and written to JSON by DefaultActionJsonAdapter.
 */
package com.renmefen.renmefen.libs.notifications

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DefaultAction(
    val data: String?,
    val type: String?
)
