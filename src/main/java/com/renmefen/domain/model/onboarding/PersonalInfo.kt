/*
 * Collects sign-up details, and its phone fields sit outside the constructor, so equality, hashing
 * and copy ignore them.
 */
package com.renmefen.domain.model.onboarding

data class PersonalInfo(
    val email: String,
    val token: String,
    val firstName: String,
    val lastName: String,
    val contactMe: Boolean,
    val source: String
) {
    var phoneCountry: Int? = null
    var phoneNumber: String? = null
}
