/*
 * Holds the podcast list and a playing flag for the UI, and forwards podcast navigation events to
 * two analytics trackers. `fetchPodcast` posts Loading, then posts whatever `getPodcastRemote`
 * returns, from a coroutine in `viewModelScope` that is cancelled when the ViewModel is cleared.
 */
package com.renmefen.renmefen.podcast

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renmefen.renmefen.Data.Result
import com.renmefen.renmefen.analytics.EventManager
import com.renmefen.renmefen.analytics.EventManagerSif
import com.renmefen.renmefen.podcast.models.ItemPodcast
import com.renmefen.renmefen.podcast.source.PodcastRepository
import kotlinx.coroutines.launch

class PodcastViewModel(
    private val podcastRepository: PodcastRepository,
    private val eventManagerSif: EventManagerSif
) : ViewModel() {


    private var _getPodcast = MutableLiveData<Result<List<ItemPodcast?>?>>()
    /**
     * Exposes the mutable LiveData itself, so callers can also write to it.
     */
    val podcast: MutableLiveData<Result<List<ItemPodcast?>?>>
        get() = _getPodcast


    private val _isPlayingPodcast = MutableLiveData<Boolean>()
    val isPlayingPodcast: LiveData<Boolean>
        get() = _isPlayingPodcast

    fun fetchPodcast() {
        _getPodcast.postValue((Result.Loading))
        viewModelScope.launch {
            // If this result is posted before the pending Loading is dispatched, observers may
            // receive only the result.
            _getPodcast.postValue(podcastRepository.getPodcastRemote())
        }
    }

    fun setIsPLayingPodcast(isPlayingPodcast: Boolean?) {
        // Uses setValue, so this must run on the main thread; a null argument is stored as null.
        _isPlayingPodcast.value = isPlayingPodcast
    }

    fun trackEventGoToPodcast(podcastId: String, podcastName: String) {
        viewModelScope.launch {
            // Both trackers run in order in one coroutine; the second receives only the name.
            eventManagerSif.trackEventGoToPodcast(podcastId, podcastName)
            EventManager.trackEventGoToPodcast(podcastName)
        }
    }
}
