/*
 * Lists podcast episodes and drives playback through VideoService. A tap, or an episode handed
 * over from the explorer, stops any running service, binds and starts a fresh one with the
 * episode's audio URL, and shows the mini player. Playback state is shared through statics: the
 * mini player controls act on VideoService.exoPlayer, and podcastPlaying lives beyond the view.
 */
package com.renmefen.renmefen.podcast.ui.podcastlist

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import coil.load
import com.renmefen.renmefen.Data.Source.Entity.DownloadPodcast
import com.renmefen.renmefen.Player.PlayerActivity
import com.renmefen.renmefen.R
import com.renmefen.renmefen.Utils.HandleStateRequest
import com.renmefen.renmefen.Utils.VideoService
import com.renmefen.renmefen.databinding.FragmentPodcastListBinding
import com.renmefen.renmefen.podcast.PodcastViewModel
import com.renmefen.renmefen.podcast.models.ItemPodcast
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Podcast episodes screen: the episodes of the feed, and a mini player for the episode playing in
 * VideoService. Its companion keeps the podcasts downloaded on the device, which the player service
 * checks before streaming an episode.
 */
class PodcastListFragment : Fragment(R.layout.fragment_podcast_list) {

    companion object {
        /**
         * Both the list and its entries can be null, so readers must handle null at both levels.
         */
        var listDownloadedPodcats: List<DownloadPodcast?>? = emptyList()
        var podcastSelectedFromExplorer: ItemPodcast? = null
        /** The episode playing, kept so the mini player shows it again when the screen comes back. */
        var podcastPlaying: ItemPodcast? = null
        /**
         * This value is written to PlayerActivity.formatToPlayer for podcast audio.
         */
        private const val FORMAT_AUDIO_PODCAST = 3
    }

    private val podcastViewModel: PodcastViewModel by viewModel()
    private val podcastListAdapter: PodcastListAdapter by inject()
    private val handleStateRequest: HandleStateRequest by inject()
    private var binding: FragmentPodcastListBinding? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentPodcastListBinding.bind(view)
        binding?.recyclerPodcast?.layoutManager = LinearLayoutManager(context)
        binding?.recyclerPodcast?.adapter = podcastListAdapter
        podcastListAdapter.onItemClickPodcast = { playPodcast(it) }
        binding?.imgPlayPlayerMini?.setOnClickListener { setPlaying(true) }
        binding?.imgPausePlayerMini?.setOnClickListener { setPlaying(false) }
        binding?.imgOpenPlayerPodcast?.setOnClickListener { openPlayer() }
        // The mini player starts hidden and appears only for an episode that is playing or
        // starting.
        binding?.constraintLayoutPlayerMini?.visibility = View.GONE
        podcastPlaying?.let { showMiniPlayer(it) }
        getPodcasts()
        // An episode tapped in the explorer starts playing as soon as the screen opens
        podcastSelectedFromExplorer?.let {
            // The field is cleared before playing, so a recreated view does not start the same
            // episode again.
            podcastSelectedFromExplorer = null
            playPodcast(it)
        }
    }

    private fun getPodcasts() {
        podcastViewModel.fetchPodcast()
        // On success, data that is not a list gives no episodes and null entries are dropped; on
        // error, the spinner is hidden and the empty state is shown.
        podcastViewModel.podcast.observe(viewLifecycleOwner) { result ->
            handleStateRequest.handleState(result,
                loading = { binding?.progressBarPodcastList?.visibility = View.VISIBLE },
                success = {
                    binding?.progressBarPodcastList?.visibility = View.GONE
                    binding?.emptyStateComponentPodcast?.visibility = View.GONE
                    @Suppress("UNCHECKED_CAST")
                    podcastListAdapter.podcastList = (it as? List<ItemPodcast?>).orEmpty().filterNotNull()
                    podcastListAdapter.notifyDataSetChanged()
                },
                error = {
                    binding?.progressBarPodcastList?.visibility = View.GONE
                    binding?.emptyStateComponentPodcast?.visibility = View.VISIBLE
                })
        }
    }

    /** Plays [podcast] in VideoService as PlayerActivity's audio does, with an empty class playlist. */
    private fun playPodcast(podcast: ItemPodcast) {
        // A detached fragment has no context, so nothing plays.
        val context = context ?: return
        podcastViewModel.trackEventGoToPodcast(podcast.guid.content, podcast.title)
        // The old connection is unbound and the service is stopped, so the new episode starts in a
        // fresh service.
        PlayerActivity.connectionService?.let { context.unbindService(it) }
        context.stopService(Intent(context, VideoService::class.java))
        VideoService.manager?.cancel(VideoService.NOTIFICAITON_ID)
        PlayerActivity.materialListPlaylist = listOf()
        PlayerActivity.formatToPlayer = FORMAT_AUDIO_PODCAST
        // The progress bar is attached again once the service is bound, because exoPlayer may not
        // exist before then.
        val connection = object : ServiceConnection {
            override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
                binding?.exoProgressPodcastMiniPlayer?.player = VideoService.exoPlayer
            }

            override fun onServiceDisconnected(name: ComponentName?) {}
        }
        // Stored in the static so that the next playPodcast can unbind it first.
        PlayerActivity.connectionService = connection
        val intent = Intent(context, VideoService::class.java).apply {
            putExtra(VideoService.VIDEO_FILE_ID, podcast.enclosure.url)
            putExtra(PlayerActivity.TITLE_COURSE, getString(R.string.title_podcast_notification))
            putExtra(PlayerActivity.TITLE_MATERIAL, podcast.title)
            putExtra("imageCourse", podcast.imagePodcast.image)
        }
        // BIND_AUTO_CREATE creates the service, and also starting it keeps it running after this
        // fragment unbinds.
        context.bindService(intent, connection, Context.BIND_AUTO_CREATE)
        context.startService(intent)
        // The episode is remembered before the mini player is shown, because openPlayer needs it.
        podcastPlaying = podcast
        showMiniPlayer(podcast)
        podcastViewModel.setIsPLayingPodcast(true)
    }

    private fun showMiniPlayer(podcast: ItemPodcast) {
        binding?.apply {
            constraintLayoutPlayerMini.visibility = View.VISIBLE
            txvTitlePodcastPlayerMini.text = podcast.title
            imgPodcastMini.load(podcast.imagePodcast.image)
            exoProgressPodcastMiniPlayer.player = VideoService.exoPlayer
            imgPlayPlayerMini.visibility = View.GONE
            // The mini player always opens showing the pause icon, as playback is assumed to be
            // running.
            imgPausePlayerMini.visibility = View.VISIBLE
        }
    }

    private fun setPlaying(playing: Boolean) {
        // With no player, playback is untouched, but the view model and the icons still change.
        VideoService.exoPlayer?.playWhenReady = playing
        podcastViewModel.setIsPLayingPodcast(playing)
        binding?.imgPlayPlayerMini?.visibility = if (playing) View.GONE else View.VISIBLE
        binding?.imgPausePlayerMini?.visibility = if (playing) View.VISIBLE else View.GONE
    }

    private fun openPlayer() {
        val podcast = podcastPlaying ?: return
        startActivity(Intent(requireContext(), PodcastPlayerActivity::class.java).apply {
            putExtra("titlePodcast", podcast.title)
            putExtra("imagePodcast", podcast.imagePodcast.image)
        })
    }

    override fun onDestroyView() {
        // Detaching the progress bar from the shared player before the binding is dropped keeps
        // the player from holding the old view.
        binding?.exoProgressPodcastMiniPlayer?.player = null
        binding = null
        super.onDestroyView()
    }
}
