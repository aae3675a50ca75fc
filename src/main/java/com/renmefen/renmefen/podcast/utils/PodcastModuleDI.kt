/*
 * Registers the podcast repository, view model and two adapters with Koin as factories, so each
 * injection builds a fresh instance.
 */
package com.renmefen.renmefen.podcast.utils

import com.renmefen.renmefen.podcast.PodcastViewModel
import com.renmefen.renmefen.podcast.source.PodcastRepository
import com.renmefen.renmefen.podcast.ui.podcastexplorer.PodcastExplorerAdapter
import com.renmefen.renmefen.podcast.ui.podcastlist.PodcastListAdapter
import org.koin.dsl.module

/**
 * override = true lets these definitions replace same-type ones declared in other loaded modules.
 */
val podcastModule = module(override = true) {
    factory { PodcastRepository(get()) }
    factory { PodcastViewModel(get(), get()) }
    factory { PodcastExplorerAdapter() }
    factory { PodcastListAdapter() }
}
