/*
 * Payload carried by CtaData; each field is nullable but defaults to 0 or empty text.
 */
package com.renmefen.domain.models.cta

data class PayloadData(
    val id: Int? = 0,
    val title: String? = "",
    val slug: String? = "",
    val badgeUrl: String? = "",
)
