/*
 * Top level of the parsed feed; episodes are reached through rss, then channel, then item.
 */
package com.renmefen.renmefen.podcast.models

data class Podcast(
    var rss : Channel
)
