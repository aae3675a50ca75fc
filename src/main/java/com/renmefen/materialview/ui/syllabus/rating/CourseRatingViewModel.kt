/*
 * Turns rating events into a loading state plus a submission launched in viewModelScope. A rating
 * sets the inherited state to LoadingState, while a comment sets ratingState instead, so progress
 * for each shows up in a different flow.
 */
package com.renmefen.materialview.ui.syllabus.rating

import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import base.IdleState
import base.LoadingState
import courserating.CourseRatingUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import ratingactions.SubmitComment
import ratingactions.SubmitRating
import ratingevents.RatingEvent

@HiltViewModel
class CourseRatingViewModel
    @Inject
    constructor(
        val ratingRepository: CourseRatingUseCase,
        val commentRepository: CourseRatingUseCase,
    ) : BaseViewModel(LoadingState) {
        val ratingState = MutableStateFlow<Any>(IdleState)
        // Same MutableStateFlow instance as ratingState, not a read-only view, so a write through
        // either name is seen through both.
        val ratingUiState = ratingState

        fun onEvent(event: RatingEvent) {
            // Only SubmitRating and SubmitComment are matched; events of other types pass through
            // without effect.
            when (event) {
                is SubmitRating -> {
                    state.value = LoadingState
                    viewModelScope.launch { submitRating(event.rating) }
                }
                is SubmitComment -> {
                    ratingState.value = LoadingState
                    viewModelScope.launch { submitComment(event.comment) }
                }
            }
        }
    }
