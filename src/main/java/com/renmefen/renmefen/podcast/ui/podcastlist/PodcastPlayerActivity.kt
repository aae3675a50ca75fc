package com.renmefen.renmefen.podcast.ui.podcastlist

import androidx.appcompat.app.AppCompatActivity

/**
 * Player screen of a podcast episode, opened from the playback notification.
 */
class PodcastPlayerActivity : AppCompatActivity()
