/*
 * Turns share requests and sharing configuration into SharingViewStates pushed through one
 * LiveData that the screen observes. shareImage records a tracking event first, then emits the
 * matching share state, while setView emits a layout state. Both assign _viewState.value, which
 * LiveData requires on the main thread.
 */
package com.renmefen.shared.modals.sharing

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renmefen.tracking_events.trackingevents.dispatcher.SharingEventsDispatcher
import com.renmefen.tracking_events.trackingevents.models.SharingEvent

class SharingViewModel(private val sharingEventsDispatcher: SharingEventsDispatcher) : ViewModel() {

    private val _viewState = MutableLiveData<SharingViewStates>()
    val viewState: LiveData<SharingViewStates>  = _viewState

    fun shareImage(sharingOption: SharingOption, imageURL: Uri, sharingEvent: SharingEvent) {
        // The caller's event is copied with its destination replaced by the option's code, so FB
        // records destination "fb" and one event template serves every button.
        sharingEventsDispatcher.trackEventSharing(sharingEvent.copy(destination = sharingOption.value))

        when (sharingOption) {
            SharingOption.IG -> _viewState.value = SharingViewStates.ShareOnInstagramStories(imageURL)
            SharingOption.FB -> _viewState.value = SharingViewStates.ShareOnFacebookStories(imageURL)
            SharingOption.DEFAULT -> _viewState.value = SharingViewStates.ShareOnDefaultOS(imageURL)
        }
    }

    fun setView(sharingInformation: SharingInformation) {
        // The showText flag alone decides which of the two set-view states is emitted.
        _viewState.value = when {
            sharingInformation.getShowText() -> SharingViewStates.SetOnlyImageView(sharingInformation)
            else -> SharingViewStates.SetOnlyImagePlusTextView(sharingInformation)
        }
    }
}
