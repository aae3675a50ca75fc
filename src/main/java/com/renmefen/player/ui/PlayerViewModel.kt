/*
 * Backs a media player screen. At creation it checks for a completed streak on the IO dispatcher
 * and connects to a player set from PlayerProvider, storing that set in uiState's lpsViewState.
 * Media items can be built either from a local or downloaded material as HLS with optional stream
 * keys, or from a DASH URL. playbackState holds position, duration, speed and full-screen flag,
 * and buildViewEvent turns it into analytics events. Intents, PlayerListener and PlayerSetCallback
 * all receive this ViewModel, so they act on its shared state.
 */
package com.renmefen.player.ui

import analytics.Tracking
import androidx.core.net.toUri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.MimeTypes
import androidx.media3.common.StreamKey
import androidx.media3.exoplayer.ExoPlayer
import base.BaseViewModel
import com.renmefen.data.repository.implementations.PreferenceRepositoryImpl
import com.renmefen.data.repository.implementations.StreaksLocalRepository
import com.renmefen.domain.models.course.Course
import com.renmefen.domain.models.downloads.DownloadStatus
import com.renmefen.domain.models.material.Material
import com.renmefen.domain.models.material.MaterialType
import com.renmefen.domain.models.material.getMaterialType
import com.renmefen.domain.models.streaks.StreakItem
import com.renmefen.domain.models.tracking.ActionEvent
import com.renmefen.domain.models.tracking.PEventType
import com.renmefen.domain.models.user.SubscriptionCode
import com.renmefen.domain.models.videos.Format
import content.ContentRepository
import content.MaterialRepository
import currentuser.CurrentUserUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import effects.ShowStreakCelebration
import events.EventManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.lastOrNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import lps.ReplaceCurrentLpsBlockUseCase
import playerprovider.PlayerProvider
import playerstate.LpsViewState
import playerstate.NextMaterial
import playerstate.PhViewState
import playerstate.PlaybackState
import playerstate.PlayerIntent
import playerstate.PlayerListener
import playerstate.PlayerSetCallback
import playerstate.PlayerUiState
import preferences.AppPreferences
import resolver.VideoUrlResolver
import streaks.StreakUseCase
import trackingusecases.TrackActionUseCase
import trackingusecases.TrackViewUseCase
import javax.inject.Inject

/**
 * Both streakFetcher and streakLocal are StreakUseCase instances; checkStreak casts each one's
 * repository to StreaksLocalRepository.
 */
@HiltViewModel
class PlayerViewModel @Inject constructor(
    private val playerProvider: PlayerProvider,
    private val contentRepository: ContentRepository,
    private val currentUserUseCase: CurrentUserUseCase,
    private val savedStateHandle: SavedStateHandle,
    private val tracking: Tracking,
    private val trackViewUseCase: TrackViewUseCase,
    private val trackActionUseCase: TrackActionUseCase,
    private val replaceCurrentLpsBlock: ReplaceCurrentLpsBlockUseCase,
    private val eventManager: EventManager,
    private val materialRepository: MaterialRepository,
    private val streakFetcher: StreakUseCase,
    private val streakLocal: StreakUseCase,
    private val preferences: AppPreferences,
    private val preferenceRepository: PreferenceRepositoryImpl,
    private val mvPlayer: ExoPlayer,
    private val livePlayer: ExoPlayer,
    private val videoUrlResolver: VideoUrlResolver
) : BaseViewModel(0) {

    companion object {

        // Parses a stored list like "[0.1.2, 0.1.3]" into stream keys, skipping malformed entries
        @JvmStatic
        fun parseStreamKeys(keyString: String): ArrayList<StreamKey> {
            // Example: "[0.1.2, 0.1.3]" becomes "0.1.2, 0.1.3", then ["0.1.2", "0.1.3"], then
            // StreamKey(0,1,2) and StreamKey(0,1,3).
            val inner = keyString.removeSurrounding("[", "]")
            // Entries must be separated by a comma followed by exactly one space.
            val tuples = inner.split(", ")
            return tuples.mapNotNullTo(ArrayList()) {
                val parts = it.split(".")
                val p1 = parts[0].toIntOrNull()
                val p2 = parts[1].toIntOrNull()
                val p3 = parts[2].toIntOrNull()

                // A part that is not an integer drops only this entry, not the whole list.
                if (p1 == null || p2 == null || p3 == null) return@mapNotNullTo null
                StreamKey(p1, p2, p3)
            }
        }
    }

    var playbackJob: Job? = null
    var positionJob: Job? = null
    var progressJob: Job? = null
    var currentIndex: Int = 0
    /**
     * Set to true by buildViewEvent when it emits the start_30s event, so that event goes out
     * once.
     */
    var isEvent30S: Boolean = false
    var isFirstLoad: Boolean = false
    var isCompleted: Boolean = false

    /**
     * Read from saved state under "materialIds", so the list survives process recreation; it
     * defaults to empty.
     */
    val materialIds = savedStateHandle.getStateFlow("materialIds", emptyList<Int>())

    /**
     * Nulls are filtered out and the value starts as false; with WhileSubscribed it only updates
     * while something collects it, and buildViewEvent reads .value directly.
     */
    val isPremium = preferenceRepository.observePremium().filterNotNull()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)

    /**
     * Starts with an empty LPS state; playerSet is filled in later by connectPlayer.
     */
    val uiState: MutableStateFlow<PlayerUiState> = MutableStateFlow(
        PlayerUiState(LpsViewState(null, null, null, null), PhViewState(), null)
    )

    private val playbackState: MutableStateFlow<PlaybackState> = MutableStateFlow(PlaybackState())

    /**
     * Streak check and player connection run in separate coroutines, so neither waits for the
     * other.
     */
    init {
        viewModelScope.launch(Dispatchers.IO) {
            checkStreak()
        }

        viewModelScope.launch {
            connectPlayer()
        }
    }

    /**
     * Initializers and init blocks run in declaration order, so this is assigned after the init
     * block has launched its coroutines.
     */
    private val playerListener = PlayerListener(this)

    private fun resetPosition() {
        playbackState.value = playbackState.value.copy(currentPosition = 0L)
    }

    private fun buildLocalItem(m: Material, currentCourse: Course?): MediaItem {
        // Falls back to audioUrl when videoUrl is empty, yet the MIME type is HLS in both cases.
        val url = m.videoUrl.ifEmpty { m.audioUrl }
        // Stream keys apply only to downloaded materials that have some stored; any exception
        // while parsing yields no keys.
        val streamKeys = runCatching {
            if (m.status == DownloadStatus.DOWNLOADED && m.streamKeys.isNotEmpty()) {
                parseStreamKeys(m.streamKeys)
            } else emptyList()
        }.getOrElse { emptyList() }

        val metadata = MediaMetadata.Builder()
            .setTitle(m.title)
            .setAlbumTitle(currentCourse?.title)
            .setDiscNumber(currentCourse?.id)
            .setArtworkUri(currentCourse?.badgeUrl?.toUri())
            .setArtist(currentCourse?.teachers?.joinToString { it.name })
            .build()

        return MediaItem.Builder()
            .setMediaMetadata(metadata)
            .setUri(url)
            .setMediaId(m.id.toString())
            .setStreamKeys(streamKeys)
            .setMimeType(MimeTypes.APPLICATION_M3U8)
            .build()
    }

    private fun buildDashItem(m: Material, currentCourse: Course?): MediaItem {
        // The DASH URL is used both as the request media URI and as the item URI, and no stream
        // keys are attached.
        val url = m.dashUrl
        val metadata = MediaMetadata.Builder()
            .setTitle(m.title)
            .setAlbumTitle(currentCourse?.title)
            .setDiscNumber(currentCourse?.id)
            .setArtworkUri(currentCourse?.badgeUrl?.toUri())
            .setArtist(currentCourse?.teachers?.joinToString { it.name })
            .build()

        val requestMetadata = MediaItem.RequestMetadata.Builder()
            .setMediaUri(url.toUri()).build()

        return MediaItem.Builder()
            .setMediaMetadata(metadata)
            .setRequestMetadata(requestMetadata)
            .setUri(url.toUri())
            .setMediaId(m.id.toString())
            .setMimeType(MimeTypes.APPLICATION_MPD)
            .build()
    }

    private fun restartProgressJob() {
        progressJob?.cancel()
        // The event is built when this coroutine runs, so it uses the position at that moment.
        // onActionEvent launches its own coroutine in viewModelScope, so cancelling progressJob
        // does not stop a send that has already started.
        progressJob = viewModelScope.launch {
            onActionEvent(
                buildViewEvent(uiState.value.phViewState.currentMaterial, isProgressEvent = true)
            )
        }
    }

    private suspend fun connectPlayer() {
        val playerSet = playerProvider.connect()
        uiState.value = uiState.value.copy(
            lpsViewState = uiState.value.lpsViewState.copy(playerSet = playerSet)
        )
        // A null player set is still stored in uiState; only a non-null one gets a callback.
        if (playerSet != null) {
            playerSet.listener = PlayerSetCallback(this)
        }
    }

    private fun refreshStreak() {
        viewModelScope.launch(Dispatchers.IO) {
            checkStreak()
        }
    }

    // Plays the next material, or reloads the course once the last material is current
    private fun playNextOrLoadCourse() {
        val currentMaterial = uiState.value.phViewState.currentMaterial
        val lastMaterial = uiState.value.phViewState.materials?.lastOrNull()
        // If materials is null or empty and there is no current material, both ids are null and
        // therefore equal, so the course branch runs. With no current course that branch calls
        // loadCourse(0, "").
        if (currentMaterial?.id != lastMaterial?.id) {
            onEvent(NextMaterial)
        } else {
            val courseId = uiState.value.phViewState.currentCourse?.id ?: 0
            val courseSlug = uiState.value.phViewState.currentCourse?.slug ?: ""
            loadCourse(courseId, courseSlug)
        }
    }

    // Shows the streak celebration once for non-free users whose streak is completed
    private suspend fun checkStreak() {
        val user = currentUserUseCase.getCurrentUser()
        // A null user does not return here, because a null code never equals FREE.
        if (user?.subscriptionType?.code == SubscriptionCode.FREE) return

        // lastOrNull collects until the flow completes and keeps only the final emission.
        val result = (streakLocal.repository as StreaksLocalRepository).getStreak().lastOrNull()
        val streak: StreakItem? = result?.data
        // The streak is marked celebrated before the effect is sent, so a later check skips it.
        if (streak != null && streak.streakCompleted && !streak.streakCelebrated) {
            (streakFetcher.repository as StreaksLocalRepository).markStreakCelebrated()
            sendEffect(ShowStreakCelebration)
        }
    }

    private fun buildViewEvent(
        m: Material?,
        isInitEvent: Boolean = false,
        isProgressEvent: Boolean = false
    ): ActionEvent.MaterialViewVideo {

        // A null or unmatched material type leaves type as null, and the templates below then
        // print "null" as the prefix.
        val type = when (m?.getMaterialType()) {
            MaterialType.Video.Horizontal, MaterialType.Video.Vertical -> "video"
            MaterialType.Audio -> "audio"
            MaterialType.Lecture -> "lecture"
            else -> null
        }?.let { "${it}_" }

        // "start_30s" is sent only once, the first time progress passes 30 seconds
        val eventType = when {
            // Examples for video: an init event at 10 s gives "video_start"; the first progress
            // event at 45 s gives "video_start_30s"; the next one at 50 s gives "video_progress".
            // An init event at or after 30 s, or a progress event at exactly 30000 ms, gives
            // "video_pause".
            isInitEvent && playbackState.value.currentPosition < 30 * 1000 -> "${type}start"
            isProgressEvent && playbackState.value.currentPosition > 30 * 1000 && !isEvent30S ->
                "${type}start_30s".also { isEvent30S = true }

            isProgressEvent && playbackState.value.currentPosition > 30 * 1000 && isEvent30S -> "${type}progress"
            isProgressEvent && playbackState.value.currentPosition < 30 * 1000 -> "${type}progress"
            else -> "${type}pause"
        }

        val frameId = uiState.value.lpsViewState.player?.t()?.t?.firstOrNull()

        // m!! cannot fail here, because a null m has a null type and takes the LECTURE branch.
        // Audio also maps to LECTURE.
        val materialItem =
            if (m?.getMaterialType() == MaterialType.Video.Horizontal ||
                m?.getMaterialType() == MaterialType.Video.Vertical
            ) m!!.format
            else Format.LECTURE

        // Example percent: 45000 * 100 / 180000 = 25. A zero duration throws on Long division and
        // is reported as 0. Speed is sent as text such as "1.5x", and the full-screen flag goes
        // into request_id.
        return ActionEvent.MaterialViewVideo(
            eventType = eventType,
            material_type = materialItem.value,
            material_second = playbackState.value.currentPosition.toInt(),
            material_length = playbackState.value.duration.toInt(),
            material_current_percent = runCatching {
                (playbackState.value.currentPosition * 100 / playbackState.value.duration).toInt()
            }.getOrElse { 0 },
            mute = "${playbackState.value.speed}x",
            fragment_id = frameId,
            request_id = playbackState.value.isFullScreen,
            premium = isPremium.value,
            material_id = m?.id ?: 0,
            material_was_download = m?.countDownloadedMaterials()?.equals(1) ?: false
        )
    }

    fun onActionEvent(actionEvent: ActionEvent) {
        viewModelScope.launch {
            // Sending is not awaited by the caller.
            trackViewUseCase.invoke(actionEvent)
        }
    }

    fun loadCourse(courseId: Int, courseSlug: String) {
        viewModelScope.launch {
            replaceCurrentLpsBlock.invoke(courseId, courseSlug)
        }
    }

    fun onEvent(intent: PlayerIntent) {
        // The intent runs inside viewModelScope with this ViewModel as its target.
        viewModelScope.launch { intent.execute(this@PlayerViewModel) }
    }

    fun trackProgress(
        type: PEventType,
        materialId: Int,
        watchedSeconds: Int,
        playbackSpeed: Int,
        fragmentId: Int? = null
    ) {
        // Events with zero watched seconds or material id 0 are dropped before they reach
        // eventManager.
        if (watchedSeconds == 0) return
        if (materialId == 0) return
        eventManager.track(type, materialId, watchedSeconds, playbackSpeed, fragmentId)
    }
}
