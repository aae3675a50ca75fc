/*
 * Share destinations, each carrying the short code recorded as the tracked event's destination.
 */
package com.renmefen.shared.modals.sharing

enum class SharingOption(
    val value: String
) {
    IG(
        value = INSTAGRAM_CODE
    ),
    FB(
        value = FACEBOOK_CODE
    ),
    DEFAULT(
        value = DEFAULT_CODE
    )
}
