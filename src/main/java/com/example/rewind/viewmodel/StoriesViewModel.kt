/*
 * Fetches a user's rewind images and publishes them two ways: as a StateFlow of story URLs and as
 * a LiveData of loading, success or error state. The state LiveData is injected mutable and
 * exposed read-only. The URL flow starts empty and changes only on success. Work runs in
 * viewModelScope, so it is cancelled when the ViewModel is cleared.
 */
package com.example.rewind.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.rewind.state.StoriesState
import com.renmefen.domain.RenmefenResult
import com.renmefen.domain.model.user.UserRewind
import com.renmefen.domain.usecases.user.UserUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class StoriesViewModel(
    private val userUseCase: UserUseCase,
    private val _storiesState: MutableLiveData<StoriesState>,
) : ViewModel() {

    private var _storiesList: MutableStateFlow<List<String>> = MutableStateFlow(listOf())
    val getStoriesList: StateFlow<List<String>>
        get() = _storiesList

    val storiesState: LiveData<StoriesState>
        get() = _storiesState

    /**
     * Each call launches another coroutine and does not cancel earlier ones, so the last to finish
     * sets the state.
     */
    fun getStories() {
        viewModelScope.launch {
            // Any result other than Loading or Success becomes Error.
            _storiesState.value = when (val result = userUseCase.getUserRewind()) {
                is RenmefenResult.Loading -> StoriesState.Loading
                is RenmefenResult.Success -> {
                    val userRewindNextImages: UserRewind = result.data
                    // With three URLs the first is dropped and two stories remain. With zero or
                    // one URL, a single fallback image is used instead.
                    val accumulatorList: MutableList<String> =
                        if (
                            userRewindNextImages.imagesUrl.isNotEmpty() && userRewindNextImages.imagesUrl.size > 1
                        ) {
                            val nextList = mutableListOf<String>()
                            nextList.addAll(userRewindNextImages.imagesUrl)
                            // The first image is not shown as a story
                            nextList.remove(
                                nextList.first()
                            )
                            // The flow and the Success state get the same list instance.
                            _storiesList.value = nextList
                            nextList
                        } else {
                            val genericList = mutableListOf("https://rewind.example/yearly-stats/es/generic.jpeg")
                            _storiesList.value = genericList
                            genericList
                        }
                    StoriesState.Success(accumulatorList)
                }
                else -> StoriesState.Error
            }
        }
    }
}
