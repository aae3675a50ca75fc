/*
 * Shows a sequence of story images in a media player view, driven by the stories state of a view
 * model. Loading shows the spinner; Success turns each URL into a Media lasting
 * DEFAULT_DURATION_ML, gives the playlist and a configuration to the player, and builds one
 * progress segment per story; any other state shows an error whose retry requests the stories
 * again. Once onResume registers this fragment as the player's callbacks, player events start,
 * pause, resume and advance the segmented progress view, show error views, or finish the host
 * activity. The share button sends the current story's image through a chooser, and falls back to
 * sending its URL as text.
 */
package com.example.rewind

import android.animation.AnimatorSet
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.example.rewind.databinding.FragmentStoriesBinding
import com.example.rewind.state.StoriesState
import com.example.rewind.viewmodel.StoriesViewModel
import com.renmefen.shared.extensions.addOnClickListener
import com.renmefen.shared.extensions.getImageToShare
import com.renmefen.shared.extensions.toggleInvisible
import com.renmefen.shared.extensions.toggleVisibility
import com.renmefen.shared.stories.fileactions.playback.ChangeMediaTrigger
import com.renmefen.shared.stories.mediaexceptions.MediaFileException
import com.renmefen.shared.stories.mediaexceptions.UnsupportedMediaFileException
import com.renmefen.shared.stories.ui.Media
import com.renmefen.shared.stories.ui.MediaPlayerCallbacks
import com.renmefen.shared.stories.ui.MediaPlayerConfiguration
import com.renmefen.shared.stories.ui.MediaType
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Number of retries the error view allows before giving up, applied in setupErrorViews.
 */
private const val RETRY_MAX_ATTEMPTS = 1

class StoriesFragment : Fragment(), MediaPlayerCallbacks 
{

    private var _binding: FragmentStoriesBinding? = null
    // Throws if read after onDestroyView clears the backing field and before the next
    // onCreateView.
    private val binding get() = _binding!!

    // Read from the player view on every access, so it always reflects the story currently shown.
    private val currentMediaIndex get() = binding.cvScreenMediaPlayer.currentMediaIndex

    // Has no storage of its own; reads and writes go straight to the player view's configuration.
    private var playerConfiguration: MediaPlayerConfiguration
        get() = binding.cvScreenMediaPlayer.configuration
        set(value) { binding.cvScreenMediaPlayer.configuration = value }

    private var animatorSet: AnimatorSet? = null
    private val storiesViewModel: StoriesViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View 
    {
        _binding = FragmentStoriesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) 
    {
        // The observer is registered first, then the request is made; its result reaches the
        // observer as Loading, Success or another state.
        observeStoriesResponse()
        storiesViewModel.getStories()
    }

    private fun observeStoriesResponse()
    {
        storiesViewModel.storiesState.observe(viewLifecycleOwner)
        { storiesState ->
        when (storiesState)
        {
        is StoriesState.Loading ->
        {
            hideErrorViews()
            hideSegmentedProgressBar()
            showLoadingViews()
        }
        is StoriesState.Success ->
        {
            handleStoriesSuccessResponse(storiesState.item)
            // The generic fallback image has nothing to share
            if (storiesState.item.first() == "https://rewind.example/yearly-stats/es/generic.jpeg"){ binding.viewShareRewind.visibility = View.GONE }
        }
        else -> { showRewindErrorService() }
        }
        }
    }

    private fun handleStoriesSuccessResponse(stories: List<String>) 
    {
        hideLoadingViews()
        hideErrorViews()

        // Every story gets the same fixed 15000 ms duration; the URLs keep their order, so
        // playlist indexes match list indexes.
        val mediaFiles = stories.map()
        { story -> Media(story, DEFAULT_DURATION_ML) }

        loadMediaFiles(mediaFiles)
        val storiesPlayerConfiguration = MediaPlayerConfiguration(null, true, false, false, false, true)
        // The configuration must be set here before setAutoPlayMode reads its autoPlay flag.
        setupMediaPlayer(storiesPlayerConfiguration)
        setupStoriesProgressBars(stories.size)
    }

    private fun setupStoriesProgressBars(result: Int)
    {
        // An empty list gets no segments and only hides the bar.
        if (result > 0) { createSegmentedProgressBar(result) }
        else { hideSegmentedProgressBar() }
    }

    override fun onResume() {
        super.onResume()
        // Callbacks are attached here, so player events reach this fragment only after the first
        // resume.
        setupListeners()
        setupErrorViews()
        subscribeToViewModel()
    }

    private fun subscribeToViewModel() {
        storiesViewModel.storiesState.observe(viewLifecycleOwner)
        { storiesState -> if (storiesState is StoriesState.Success) { setAutoPlayMode() } }
    }

    override fun onDestroyView()
    {
        // Runs while the binding is still set; the binding is cleared only after super returns,
        // because reading it once it is cleared throws.
        binding.cvError.reset()
        animatorSet = null
        release()
        super.onDestroyView()
        _binding = null
    }

    override fun onStartPlayingMedia(mediaType: MediaType, duration: Long) {
        hideErrorViews()
        hideLoadingViews()
        // The current progress segment runs for the duration the player reports for this media.
        binding.cvStoriesProgressView.play(duration)
    }

    override fun onPausedMedia() { binding.cvStoriesProgressView.pause() }

    override fun onResumeMedia()
    {
        hideLoadingViews()
        binding.cvStoriesProgressView.resume()
    }

    override fun onNoMoreNextFiles()
    {
        super.onNoMoreNextFiles()
        finishActivity()
    }
    private fun finishActivity()
    {
        activity?.finish()
    }
    override fun onLoadingMedia(currentPosition: Long)
    {
        showLoadingViews()
        // A position of 0 means the media is starting from its beginning, so the segment at the
        // current index is marked ready.
        if (currentPosition == 0L)
        { binding.cvStoriesProgressView.setReadyToPlayAt(currentIndexReadyToPlay = currentMediaIndex)}

        // The share button is hidden on the first story (index 0) and shown from index 1 onward.
        if (currentMediaIndex > 0) { showShareButton() }
        else { hideShareButton() }

        // The progress is held until onStartPlayingMedia or onResumeMedia restarts it.
        binding.cvStoriesProgressView.pause()
        hideLoadingViews()
    }

    override fun onErrorPlayingMedia(error: MediaFileException)
    {
        // Retrying just asks the player to play again; showErrorViews offers no retry for
        // unsupported files.
        showErrorViews(error) { binding.cvScreenMediaPlayer.play() }
        showMediaError()
    }

    override fun onCurrentMediaEnded(endedMediaIndex: Int)
    { playNext(trigger = ChangeMediaTrigger.PLAYER) }

    override fun onGoingToNextMedia(trigger: ChangeMediaTrigger) {
        binding.run {
            cvStoriesProgressView.setNextReadyToPlay()
            cvError.reset()
        }
    }

    override fun onGoingToPreviousMedia(trigger: ChangeMediaTrigger) {
        binding.run {
            cvStoriesProgressView.setPreviousReadyToPlay()
            cvError.reset()
        }
    }

    override fun onSwipeToBottom()
    {
        super.onSwipeToBottom()
        finishActivity()
    }

    override fun onSwipeToTop()
    {
        binding.run{
            // The segment restarts with the fixed 15000 ms default, whatever the media's own
            // duration is.
            cvStoriesProgressView.restartCurrent()
            cvStoriesProgressView.play(DEFAULT_DURATION_ML)
        }
        super.onSwipeToTop()
    }

    private fun setAutoPlayMode() {
        binding.cvScreenMediaPlayer.setAutoPlayMode(playerConfiguration.autoPlay)
    }

    private fun release() {
        binding.cvScreenMediaPlayer.release()
    }

    private fun shareRewind() {
        // Nothing is shared when the fragment is not attached to an activity.
        activity?.let { context ->
            try {
                // The image is fetched by indexing getStoriesList with the player's current index,
                // so that list must follow the playlist's order; DATA caches the downloaded source
                // on disk.
                Glide.with(this).asBitmap()
                    .load(storiesViewModel.getStoriesList.value!![currentMediaIndex])
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .into(object : CustomTarget<Bitmap>() {
                        override fun onLoadCleared(placeholder: Drawable?) {}
                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?)
                        {
                            startActivity(
                                Intent().apply {
                                    action = Intent.ACTION_SEND
                                    // getImageToShare turns the loaded bitmap into the value sent
                                    // as the stream extra.
                                    putExtra(Intent.EXTRA_STREAM, context.getImageToShare(resource))
                                    putExtra(Intent.EXTRA_TEXT, getString(R.string.rewind_share_message))
                                    type = "image/jpeg"
                                }.run {
                                    Intent.createChooser(this, "")
                                }
                            )
                        }
                    }
                    )
            } catch (exception: Exception) {
                // When building the image request throws, the story's URL is shared as plain text.
                startActivity(
                    Intent().apply {
                        action = Intent.ACTION_SEND
                        putExtra(Intent.EXTRA_TEXT, storiesViewModel.getStoriesList.value!![currentMediaIndex])
                        type = "text/plain"
                    }.run {
                        Intent.createChooser(this, "")
                    }
                )
            }
        }
    }

    private fun setupMediaPlayer(configuration: MediaPlayerConfiguration) {
        playerConfiguration = configuration
    }

    private fun loadMediaFiles(mediaFiles: List<Media>) {
        binding.cvScreenMediaPlayer.setMediaPlaylist(mediaFiles)
    }

    private fun createSegmentedProgressBar(itemsCount: Int) {
        binding.run {
            // A Boolean: with 3 stories, 3 > 1 gives true and the bar is shown; with 1 story it is
            // false, so the bar is hidden while one segment is still built.
            val progressBarCount = itemsCount > MINIMUM_STORIES_NUMBER
            cvStoriesProgressView.toggleVisibility(progressBarCount)
            cvStoriesProgressView.createSegments(itemsCount = itemsCount)
        }
    }

    private fun hideSegmentedProgressBar()
    {
        binding.cvStoriesProgressView.toggleInvisible()
    }

    private fun showShareButton()
    {
        binding.run {
            groupShareRewind.toggleVisibility(true)
        }
    }

    private fun hideShareButton()
    {
        binding.run {
            groupShareRewind.toggleVisibility(false)
        }
    }

    private fun setupListeners() {
        binding.run {
            cvScreenMediaPlayer.setCallbacks(this@StoriesFragment)
            groupShareRewind.addOnClickListener { shareRewind() }
            imvClosePlayer.setOnClickListener { finishActivity() }
        }
    }

    private fun setupErrorViews() {
        binding.cvError.run {
            // With RETRY_MAX_ATTEMPTS at 1, a single retry is allowed.
            maxRetryAttemptsAllowed = RETRY_MAX_ATTEMPTS
            // Taps on either half of the error view still move between stories.
            setOnTapLeftSideListener { playPrevious() }
            setOnTapRightSideListener { playNext(trigger = ChangeMediaTrigger.USER) }
        }
    }

    private fun playPrevious(trigger: ChangeMediaTrigger = ChangeMediaTrigger.USER) {
        binding.cvScreenMediaPlayer.playPrevious(trigger = trigger)
    }

    private fun playNext(trigger: ChangeMediaTrigger) {
        binding.cvScreenMediaPlayer.playNext(trigger = trigger)
    }

    private fun showLoadingViews() {
        binding.pbLoadingMediaFile.toggleVisibility(true)
    }

    private fun hideLoadingViews() {
        binding.pbLoadingMediaFile.toggleVisibility(false)
    }

    private fun showErrorViews(exception: Throwable, onRetry: () -> Unit = {}) {
        binding.run {
            // The share group is hidden while an error is shown, and the current media views are
            // hidden behind the error.
            groupShareRewind.toggleVisibility(false)
            cvScreenMediaPlayer.hideCurrentMediaViews()
            if (exception is UnsupportedMediaFileException) {
                cvError.showUnrecoverableErrorViews()
            } else {
                // Recoverable errors run onRetry, which defaults to doing nothing.
                cvError.showErrorViews(onRetry)
            }
        }
    }

    private fun showRewindErrorService()
    {
        hideLoadingViews()
        // Passing MINIMUM_STORIES_NUMBER (1) builds a single segment and hides the bar, since 1 >
        // 1 is false.
        setupStoriesProgressBars(MINIMUM_STORIES_NUMBER)
        // Retrying requests the stories again, which starts the Loading and Success handling over.
        binding.cvError.showErrorMedia { storiesViewModel.getStories() }
        showMediaError()
    }

    private fun showMediaError()
    {
        binding.run {
            cvScreenMediaPlayer.pause()
            cvStoriesProgressView.restartCurrent()
            // The current segment restarts and runs for 5000 ms while the error is shown, with the
            // player paused.
            cvStoriesProgressView.play(ERROR_TIMEOUT_MILLIS)
        }
    }

    private fun hideErrorViews() {
        binding.run {
            // Undoes showErrorViews: media views come back and the error views are hidden.
            cvScreenMediaPlayer.showCurrentMediaViews()
            cvError.hideErrorViews()
        }
    }
}

/**
 * Per-story display time in milliseconds, also used when a swipe up restarts a segment.
 */
private const val DEFAULT_DURATION_ML = 15000L
private const val DEFAULT_STORIES_MEDIA_PLAYER_POSITION = 0
/**
 * The bar is shown only when the story count is greater than this value.
 */
private const val MINIMUM_STORIES_NUMBER = 1
/**
 * Milliseconds the progress segment runs while an error is shown.
 */
private const val ERROR_TIMEOUT_MILLIS = 5000L
