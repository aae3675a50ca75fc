/*
 * Holds a certificate's diploma link and image, a paywall flag and an optional course.
 */
package com.renmefen.domain.model.certificates

data class Certificate(
    val diplomaUrl: String,
    val diplomaImage: String,
    val isPaywallEnabled: Boolean,
    val course: Course?,
)
