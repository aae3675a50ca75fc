/*
 * Drives the syllabus screen: handleEvent routes each event to course loading, download work or
 * tracking, mostly by launching coroutines in viewModelScope and returning at once. A course
 * request feeds its first course back through handleEvent as CourseLoaded, which rebuilds uiState,
 * and CancelCourse can stop that request. Download events publish through downloadState or hand
 * off to the downloads use cases.
 */
package com.renmefen.materialview.ui.syllabus

import J7.CancelCourse
import J7.CourseLoaded
import J7.DownloadMaterial
import J7.DownloadState
import J7.RequestCourse
import J7.SaveDownload
import J7.SelectItem
import J7.Sync
import J7.SyllabusUiState
import J7.ViewCourse
import M8.CourseWithMaterialVideoUseCase
import M8.GetCourseExamDiplomaUseCase
import O8.DownloadsUseCase
import O8.GetQualityDownloadUseCase
import O8.SetQualityDownloadUseCase
import P8.LearningPaths
import android.app.Application
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import c9.TrackActionUseCase
import c9.TrackViewUseCase
import com.renmefen.domain.models.course.Course
import com.renmefen.domain.models.material.Material
import com.renmefen.domain.models.tracking.ActionEvent
import com.renmefen.domain.models.tracking.ViewEvent
import d6.NetworkCapabilities
import d6.NetworkMonitor
import d9.GetUserProfileUseCase
import b9.GetPreferenceWifiOnlyDownloadEnableUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import g7.Tracking
import j7.UserAccount
import javax.inject.Inject
import k5.SyllabusEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import n7.DownloadsUseCases
import y6.UserAccountSource

@HiltViewModel
class SyllabusViewModel @Inject constructor(
    application: Application,
    private val courseWithMaterialVideo: CourseWithMaterialVideoUseCase,
    private val getCourseExamDiploma: GetCourseExamDiplomaUseCase,
    private val networkCapabilities: NetworkCapabilities,
    private val getPreferenceWifiOnlyDownloadEnable: GetPreferenceWifiOnlyDownloadEnableUseCase,
    private val getUserProfileUseCase: GetUserProfileUseCase,
    private val learningPaths: LearningPaths,
    userAccount: UserAccount,
    private val trackActionUseCase: TrackActionUseCase,
    private val trackViewUseCase: TrackViewUseCase,
    private val downloadsUseCase: DownloadsUseCase,
    private val downloadsUseCases: DownloadsUseCases,
    private val getQualityDownloadUseCase: GetQualityDownloadUseCase,
    private val setQualityDownloadUseCase: SetQualityDownloadUseCase,
    private val tracking: Tracking,
) : AndroidViewModel(application) {

    /**
     * Set by each RequestCourse. A newer request replaces the reference without cancelling the
     * older job, so CancelCourse reaches only the latest one.
     */
    private var courseJob: Job? = null
    private var currentMaterial: Material? = null
    private var previousMaterial: Material? = null
    private var pendingRequest: Flow<Boolean>? = null

    /**
     * Compose state, so assigning a new SyllabusUiState recomposes its readers. Only the
     * CourseLoaded branch assigns it.
     */
    var uiState: SyllabusUiState by mutableStateOf(SyllabusUiState())

    val networkState = (networkCapabilities as NetworkMonitor).state

    val isLoading = MutableStateFlow(false)
    val downloadState = MutableStateFlow(DownloadState())
    val pendingMessage = MutableStateFlow<String?>(null)

    /**
     * Starts collecting as soon as the view model is created. It holds null until the account
     * source emits and skips repeated equal users.
     */
    val currentUser =
        (userAccount as UserAccountSource).observeUser().distinctUntilChanged().stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = null
        )

    /**
     * Collects the whole flow before returning, so the caller suspends until it completes. Each
     * emitted video is passed to addVideo with the material.
     */
    private suspend fun loadMaterialVideos(material: Material): List<MaterialVideo> {
        val videos = mutableListOf<MaterialVideo>()
        downloadsUseCases.load(material)
            .collect { video -> videos.addVideo(video, material) }
        return videos
    }

    /**
     * Most branches only launch work, so returning from this call does not mean that work has
     * finished.
     */
    suspend fun handleEvent(event: SyllabusEvent) {
        when (event) {
            is RequestCourse -> {
                pendingRequest = null

                courseJob = viewModelScope.launch {
                    val courses = mutableListOf<Course>()
                    getCourseExamDiploma.loadCourse(event.courseSlug) { course ->
                        pendingRequest = null
                        courses.add(course)
                        // Only the first delivered course is dispatched. If the callback fires
                        // three times, the sizes seen are 1, 2 and 3 and only the first triggers
                        // CourseLoaded, while the later courses just accumulate in the list.
                        if (courses.size == 1) {
                            handleEvent(CourseLoaded(course))
                        }
                    }
                }
            }

            is CourseLoaded -> {
                // Without a stream the video load is skipped, but the state is still rebuilt
                // below.
                event.stream?.let { stream ->
                    viewModelScope.launch {
                        courseWithMaterialVideo.load(stream)
                    }
                }
                // Replaces the whole state, so any field not passed here returns to its default.
                // The wifi-only preference and the connection state are read once at this moment,
                // not observed.
                uiState =
                    SyllabusUiState(
                        course = event.course,
                        preferenceWifiOnlyDownloadEnable = getPreferenceWifiOnlyDownloadEnable(),
                        connected = (networkCapabilities as NetworkMonitor).connectionState,
                    )
            }

            is SelectItem -> {
                val item = event.item
                viewModelScope.launch {
                    setQualityDownloadUseCase(item)
                }
            }

            is ViewCourse -> {
                trackView(
                    ViewEvent.CourseView(
                        course = event.course,
                        source = event.source,
                    )
                )
            }

            CancelCourse -> {
                // Acts only on a job that is still active. Before any request, courseJob is null
                // and nothing happens.
                courseJob?.run {
                    if (isActive) cancel()
                }
            }

            is DownloadMaterial -> {
                val material = event.material
                // Makes the view visible at once with default options. The launch below replaces
                // this state with the loaded list and keeps it visible.
                downloadState.value = DownloadState(isViewVisible = true)

                viewModelScope.launch(Dispatchers.IO) {
                    val videos = loadMaterialVideos(material)
                    downloadState.value =
                        DownloadState(options = videos, isViewVisible = true)
                }
            }

            is SaveDownload -> {
                val material = event.material
                val ruleUrl = event.ruleUrl
                val quality = event.quality
                val index = event.index
                // Starts one download for the chosen index, quality and rule on the IO dispatcher.
                viewModelScope.launch(Dispatchers.IO) {
                    downloadsUseCases.singleDownload(material, index, quality, ruleUrl)
                }
            }

            is Sync -> {
                viewModelScope.launch {
                    downloadsUseCases.download()
                }
            }
        }
    }

    /**
     * Does not wait: the call runs in its own viewModelScope coroutine and is cancelled along with
     * the view model.
     */
    private suspend fun trackAction(event: ActionEvent) {
        viewModelScope.launch {
            trackActionUseCase(event)
        }
    }

    /**
     * Reached from ViewCourse, and it does not wait for the tracking call either.
     */
    private suspend fun trackView(event: ViewEvent) {
        viewModelScope.launch {
            trackViewUseCase(event)
        }
    }
}
