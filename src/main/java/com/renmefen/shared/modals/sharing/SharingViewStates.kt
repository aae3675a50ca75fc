/*
 * Closed set of states emitted by SharingViewModel: three share actions that carry the image Uri
 * for a destination, and two layout states that carry the whole SharingInformation. Because the
 * class is sealed, observers can branch exhaustively.
 */
package com.renmefen.shared.modals.sharing

import android.net.Uri

sealed class SharingViewStates {
    /** sharing SharingViewStates */
    class ShareOnInstagramStories(val stickerAssetUri: Uri) : SharingViewStates()

    class ShareOnFacebookStories(val stickerAssetUri: Uri) : SharingViewStates()

    class ShareOnDefaultOS(val imageUri: Uri) : SharingViewStates()

    /** set view SharingViewStates */
    class SetOnlyImageView(val sharingInformation: SharingInformation) : SharingViewStates()

    class SetOnlyImagePlusTextView(val sharingInformation: SharingInformation) :
        SharingViewStates()
}
