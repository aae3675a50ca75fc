/*
 * Wraps two ExoPlayer PlayerViews, one for video and one for audio, in a layout and attaches a
 * shared Player to whichever one the caller picks. setInstancePlayerType must be called first: it
 * detaches any earlier player, shows the chosen view, wires the fullscreen button and then
 * attaches the new player. All playback methods then act through playerView, so they do nothing
 * and return defaults until a player is attached. A single event listener forwards play-state
 * changes and automatic playlist moves to the lambda properties set by the owner.
 */
package com.renmefen.player

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.PlayerView
import com.renmefen.player.PlayerType.AudioPlayer
import com.renmefen.player.PlayerType.VideoPlayer
import com.renmefen.player.databinding.RenmefenPlayerViewBinding
import com.renmefen.shared.extensions.setLandscapeConstraint
import com.renmefen.shared.extensions.setPortraitConstraints
import com.renmefen.shared.extensions.toggleVisibility

class RenmefenPlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent true, so the layout's children become children of this view
     * when it is constructed.
     */
    val binding = RenmefenPlayerViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Looked up inside the video view's layout only, and may be null, which is why every use of it
     * is a safe call.
     */
    private val toggleFullScreenButton = binding.renmefenPlayerVideo.findViewById<ImageView>(R.id.exo_fullscreen)
    private var playerView: PlayerView? = null

    /**
     * Nullable, unlike the two callbacks below, which default to no-ops and can be invoked without
     * a null check.
     */
    var isPlayingListener: ((Boolean) -> Unit)? = null
    var onRotationListener: () -> Unit = {}
    var onMaterialPlaylistChanged: (Int?) -> Unit = {}

    private val playerEventListener = object : Player.EventListener {

        override fun onIsPlayingChanged(isPlaying: Boolean) {
            isPlayingListener?.invoke(isPlaying)
        }

        // Reason 0 is ExoPlayer's DISCONTINUITY_REASON_PERIOD_TRANSITION, so only automatic moves
        // to the next playlist item report the new material. The tag is null when it is not an
        // Int.
        override fun onPositionDiscontinuity(reason: Int) {
            super.onPositionDiscontinuity(reason)
            if (reason == 0) {
                val actualTag = playerView?.player?.currentMediaItem?.playbackProperties?.tag as? Int
                onMaterialPlaylistChanged(actualTag)
            }
        }
    }

    /**
     * Returns null and changes nothing when playerType is null; otherwise it returns the view that
     * now holds the player. The listener must be detached from the old player before the view is
     * switched, or the old player would keep firing callbacks.
     */
    fun setInstancePlayerType(player: Player, playerType: PlayerType?) =
        playerType?.let { currentType ->
            restartPlayerView()

            setPlayerType(currentType)

            setFullScreenListener()

            setInstancePlayer(player)
        }

    /**
     * Clears only the view that was selected last, so the player is released from that view before
     * another view takes it.
     */
    private fun restartPlayerView() {
        playerView?.player?.removeListener(playerEventListener)
        playerView?.player = null
        playerView = null
    }

    private fun setPlayerType(playerType: PlayerType) {
        showPlayerType(playerType)

        playerView = when (playerType) {
            VideoPlayer -> binding.renmefenPlayerVideo
            AudioPlayer -> {
                binding.renmefenPlayerAudio.showController()
                binding.renmefenPlayerAudio
            }
        }
    }

    private fun setFullScreenListener() {
        // setOnClickListener replaces any earlier listener, so calling this on each player switch
        // does not stack click handlers.
        toggleFullScreenButton?.setOnClickListener {
            onRotationListener()
        }
    }

    fun setIconFullscreenButton(isVerticalVideo: Boolean?) {
        // Null is treated as not vertical, so the icon rotates to 90 degrees only for true.
        toggleFullScreenButton?.rotation = if (isVerticalVideo == true) 90f else 0f
    }

    fun setFullScreenMode(enableFullScreen: Boolean, isVerticalVideo: Boolean?) {
        if (enableFullScreen) {
            switchToFullScreen()
        } else {
            switchToPortrait(isVerticalVideo)
        }
    }

    private fun switchToPortrait(isVerticalVideo: Boolean?) {
        toggleFullScreenButton?.setImageResource(R.drawable.ic_fullscreen)
        binding.root.setPortraitConstraints(binding.renmefenPlayerVideo, isVerticalVideo)
    }

    private fun switchToFullScreen() {
        toggleFullScreenButton?.setImageResource(R.drawable.ic_compresswide_24_white)
        binding.root.setLandscapeConstraint(binding.renmefenPlayerVideo)
    }

    /**
     * Mutes both views' players and drops the video surface, but only where the player is a
     * SimpleExoPlayer; other Player types are left untouched.
     */
    fun switchToCastView() {
        (binding.renmefenPlayerAudio.player as? SimpleExoPlayer)?.volume = 0f
        (binding.renmefenPlayerVideo.player as? SimpleExoPlayer)?.volume = 0f
        (binding.renmefenPlayerVideo.player as? SimpleExoPlayer)?.videoComponent?.clearVideoSurface()
    }

    /**
     * addListener returns Unit, so run hands back playerView after the player is set on it.
     */
    private fun setInstancePlayer(player: Player) =
        player.addListener(playerEventListener).run {
            playerView?.player = player
            playerView
        }

    private fun showPlayerType(playerType: PlayerType) = when (playerType) {
        VideoPlayer -> togglePlayerType(showPlayerVideo = true, showPlayerAudio = false)
        AudioPlayer -> togglePlayerType(showPlayerVideo = false, showPlayerAudio = true)
    }

    private fun togglePlayerType(showPlayerVideo: Boolean, showPlayerAudio: Boolean) {
        binding.renmefenPlayerVideo.toggleVisibility(show = showPlayerVideo)
        binding.renmefenPlayerAudio.toggleVisibility(show = showPlayerAudio)
    }

    fun getToolbarControls(playerType: PlayerType) = when (playerType) {
        VideoPlayer -> binding.renmefenPlayerVideo.findViewById<Toolbar>(R.id.toolbar_video_player)
        AudioPlayer -> binding.renmefenPlayerAudio.findViewById<Toolbar>(R.id.toolbar_audio_player)
    }

    /**
     * Returns what the setPlayerSpeed extension yields, or null when no player is attached.
     */
    fun changeSpeedVideo(): String? = playerView?.player?.setPlayerSpeed()

    fun toggleControlVisibility(showControls: Boolean) {
        binding.renmefenPlayerVideo.apply {
            // Passing true hides the video controller and turns it off; passing false shows it and
            // turns it back on.
            if (showControls) hideController() else showController()
            useController = !showControls
        }
    }

    fun togglePlayStatus(playingStatus: Boolean) { playerView?.player?.playWhenReady = playingStatus }
    fun playerPlay() { playerView?.player?.playWhenReady = true }
    fun playerPause() { playerView?.player?.playWhenReady = false }
    fun playerNext() { playerView?.player?.next() }
    fun playerPrevious() { playerView?.player?.previous() }


    /**
     * Scans the playlist for the first item whose tag equals materialId and seeks to its start.
     * For example, with tags 5, 8 and 12 and materialId 8, it seeks to index 1 at 0 ms. When
     * nothing matches, or no player is attached, no seek happens.
     */
    fun changeMaterialInPlayer(materialId: Int) {
        val playerViewItemCount = playerView?.player?.mediaItemCount ?: 0
        var positionInPlaylist: Int? = null
        for (index in 0 until playerViewItemCount) {
            val item = playerView?.player?.getMediaItemAt(index)?.playbackProperties?.tag
            if (materialId == item) {
                positionInPlaylist = index
                break
            }
        }
        positionInPlaylist?.let {
            playerView?.player?.seekTo(it, 0L)
        }
    }

    fun getCurrentPosition() = playerView?.player?.currentPosition ?: 0L

    /**
     * Reports playWhenReady, not whether audio is actually playing, so this stays true while the
     * player is buffering.
     */
    fun isPlayerPlaying() = playerView?.player?.playWhenReady ?: false

    fun setCurrentPosition(position: Long) { playerView?.player?.seekTo(position) }
}
