/*
 * Holds the state of a screen that shows a locally stored course and its concepts, and sends
 * deletions, progress updates and identifier updates for stored materials to the downloads use
 * case. The course itself goes to uiStateCourse, and the concept list goes to uiStateList. Most
 * public methods launch a coroutine in viewModelScope and return at once. Each use-case call reads
 * the user id again through getUserId instead of using the cached userId field.
 * deleteCourseStorage sets the list state to DeletedCourse, and setChipOption checks that state
 * before it reloads concepts.
 */
package com.renmefen.downloads.viewmodels

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.work.OneTimeWorkRequest
import com.renmefen.domain.model.course.Concept
import com.renmefen.domain.model.course.Course
import com.renmefen.domain.model.course.Material
import com.renmefen.domain.model.downloads.DownloadStatus
import com.renmefen.domain.model.downloads.DownloadedDataEntity
import com.renmefen.domain.model.material.MaterialSubtitle
import com.renmefen.domain.repository.datastore.UserPreferenceRepository
import com.renmefen.domain.usecases.downloads.DownloadsUseCase
import com.renmefen.downloads.ui.models.ChipOptions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first

class DownloadClassesViewModel(
    private val downloadUseCase: DownloadsUseCase,
    private val userPreferenceRepository: UserPreferenceRepository
) : ViewModel() {

    /**
     * Set only by getLocalCourseStorage when a stored course is found, so it is null before that
     * call finishes or when no course is stored.
     */
    private var _course: Course? = null
    val course: Course?
        get() = _course

    /**
     * setChipOption reloads concepts with this id, but nothing in this class assigns it, so
     * callers must set it first or 0 is used.
     */
    var courseId: Int = 0

    val DOWNLOAD_CONTENT_DIRECTORY: String = "downloads/"

    private val _uiStateCourse =
        MutableStateFlow<DownLoadClassesUiState>(DownLoadClassesUiState.Loading)
    val uiStateCourse: StateFlow<DownLoadClassesUiState>
        get() = _uiStateCourse

    private val _uiStateList =
        MutableStateFlow<DownLoadClassesUiState>(DownLoadClassesUiState.Loading)
    val uiStateList: StateFlow<DownLoadClassesUiState>
        get() = _uiStateList

    var filter: ChipOptions = ChipOptions.All

    /**
     * Stays -1 until the coroutine in initViewModel finishes.
     */
    var userId = -1
    internal suspend fun getUserId(): Int {
        // first() suspends until the preference flow emits, then stops collecting.
        return userPreferenceRepository.getUserId().first()
    }

    fun initViewModel() {
        viewModelScope.launch {
            userId = getUserId()
        }
    }

    /**
     * Collects until the flow completes or viewModelScope is cancelled. Earlier collectors are not
     * cancelled here, so repeated calls, for example through setChipOption, run side by side.
     */
    fun getCourseConcepts(courseId: Int) {
        viewModelScope.launch {
            downloadUseCase.getStoredCourseObserver(courseId, getUserId()).mapConcepts(this@DownloadClassesViewModel)
                .catch { conceptErrorHandler(_viewModel = this@DownloadClassesViewModel, throwable = it) }
                .collect(
                    conceptCollector(this@DownloadClassesViewModel)
                )
        }
    }

    fun getLocalCourseStorage(courseId: Int) {
        viewModelScope.launch {
            // Retrieve stored course and update state
            downloadUseCase.getStoredCourse(courseId)?.let { course ->
                _course = course
                _uiStateCourse.value = DownLoadClassesUiState.CourseMaterial(course)
            } ?: run {
                // _course keeps any value it had before when the lookup returns null.
                _uiStateCourse.value = DownLoadClassesUiState.Error
            }
        }
    }

    fun deleteCourseStorage(courseId: Int) {
        viewModelScope.launch {
            // Reset the list state, then proceed only if the stored course is found
            _numberOfClasses.value = 0
            _uiStateList.value = DownLoadClassesUiState.DeletedCourse
            // When no course is stored, the reset states stay and nothing is removed.
            // deleteConcept and deleteCourse each launch their own coroutine, so these removals
            // are not awaited and may finish in any order.
            downloadUseCase.getStoredCourse(courseId)?.let { course ->
                // Delete each stored concept of the course
                course.concepts.forEach { concept ->
                    deleteConcept(concept)
                }

                // Delete the course itself from local storage
                deleteCourse(courseId)
            }
        }
    }


    /**
     * After a deletion, the first call replaces DeletedCourse with an empty CourseConcepts without
     * reloading. Because that clears DeletedCourse, a second call reloads concepts from storage.
     */
    fun setChipOption(option: ChipOptions = ChipOptions.All) {
        viewModelScope.launch {
            filter = option
            if (_uiStateList.value != DownLoadClassesUiState.DeletedCourse)
                getCourseConcepts(courseId)
            else
                _uiStateList.value = DownLoadClassesUiState.CourseConcepts(emptyList())
        }
    }

    suspend fun getConceptDownloaded(id: Int): Concept {
        // Calling async and then await at once hands the stored concept to the suspended caller
        // while tying the work to viewModelScope, so it is cancelled with the ViewModel.
        return viewModelScope.async { downloadUseCase.getStoredConcept(id) }.await()
    }

    fun deleteMaterial(materialId: Int) {
        // This overload goes straight to the use case by id. The Material? overload below goes
        // through deleteMaterialAction instead.
        viewModelScope.launch { downloadUseCase.deleteMaterial(materialId) }
    }

    suspend fun getAllCourseMaterials(courseId: Int): List<Material> {
        return viewModelScope.async {
            downloadUseCase.getAllCourseMaterials(courseId)
        }.await()
    }

    fun deleteCourse(courseId: Int) {
        viewModelScope.launch { downloadUseCase.removeStoredCourse(courseId) }
    }

    fun deleteMaterialSubtitles(src: String) {
        viewModelScope.launch {
            downloadUseCase.deleteMaterialSubtitle(
                src = src,
                userId = getUserId()
            )
        }
    }

    fun deleteMaterial(material: Material?) {
        viewModelScope.launch { deleteMaterialAction(material, this@DownloadClassesViewModel) }
    }

    fun deleteConcept(concept: Concept?) {
        viewModelScope.launch { deleteConceptAction(concept, this@DownloadClassesViewModel) }
    }


    fun getMaterialSubtitlesToDownload(materialSubtitle: List<MaterialSubtitle>): Array<String> {
        // Keeps the list order, so subtitles with src "a" and "b" give arrayOf("a", "b"). An empty
        // list gives an empty array.
        return materialSubtitle.map { it.src }.toTypedArray()
    }

    fun getOneTimeWorkRequest(
        context: Context?,
        downloadedData: DownloadedDataEntity,
        materialId: Int,
        onWorkerBuild: (OneTimeWorkRequest) -> Unit
    ) {
        // Runs on Dispatchers.IO, while line2 runs on the scope's own dispatcher. Both start at
        // once and run concurrently, and the launched coroutine hands both Deferreds to the
        // enqueue step. This method returns before any of them finishes, and onWorkerBuild is
        // passed only to the build step.
        val line = viewModelScope.async {
            withContext(Dispatchers.IO) {
                getOneTimeWorkRequestLine(
                    this@DownloadClassesViewModel,
                    materialId,
                    context
                )
            }
        }
        val line2 = viewModelScope.async {
            getOneTimeWorkRequestBuild(
                onWorkerBuild,
                downloadedData,
                this@DownloadClassesViewModel,
                materialId
            )
        }
        viewModelScope.launch {
            getOneTimeWorkRequestEnqueue(line, line2)
        }
    }


    fun updateStatusActionMaterial(
        materialId: Int,
        materialDownloadStatus: DownloadStatus,
        progress: Int = 0
    ) {
        viewModelScope.launch {
            // Writes the given status, while updateMaterial below always writes DOWNLOADING. Both
            // pass null as the third argument.
            downloadUseCase.updateMaterial(
                materialId,
                materialDownloadStatus,
                null,
                getUserId(),
                progress
            )
        }
    }

    fun updateMaterial(
        materialId: Int,
        progress: Int = 0
    ) {
        viewModelScope.launch {
            downloadUseCase.updateMaterial(
                materialId,
                DownloadStatus.DOWNLOADING,
                null,
                getUserId(),
                progress
            )
        }
    }

    fun updateUUIDMaterial(uuid: String, materialId: Int) {
        viewModelScope.launch {
            downloadUseCase.updateUUIDMaterial(
                userId = getUserId(),
                materialId = materialId,
                uuid = uuid
            )
        }

    }

    /**
     * Declared last, but it is still initialised during construction, before any method can launch
     * work that resets it. Here only deleteCourseStorage assigns it, setting it to 0.
     */
    private val _numberOfClasses = MutableStateFlow(0)
    val numberOfClasses: StateFlow<Int>
        get() = _numberOfClasses
}
