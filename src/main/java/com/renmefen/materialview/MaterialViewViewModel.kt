/*
 * Keeps the material screen's state as LiveData: one MaterialViewState data object that the
 * property setters replace by copying, plus separate streams for full screen mode, the player
 * view, cast commands and saved progress. When materialCurrentMaterial is set to a material with a
 * new id, a repository read starts in viewModelScope and fills materialProgress if it succeeds.
 * The cast calls build a MediaInfo from the material and from the course title and badge in
 * PlayerService, then post it with a playback position as StartCasting. Progress is saved by
 * handing a flow of values to the repository from the caller's coroutine.
 */
package com.renmefen.materialview

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaMetadata
import com.google.android.gms.common.images.WebImage
import com.renmefen.android_core.PlayerService
import com.renmefen.domain.RenmefenResult
import com.renmefen.domain.model.course.Material
import com.renmefen.domain.model.course.MaterialType
import com.renmefen.domain.model.materialprogress.MaterialProgress
import com.renmefen.domain.repository.material.MaterialProgressRepository
import com.renmefen.player.PlayerServerType
import com.renmefen.shared.extensions.getUrlMaterial
import com.renmefen.syllabus.SyllabusUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * State of the material screen (MaterialViewActivity): the material in the player, full screen,
 * cast events, the chosen server and the class progress.
 */
class MaterialViewViewModel(
    private val materialProgressRepository: MaterialProgressRepository
) : ViewModel() {

    /**
     * Starts with a default MaterialViewState, so the copy-based setters below always have a value
     * to copy. Each write replaces the whole object, so observers get one event per change.
     */
    private val _viewState = MutableLiveData(MaterialViewState())
    val viewState: LiveData<MaterialViewState> = _viewState

    /**
     * Has no initial value, so observers receive nothing until the first cast command is posted.
     */
    private val _viewStates = MutableLiveData<MaterialViewStates>()
    val viewStates: LiveData<MaterialViewStates> = _viewStates

    /**
     * Has no initial value. toggleFullScreen treats null like portrait, so the first toggle always
     * goes to full screen.
     */
    private val _fullScreenState = MutableLiveData<FullScreenState>()
    val fullScreenState: LiveData<FullScreenState> = _fullScreenState

    private val _playerView = MutableLiveData<PlayerView>()
    val playerView: LiveData<PlayerView> = _playerView

    private val _materialProgress = MutableLiveData<MaterialProgress>()
    val materialProgress: LiveData<MaterialProgress> = _materialProgress

    /**
     * Reads and writes go through _viewState. These setters use LiveData's setValue, which must
     * run on the main thread.
     */
    var currentMaterialType: MaterialType?
        get() = _viewState.value?.currentMaterialType
        set(value) { _viewState.value = _viewState.value?.copy(currentMaterialType = value) }

    /**
     * Reads as false while the state holds no value.
     */
    var playerServiceInitialized: Boolean
        get() = _viewState.value?.playerServiceInitialized ?: false
        set(value) { _viewState.value = _viewState.value?.copy(playerServiceInitialized = value) }

    var currentServer: PlayerServerType?
        get() = _viewState.value?.currentServer
        set(value) { _viewState.value = _viewState.value?.copy(currentServer = value) }

    /** Setting a material loads its saved progress. */
    var materialCurrentMaterial: Material? = null
        set(value) {
            // Only the id is compared. Setting a material with id 5 and then id 5 again loads
            // nothing more; going from 5 to 7 loads 7. Setting null counts as a change, but the
            // let below skips it, so no load starts.
            val changed = field?.id != value?.id
            field = value
            if (changed) value?.let { loadMaterialProgress(it.id) }
        }

    fun setPlayerView(playerView: PlayerView) {
        _playerView.value = playerView
    }

    fun setIsVerticalVideo(isVerticalVideo: Boolean) {
        _viewState.value = _viewState.value?.copy(isVerticalVideo = isVerticalVideo)
    }

    fun toggleFullScreen() {
        // Any state other than full screen, including none yet, flips to FullScreenMode. Only
        // FullScreenMode flips back to PortraitMode.
        _fullScreenState.value =
            if (_fullScreenState.value == FullScreenState.FullScreenMode) FullScreenState.PortraitMode
            else FullScreenState.FullScreenMode
    }

    /**
     * Picture-in-picture shows only the player, so entering it goes full screen and leaving it
     * goes back to portrait.
     */
    fun togglePipFullScreen(isInPictureInPictureMode: Boolean) {
        _fullScreenState.value =
            if (isInPictureInPictureMode) FullScreenState.FullScreenMode else FullScreenState.PortraitMode
    }

    /**
     * Does nothing while no material is set.
     */
    fun castMediaFistCurrentMaterial(position: Long) {
        materialCurrentMaterial?.let { castMedia(it, position) }
    }

    fun castMedia(material: Material, position: Long) {
        // The state carries both the built MediaInfo and the position, so the observer can start
        // the cast from that point.
        _viewStates.value = MaterialViewStates.StartCasting(buildMediaInfo(material), position)
    }

    fun stopCastMedia() {
        // Posts nothing when no material is set.
        materialCurrentMaterial?.let { _viewStates.value = MaterialViewStates.StopCasting(it) }
    }

    /**
     * The url of the material the syllabus marks current; empty until the syllabus loaded.
     */
    internal fun getGetUrlMaterialVideo(syllabusUiState: SyllabusUiState?): String =
        (syllabusUiState as? SyllabusUiState.Success)?.currentMaterial
            ?.getUrlMaterial(isOnline = true, isFromDownloadSection = false).orEmpty()

    /**
     * Suspends in the caller's scope until the repository call returns; it is not tied to
     * viewModelScope.
     */
    suspend fun saveMaterialProgress(materialId: Int, progressFlow: Flow<Int>) {
        materialProgressRepository.saveMaterialProgress(materialId, progressFlow)
    }

    private fun loadMaterialProgress(materialId: Int) {
        // Runs in viewModelScope, so the read is cancelled when the ViewModel is cleared. A result
        // that is not Success leaves the previous progress value in place.
        viewModelScope.launch {
            val result = materialProgressRepository.getMaterialProgressById(materialId)
            if (result is RenmefenResult.Success) _materialProgress.value = result.data
        }
    }

    private fun buildMediaInfo(material: Material): MediaInfo {
        val metadata = MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE)
        metadata.putString(MediaMetadata.KEY_TITLE, material.name)
        // A missing course title or badge becomes an empty string, so the metadata is always
        // filled.
        metadata.putString(MediaMetadata.KEY_SUBTITLE, PlayerService.courseTitle.orEmpty())
        metadata.addImage(WebImage(Uri.parse(PlayerService.courseBadge.orEmpty())))
        // The stream url comes from the same getUrlMaterial call that the syllabus getter uses.
        // Only MaterialType.Audio gets the audio content type; every other type gets the video
        // one.
        return MediaInfo.Builder(material.getUrlMaterial(isOnline = true, isFromDownloadSection = false))
            .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
            .setContentType(if (material.materialType == MaterialType.Audio) "audio/mp3" else "videos/mp4")
            .setMetadata(metadata)
            .build()
    }
}
