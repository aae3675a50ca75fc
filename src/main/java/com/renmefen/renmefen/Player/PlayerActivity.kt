/*
 * Plays one class material with ExoPlayer and lays out the course tabs under it, driven by the
 * companion state that the opening screen fills in first. onCreate builds the player in the video
 * or audio view and publishes it and a pause callback through the companion. It then wires
 * gestures and asks the view models for the course and the count of classes seen. When a URI is
 * present, the stored position is applied once, and from then on the live position goes to
 * PlayerViewModel for saving. onDestroy releases the player and resets the companion so the next
 * open starts fresh.
 */
package com.renmefen.renmefen.Player

import android.annotation.SuppressLint
import android.content.ServiceConnection
import android.os.Bundle
import android.view.GestureDetector
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.PlayerView
import com.renmefen.remote_config.RemoteConfig
import com.renmefen.renmefen.Courses.Course
import com.renmefen.renmefen.Courses.CourseViewModel
import com.renmefen.renmefen.Courses.Material
import com.renmefen.renmefen.Courses.SyllabusFragment
import com.renmefen.renmefen.Courses.models.CourseSyllabus
import com.renmefen.renmefen.MainActivity
import com.renmefen.renmefen.R
import com.renmefen.renmefen.Utils.ViewPagerTabAdapter
import com.renmefen.renmefen.databinding.ActivityPlayerBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The legacy class player: plays the material the caller put in the companion (video, or audio
 * when formatToPlayer is 3) and shows the course's syllabus, community and resources tabs below.
 */
class PlayerActivity : AppCompatActivity() {

    private lateinit var binding: ActivityPlayerBinding
    /**
     * Turns true on the first matching progress value, so later emissions neither seek again nor
     * start a second saving flow.
     */
    private var storingProgress = false
    private val playerViewModel: PlayerViewModel by viewModel()
    private val courseViewModel: CourseViewModel by viewModel()
    val remoteConfig: RemoteConfig by inject()

    companion object {
        const val TITLE_COURSE = "titleCourse"
        const val TITLE_MATERIAL = "titleMaterial"

        // Process-wide state the screens that open the player set before startActivity.
        /** 1 opens a new PlayerActivity; any other value switches material in the open one. */
        @JvmField var playerView: Int = 1
        // The view that holds the player. initializePlayer sets it, observeGestures attaches its
        // touch listener to it, and onDestroy clears it.
        @JvmField var exoPlayerView: PlayerView? = null
        // The running player, reachable through the companion while the activity lives and null
        // once it is destroyed.
        @JvmField var instancePlayer: SimpleExoPlayer? = null
        @JvmField var connectionService: ServiceConnection? = null
        // Holds a pause action while the activity lives and is null otherwise.
        @JvmField var onPauseVideo: (() -> Unit)? = null
        @JvmField var materialListPlaylist: List<Material> = listOf()
        @JvmField var uriMaterial: String? = null
        /** 1 offline file, 2 video, 3 audio. */
        @JvmField var formatToPlayer: Int = 2
        @JvmField var offlineAudio: Int = 0
        @JvmField var verticalVideo: Boolean = false
        @JvmField var materialId: Int = 0
        @JvmField var materialType: String? = null
        @JvmField var materialTitle: String? = null
        @JvmField var courseIdActivity: Int = 0
        @JvmField var courseTitle: String? = null
        @JvmField var imageCourse: String? = null
        @JvmField var fromListPlayer: Boolean = false

        fun setPlayerView(value: Int) { playerView = value }
        fun getPlayerView(): Int = playerView
        fun getInstancePlayer(): SimpleExoPlayer? = instancePlayer
        fun getConnectionService(): ServiceConnection? = connectionService
        fun getOnPauseVideo(): (() -> Unit)? = onPauseVideo
        // A null list is stored as empty, so readers never see null.
        fun setMaterialListPlaylist(list: List<Material>?) { materialListPlaylist = list ?: listOf() }
        fun setUriMaterial(uri: String?) { uriMaterial = uri }
        fun setFormatToPlayer(format: Int) { formatToPlayer = format }
        fun setOfflineAudio(value: Int) { offlineAudio = value }
        fun setVerticalVideo(value: Boolean) { verticalVideo = value }
        fun isVerticalVideo(): Boolean = verticalVideo
        fun setMaterialId(id: Int) { materialId = id }
        fun setMaterialType(type: String?) { materialType = type }
        fun setMaterialTitle(title: String?) { materialTitle = title }
        fun setCourseIdActivity(id: Int) { courseIdActivity = id }
        fun setCourseTitle(title: String?) { courseTitle = title }
        fun setImageCourse(image: String?) { imageCourse = image }
        fun setFromListPlayer(value: Boolean) { fromListPlayer = value }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPlayerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Another material tapped while this screen is open replaces the playing one here.
        playerView = 2
        // Read once at creation, so the banner doesn't follow later connectivity changes.
        binding.txvOfflinePlayer?.visibility = if (MainActivity.isOnline) View.GONE else View.VISIBLE
        // initializePlayer must run first because it sets exoPlayerView, which observeGestures
        // needs for its touch listener.
        initializePlayer()
        observeGestures()

        // Both observers are registered before their requests are sent; the course is looked up by
        // courseIdActivity from the companion.
        courseViewModel.observeGetCourse.observe(this, PlayerActivityMaterialCourseObserver<Any>(this))
        courseViewModel.getCourse(courseIdActivity)
        playerViewModel.countClassesSeen.observe(this, PlayerActivityCountClassesSeenObserver<Any>(this))
        playerViewModel.getCountClassesSeen_2()
    }

    private fun initializePlayer() {
        // Only format 3 uses the audio view; formats 1 and 2 both play in the video view, and the
        // other view is hidden.
        val isAudio = formatToPlayer == 3
        binding.playerViewCourse.visibility = if (isAudio) View.GONE else View.VISIBLE
        binding.playerAudioViewCourse.visibility = if (isAudio) View.VISIBLE else View.GONE
        val view = if (isAudio) binding.playerAudioViewCourse else binding.playerViewCourse
        // Each onCreate builds a new player, and onDestroy releases it.
        val player = SimpleExoPlayer.Builder(this).build()
        view.player = player
        exoPlayerView = view
        instancePlayer = player
        // Pauses by clearing playWhenReady. It reads instancePlayer when called, so it does
        // nothing once that is null.
        onPauseVideo = { instancePlayer?.playWhenReady = false }
        playerViewModel.setCurrentMaterial(materialId, courseIdActivity)
        // A null or empty URI leaves the player idle and skips loading and saving progress
        // entirely.
        uriMaterial?.takeIf { it.isNotEmpty() }?.let { uri ->
            player.setMediaItem(MediaItem.fromUri(uri))
            player.prepare()
            player.playWhenReady = true
            // Resumes where the user left the class, then keeps storing the position (in seconds; the
            // player counts milliseconds). Storing starts after the resume so it never writes the
            // position from before it.
            playerViewModel.materialProgressLiveData.observe(this, { progress ->
                if (progress.id == materialId && !storingProgress) {
                    // Seconds become milliseconds as a Long, e.g. 75 s seeks to 75000 ms. Saved
                    // positions are truncated to whole seconds, so 75900 ms is stored as 75.
                    player.seekTo(progress.progressInSeconds * 1000L)
                    storingProgress = true
                    // The player is read on the main thread, its own (the repository stores on IO); each
                    // write takes the position at that time, not one read while the last write waited.
                    playerViewModel.storeMaterialLastProgress(
                        materialId, videoProgressFlow(player, 1_000L).map { it / 1000 }.conflate().flowOn(Dispatchers.Main)
                    )
                }
            })
            // Requested after the observer is attached, so the answer reaches it.
            playerViewModel.getProgressMaterial(materialId)
        }
    }

    /**
     * A double tap on the player toggles full screen, which hides the tabs below it.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun observeGestures() {
        // The view model's gesture object supplies the listener here and is observed below for
        // what it detects.
        val detector = GestureDetector(this, playerViewModel.instanceGestureScreen.gestureListener)
        // Returning false leaves the touch unconsumed, so the PlayerView still handles it for its
        // own controls.
        exoPlayerView?.setOnTouchListener { _, event -> detector.onTouchEvent(event); false }
        // Every emission flips full screen; the emitted value itself is ignored.
        playerViewModel.instanceGestureScreen.observe(this, { playerViewModel.toggleFullScreen() })
        playerViewModel.isFullScreen.observe(this, { fullScreen ->
            binding.linearLayoutContainerPlayer.visibility = if (fullScreen) View.GONE else View.VISIBLE
        })
    }

    /**
     * Builds the pages from the loaded course and hides the loading bar. Pages appear in the order
     * added: syllabus, community, resources.
     */
    internal fun setTabCoursePager(course: Course) {
        val syllabus = CourseSyllabus(
            id = course.id,
            title = course.title,
            badge = course.badge,
            category = course.category_course,
            userCanAccess = course.canAccessCourse,
            userCanTakeExam = course.canTakeExam
        )
        // Uses the activity's fragment manager, so the pages belong to the activity.
        val adapter = ViewPagerTabAdapter(supportFragmentManager)
        // isFromDownloadSection comes from the launch intent and defaults to false.
        adapter.addFragment(
            SyllabusFragment.newInstance(
                syllabus, false, intent.getBooleanExtra("isFromDownloadSection", false), materialId
            ),
            resources.getString(R.string.temario)
        )
        adapter.addFragment(
            CommunityCourseFragment.newInstance(materialId, syllabus, course.id),
            resources.getString(R.string.title_comunity)
        )
        // The resources tab shows the class's files and links (not a live's, its other screen).
        ResourcesFragment.screenOf = ResourcesFragment.SCREEN_RESOURCES_PLAYER
        adapter.addFragment(ResourcesFragment.newInstance(), resources.getString(R.string.materialview_tab_resources_title))
        binding.viewPagerCoursePlayer.adapter = adapter
        // Tab titles come from the adapter's getPageTitle, in the order the pages were added.
        binding.tabLayoutCoursePlayer.setupWithViewPager(binding.viewPagerCoursePlayer)
        binding.progressBarLoadingCoursePlayer.visibility = View.GONE
    }

    /**
     * Leaves any existing tabs untouched; only the spinner and a long toast change.
     */
    internal fun setStateError() {
        binding.progressBarLoadingCoursePlayer.visibility = View.GONE
        Toast.makeText(this, getString(R.string.generic_error_message), Toast.LENGTH_LONG).show()
    }

    internal fun setStateLoading() {
        binding.progressBarLoadingCoursePlayer.visibility = View.VISIBLE
    }

    override fun onDestroy() {
        super.onDestroy()
        // Released before the references are cleared; a released player can't be used again.
        instancePlayer?.release()
        instancePlayer = null
        exoPlayerView = null
        onPauseVideo = null
        // Back to 1 so the next material opens a new PlayerActivity.
        playerView = 1
    }
}
