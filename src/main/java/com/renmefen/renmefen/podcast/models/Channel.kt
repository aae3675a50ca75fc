/*
 * Nests the item list under a field named channel; Podcast holds this as rss.
 */
package com.renmefen.renmefen.podcast.models

data class Channel(
    var channel : Item
)
