/*
 * Routes podcast results through the fragment's state handler; on success, the list is first
 * stored in the fragment's companion field, and that stored value is then passed to the fragment
 * for display.
 */
package com.renmefen.renmefen.explorer.ui.explorer

import androidx.lifecycle.Observer
import com.renmefen.renmefen.Data.Result
import com.renmefen.renmefen.podcast.models.ItemPodcast

internal class PodcastsObserver(private val fragment: ExplorerContentFragment) : Observer<Result<List<ItemPodcast>>> {
    override fun onChanged(result: Result<List<ItemPodcast>>) {
        fragment.handleStateRequest.handleState(result, success = {
            ExplorerContentFragment.podcastList = it as List<ItemPodcast>
            fragment.setDataPodcasts(ExplorerContentFragment.podcastList)
        })
    }
}
