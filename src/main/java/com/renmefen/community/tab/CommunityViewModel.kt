/*
 * Loads podcast episodes, new blogs and live events for the community tab, and turns each result
 * into a CommunityUiState that is pushed through one shared LiveData. It also sends tracking
 * events for opening the tab or a blog, and exposes a stored Boolean preference as LiveData. All
 * three loaders write to the same _viewState, so the last write replaces whatever an earlier
 * loader showed. Nothing orders the calls. Every coroutine runs in viewModelScope and is cancelled
 * when the ViewModel is cleared.
 */
package com.renmefen.community.tab

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.renmefen.domain.RenmefenResult
import com.renmefen.domain.repository.datastore.UserPreferenceRepository
import com.renmefen.domain.usecases.blog.BlogUseCase
import com.renmefen.domain.usecases.liveevents.LiveEventsUseCase
import com.renmefen.spreaker_client.FetchPodcastEpisodes
import com.renmefen.spreaker_client.RemoteState
import com.renmefen.tracking_events.trackingevents.dispatcher.BlogEventsDispatcher
import com.renmefen.tracking_events.trackingevents.dispatcher.CommunityEventsDispatcher

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class CommunityViewModel(
    private val fetchPodcastEpisodes: FetchPodcastEpisodes,
    private val blogUseCase: BlogUseCase,
    private val communityEventsDispatcher: CommunityEventsDispatcher,
    private val userPreferenceRepository: UserPreferenceRepository,
    private val blogEventsDispatcher: BlogEventsDispatcher,
    private val liveEventsUseCase: LiveEventsUseCase
) : ViewModel() {
    
    /**
     * Only this class writes to it, through .value, which needs the main thread. This works
     * because viewModelScope runs on the main dispatcher.
     */
    private val _viewState = MutableLiveData<CommunityUiState>()
    val viewState: LiveData<CommunityUiState> = _viewState
    
    fun getPodcastEpisodes() {
        viewModelScope.launch {
            val podcasts = fetchPodcastEpisodes.fetchHomeEpisodes()
            // The when has no else branch, so Success and Error must be the only RemoteState
            // shapes the compiler accepts here.
            _viewState.value = when (podcasts) {
                is RemoteState.Success -> CommunityUiState.ShowPodcastList(podcasts.data)
                is RemoteState.Error -> {
                    // A failed host lookup is treated as a missing internet connection
                    if (podcasts.error.toString().contains("Unable to resolve host")){
                        CommunityUiState.InternetConnectionError
                    } else {
                        // The match is a case-sensitive substring test on the error's text, so any
                        // other message, such as a timeout, ends here.
                        CommunityUiState.ErrorPodcasts
                    }
                }
            }
        }
    }
    
    fun getListBlogs() {
        viewModelScope.launch {
            val blogs = blogUseCase.getNewBlogs()
            // The else branch covers every RenmefenResult variant other than Success and
            // InternetConnectionError.
            _viewState.value =
                when (blogs) {
                    is RenmefenResult.Success -> {
                        CommunityUiState.ShowBlogList(blogs.data)
                    }
                    is RenmefenResult.InternetConnectionError -> {
                        CommunityUiState.InternetConnectionError
                    }
                    else -> {
                        CommunityUiState.ErrorBlogs
                    }
                }
        }
    }
    
    fun getListLiveEvents(organizationId: Int) {
        viewModelScope.launch {
            // Every emission of the flow replaces the view state. Calling this again starts a
            // second collector, and both keep writing.
            liveEventsUseCase.getLiveEvents(organizationId)
                .catch {
                    // catch sees only exceptions thrown upstream of it. After it runs, the flow
                    // completes and no further events arrive.
                    _viewState.value = CommunityUiState.ErrorEvents
                }.collect { result ->
                    _viewState.value =
                        when (result) {
                            is RenmefenResult.Success -> {
                                CommunityUiState.ShowLiveEvents(result.data)
                            }
                            is RenmefenResult.InternetConnectionError -> {
                                CommunityUiState.InternetConnectionError
                            }
                            else -> {
                                CommunityUiState.ErrorEvents
                            }
                        }
                }
        }
    }
    
    fun trackOpenTabEvent() {
        viewModelScope.launch {
            communityEventsDispatcher.trackEventOpenCommunityTab(
                userPreferenceRepository.getUserType().firstOrNull() ?: ""
            )
        }
    }
    
    fun getIsBrasilStudent(): LiveData<Boolean> {
        // A missing preference becomes false. asLiveData collects only while the result is
        // observed, and each call builds a new LiveData.
        return userPreferenceRepository.getIsBrasilStudent().map { it ?: false }.asLiveData()
    }
    
    fun trackOpenBlogEvent(blogId: Int, blogTitle: String) {
        viewModelScope.launch {
            // The origin is always the fixed label "community", sent with the blog's id and title.
            blogEventsDispatcher.trackEventOpenBlog(
                "community",
                blogId,
                blogTitle
            )
        }
    }
}
