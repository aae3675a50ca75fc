/*
 * Profile screen state. Its only case carries the contact-us URL.
 */
package com.renmefen.renmefen.profile.utils

sealed class ProfileViewState {
    data class ShowContactUs(val url: String) : ProfileViewState()
}
