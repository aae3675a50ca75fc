/*
 * Immutable bundle of what a share screen needs: image, text content, message, tracking event and
 * a showText flag. Texts default to empty and showText to true, and values are read only through
 * getters.
 */
package com.renmefen.shared.modals.sharing

import com.renmefen.tracking_events.trackingevents.models.SharingEvent

/** View Model configurations */
class SharingInformation (
    private val sharingImage: SharingImage,
    private val textContent: String = "",
    private val textMessage: String = "",
    private val sharingEvent: SharingEvent,
    private val showText: Boolean = true
) {

    fun getSharingImage(): SharingImage = sharingImage

    fun getTextContent(): String = textContent

    fun getTextMessage(): String = textMessage

    fun getSharingEvent(): SharingEvent = sharingEvent

    fun getShowText(): Boolean = showText
}
