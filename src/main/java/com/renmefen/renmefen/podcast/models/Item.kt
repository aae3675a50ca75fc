/*
 * Holds the channel's episodes, defaulting to an empty list when none are given.
 */
package com.renmefen.renmefen.podcast.models

data class Item(
    var item : List<ItemPodcast> = emptyList()
)
