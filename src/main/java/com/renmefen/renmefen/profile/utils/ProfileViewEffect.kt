/*
 * Profile effect carrying the contact, terms and policy URLs for navigation.
 */
package com.renmefen.renmefen.profile.utils

sealed class ProfileViewEffect {
    data class NavigateToConfigutarions(
        val contactUrl: String,
        val termsUrl: String,
        val policyUrl: String,
    ) : ProfileViewEffect()

}
