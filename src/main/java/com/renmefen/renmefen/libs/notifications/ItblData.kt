/*
 * All six fields are nullable, so ItblDataJsonAdapter can build an instance when any JSON key is
 * missing or null.
 */
package com.renmefen.renmefen.libs.notifications

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ItblData(
    val attachmentUrl: String?,
    val defaultAction: DefaultAction?,
    val isGhostPush: Boolean?,
    val messageId: String?,
    val templateId: Int?,
    val campaignId: Int?
)
