/*
 * States of the live event detail screen: loading, a general error, a connectivity error, or the
 * loaded event to show.
 */
package com.renmefen.community.liveevents

import com.renmefen.domain.model.liveevents.LiveEventDetail

sealed class LiveEventDetailUiState {
    object Loading : LiveEventDetailUiState()
    object Error : LiveEventDetailUiState()
    object InternetError : LiveEventDetailUiState()
    class ShowLiveEventDetail(val eventData: LiveEventDetail) : LiveEventDetailUiState()
}
