/*
 * Shows a muted live stream in a compact view that gets its player from a media service
 * connection. initializeMiniPlayer returns the ServiceConnection, and its callbacks store the
 * player, show the title and prepare the live playlist. setListeners wires the pause toggle, the
 * close button and the root click to the caller's callbacks. The lateinit player field is filled
 * only by the connection callback, so every click handler and releasePlayer check that it is
 * initialized before using it.
 */
package com.renmefen.miniplayer

import android.content.Context
import android.content.ServiceConnection
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.renmefen.android_core.connectServiceMedia
import com.renmefen.miniplayer.databinding.MiniPlayerViewBinding
import androidx.constraintlayout.widget.ConstraintLayout

class MiniPlayerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding =
        MiniPlayerViewBinding.inflate(LayoutInflater.from(context), this, true)

    private lateinit var player: Player

    /**
     * Defaults for setListeners; they ignore their argument and act on the stored player field
     * instead.
     */
    private val onVideoPause: (Player) -> Unit = { player.pause() }
    private val onVideoPlay: (Player) -> Unit = { player.play() }
    /**
     * Puts the media id into a fixed playlist path: an id of abc gives a path ending in abc.m3u8.
     */
    private val getLiveUrl: (String?) -> String =
        { mediaId -> "https://mdstrm.com/live-stream-playlist/$mediaId.m3u8" }

    fun initializeMiniPlayer(
        title: String?,
        mediaStreamId: String?,
        stopPlayerService: () -> Unit
    ): ServiceConnection {
        return connectServiceMedia(
            { stopPlayerService() },
            {
                player = it
                binding.miniPlayer.player = it
            },
            { playerService ->
                binding.miniPlayerTitle.text = title
                    ?: binding.root.resources.getString(R.string.label_default_live)
                // The mute below works only if the player callback has already set
                // binding.miniPlayer.player; otherwise the safe cast gives null and the volume is
                // left unchanged.
                playerService.preparePlayerForOneMedia(getLiveUrl(mediaStreamId))
                // The mini player plays muted
                (binding.miniPlayer.player as? SimpleExoPlayer)?.volume = 0F
            }
        )
    }

    fun setListeners(
        onVideoPausedListener: (Player) -> Unit = onVideoPause,
        onVideoStartedListener: (Player) -> Unit = onVideoPlay,
        onVideoStoppedListener: (Player) -> Unit,
        onPlayerClickedListener: () -> Unit
    ) {
        // Toggles and clicks that come before the service has delivered a player are ignored by
        // these guards.
        binding.pausePlayerButton.setOnCheckedChangeListener { _, isPaused ->
            if (!this::player.isInitialized) return@setOnCheckedChangeListener
            if (isPaused) {
                onVideoPausedListener(player)
            } else {
                onVideoStartedListener(player)
            }
        }

        binding.closePlayerButton.setOnClickListener {
            if (!this::player.isInitialized) return@setOnClickListener
            // The stopped callback runs before stop, so it still sees the player in its playing
            // state.
            onVideoStoppedListener(player)
            player.stop()
        }

        binding.root.setOnClickListener { onPlayerClickedListener() }
    }

    fun releasePlayer() {
        if (this::player.isInitialized)
            player.release()
    }
}
