/*
 * Describes a call-to-action: an optional payload plus a free-form type string.
 */
package com.renmefen.domain.models.cta

data class CtaData(
    val payload: PayloadData? = null,
    val type: String? = null,
)
