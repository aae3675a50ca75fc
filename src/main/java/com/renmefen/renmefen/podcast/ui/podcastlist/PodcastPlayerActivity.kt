/*
 * Controls whatever VideoService.exoPlayer is playing. The title and image come only from the
 * intent, play and pause set playWhenReady, the arrows seek by SEEK_MS and the speed label cycles
 * through three rates. The progress view is attached in onCreate and detached in onDestroy.
 */
package com.renmefen.renmefen.podcast.ui.podcastlist

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import coil.load
import com.google.android.exoplayer2.PlaybackParameters
import com.renmefen.renmefen.Utils.VideoService
import com.renmefen.renmefen.databinding.ActivityPodcastPlayerBinding

/**
 * Player screen of a podcast episode, opened from the podcast list's mini player and from the
 * playback notification ("titlePodcast", "imagePodcast"): it controls the episode VideoService plays.
 */
class PodcastPlayerActivity : AppCompatActivity() {

    private lateinit var binding: ActivityPodcastPlayerBinding
    /**
     * speedIndex starts at 0 on each new screen, so the label always begins at 1x.
     */
    private val speeds = listOf(1f, 1.5f, 2f)
    private var speedIndex = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPodcastPlayerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.txvTitlePodcast.text = intent.getStringExtra("titlePodcast").orEmpty()
        binding.imgPodcast.load(intent.getStringExtra("imagePodcast"))
        binding.exoProgressPodcast.player = VideoService.exoPlayer
        // A timeout of 0 keeps the controls shown instead of hiding them after a delay.
        binding.exoProgressPodcast.showTimeoutMs = 0
        // The icons start from the player's current playWhenReady; with no player, the play icon
        // is shown.
        showPlaying(VideoService.exoPlayer?.playWhenReady ?: false)
        showSpeed()
        binding.imgPlayerPodcastPlay.setOnClickListener { setPlaying(true) }
        binding.imgPlayerPodcastPause.setOnClickListener { setPlaying(false) }
        binding.imgPlayerForward.setOnClickListener { seekBy(SEEK_MS) }
        binding.imgPlayerBackForward.setOnClickListener { seekBy(-SEEK_MS) }
        binding.txvVelocityPodcast.setOnClickListener {
            // The index wraps around: index 2 becomes (2+1)%3 = 0, which is back to 1x.
            speedIndex = (speedIndex + 1) % speeds.size
            VideoService.exoPlayer?.setPlaybackParameters(PlaybackParameters(speeds[speedIndex]))
            showSpeed()
        }
        binding.imgClosePlayerPodcast.setOnClickListener { finish() }
    }

    private fun setPlaying(playing: Boolean) {
        VideoService.exoPlayer?.playWhenReady = playing
        showPlaying(playing)
    }

    private fun showPlaying(playing: Boolean) {
        binding.imgPlayerPodcastPlay.visibility = if (playing) View.GONE else View.VISIBLE
        binding.imgPlayerPodcastPause.visibility = if (playing) View.VISIBLE else View.GONE
    }

    private fun showSpeed() {
        // A trailing ".0" is dropped: 1.0 shows as 1x, 1.5 as 1.5x and 2.0 as 2x.
        binding.txvVelocityPodcast.text = "${speeds[speedIndex]}x".replace(".0x", "x")
    }

    private fun seekBy(ms: Long) {
        val player = VideoService.exoPlayer ?: return
        // A rewind near the start stops at 0; for example, position 5000 minus 15000 seeks to 0.
        player.seekTo((player.currentPosition + ms).coerceAtLeast(0))
    }

    override fun onDestroy() {
        binding.exoProgressPodcast.player = null
        super.onDestroy()
    }

    companion object {
        private const val SEEK_MS = 15_000L
    }
}
