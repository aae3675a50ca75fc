/*
 * Turns each UI event into a view state. A dismiss event hides the view. A show event starts a
 * subtitle load in the view model's coroutine scope and switches to loading, and the default
 * replace-block event also switches to loading. Any other event leaves the state unchanged.
 */
package com.renmefen.materialview.ui.subtitles

import Aa.UiEvent
import H7.Dismiss
import H7.Hidden
import H7.Loading
import H7.ReplaceCurrentLpsBlock
import H7.Show
import androidx.lifecycle.viewModelScope
import c9.TrackActionUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import x5.BaseViewModel
import x5.ViewState

@HiltViewModel
class SubtitlesViewModel @Inject constructor(private val subtitleRepository: TrackActionUseCase) :
    BaseViewModel<UiEvent, ViewState>(ViewState.Initial) {

    override fun handleEvent(event: UiEvent) {
        when (event) {
            is Dismiss -> {
                setState { Hidden }
            }

            is Show -> {
                // A missing subtitle pair, or a null second element, becomes an empty string, so
                // the load still runs.
                val subtitleText = event.subtitle?.second.orEmpty()
                viewModelScope.launch {
                    subtitleRepository.loadSubtitles(
                        subtitleText,
                        event.videoId
                    )
                }

                // Loading is set without waiting for the launched load to finish.
                setState { Loading }
            }

            ReplaceCurrentLpsBlock.Default -> {
                setState { Loading }
            }
            else -> {}
        }
    }
}
