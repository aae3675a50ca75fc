/*
 * Loads the data behind a screen of downloaded courses and exposes each result as a StateFlow: the
 * user's type, region and accountless flag come from preferences, and the stored courses come
 * through the downloads use case. The course list lives in _currentListState. getCoursesDownloaded
 * rebuilds that list on each emission, and the checkbox methods replace it with copies that carry
 * new isCheckAvailable or isSelected flags. removeCourses and deleteCourse act on whatever items
 * are selected when they are called. migrate removes an old directory before asking the use case
 * to migrate stored downloads.
 */
package com.renmefen.downloads.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renmefen.domain.model.course.Course
import com.renmefen.domain.repository.datastore.UserPreferenceRepository
import com.renmefen.domain.usecases.downloads.DownloadsUseCase
import com.renmefen.downloads.ui.models.CourseUI
import com.renmefen.downloads.ui.models.toCourseUI
import java.io.File
import java.io.IOException
import java.net.URI
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first

class DownloadViewModel(
    private val userPreferenceRepository: UserPreferenceRepository,
    private val downloadUsesCase: DownloadsUseCase
) : ViewModel() {


    private val _userTypeState = MutableStateFlow<UserTypeUIState>(UserTypeUIState.Init)
    val userTypeState : StateFlow<UserTypeUIState> = _userTypeState
    private val _isAccountLessState = MutableStateFlow<UserTypeUIState>(UserTypeUIState.Init)
    /**
     * Stays -1 until getUserType reads the region, and userRegion returns the current value
     * without waiting for that read.
     */
    private var _userRegion = -1
    val userRegion get() = _userRegion

    /**
     * Suspends until the preference flow emits, then returns only its first value.
     */
    suspend fun getUserId(): Int {
        return userPreferenceRepository.getUserId().first()
    }

    val isAccountLessState : StateFlow<UserTypeUIState> = _isAccountLessState
    private val _checkboxUI = MutableStateFlow(false)
    val checkboxUI : StateFlow<Boolean> = _checkboxUI

    private val _isAllItemsSelectedState = MutableStateFlow(false)
    val isAllItemsSelectedState : StateFlow<Boolean> = _isAllItemsSelectedState


    /**
     * A null or empty list means no courses, and each list-wide change assigns a new list rather
     * than editing the old one.
     */
    private val _currentListState = MutableStateFlow<List<CourseUI>?>(list@ ArrayList())

    val currentListState : StateFlow<List<CourseUI>?> = _currentListState
    private val _courseUiState = MutableStateFlow<CoursesDownloadedUIState>(
        CoursesDownloadedUIState.Init
    )
    val courseUiState : StateFlow<CoursesDownloadedUIState> = _courseUiState

    var setClickablematerial: Boolean = true

    /**
     * Reads the stored courses concurrently with the preference reads, and a failure of any read,
     * including the awaited one, ends in Error.
     */
    fun getUserType() {
        _userTypeState.value = UserTypeUIState.Loading
        val list = viewModelScope.async {
            downloadUsesCase.getStoredCourses().first()
        }

        viewModelScope.launch {
            try {
                // A null stored list counts as empty, so both give false.
                val isNotEmptyList = !list.await().isNullOrEmpty()
                val flowCourse = userPreferenceRepository.getUserType()
                _userRegion = userPreferenceRepository.getCurrentUserRegion().first()
                _userTypeState.value = UserTypeUIState.UserType(flowCourse.first(), isNotEmptyList)
            } catch (e: Exception) {
                _userTypeState.value = UserTypeUIState.Error(e)
            }
        }
    }

    fun getUserIsAccountLess() {
        _isAccountLessState.value = UserTypeUIState.Loading
        viewModelScope.launch {
            try {
                val flowCourse = userPreferenceRepository.getUserIsAccountless()
                _isAccountLessState.value = UserTypeUIState.UserAccountLess(flowCourse.first())
            } catch (e: Exception) {
                _isAccountLessState.value = UserTypeUIState.Error(e)
            }
        }
    }

    fun getCoursesDownloaded() {
        _courseUiState.value = CoursesDownloadedUIState.Loading
        // The user-type flow is fetched in parallel, and only its first emission is used below.
        val userType = viewModelScope.async {
            userPreferenceRepository.getUserType()
        }

        viewModelScope.launch {
            try {
                val courses: Flow<List<Course>?> = downloadUsesCase.getStoredCourses()
                val isFree = userType.await().first()
                // collect suspends for as long as the flow keeps emitting, and each emission
                // rebuilds the list and posts a new Success.
                courses
                    .catch {
                        _courseUiState.value = CoursesDownloadedUIState.Error
                    }
                    .collect {
                        // Checkbox visibility is read from the current first item before the list
                        // is replaced, so checkboxes that were shown stay shown after a rebuild.
                        val checkAvailable = !_currentListState.value.isNullOrEmpty() && _currentListState.value!!.first().isCheckAvailable
                        _currentListState.value = it?.map {
                            // A failed subtitle lookup falls back to an empty list, so one course
                            // cannot fail the whole load.
                            val allSubtitlesUris = try {
                                val userId = getUserId()
                                downloadUsesCase.getAllSubtitlesUris(it.courseId, userId)
                            } catch (e: Exception) {
                                listOf<String>()
                            }
                            it.toCourseUI(allSubtitlesUris).copy(isCheckAvailable = checkAvailable)
                        }?.toMutableList()
                        // Only the first character is lowercased before comparing, so "Free" and
                        // "free" match but "FREE" does not.
                        val isFreeValue = isFree[0].lowercaseChar() + isFree.substring(1) == "free"
                        _courseUiState.value = CoursesDownloadedUIState.Success(
                            _currentListState.value as MutableList<CourseUI>?,
                            isFreeValue
                        )
                    }
            } catch (e: Exception) {
                _courseUiState.value = CoursesDownloadedUIState.Error
            }

        }
    }

    /**
     * Launches one coroutine per selected item, and _currentListState itself is not changed here.
     */
    fun removeCourses(){
        _currentListState.value?.filter {
            it.isSelected
        }?.forEach {
            viewModelScope.launch {
                downloadUsesCase.removeStoredCourse(it.id)
            }
        }
    }

    /**
     * Treats the second element of each material pair and each subtitle entry as file URIs and
     * skips empty strings; File(URI(...)) throws unless the URI is an absolute file: URI.
     */
    fun deleteCourse(){
        _currentListState.value?.filter {
            it.isSelected
        }?.forEach { course ->
            viewModelScope.launch {
                course.materialIds.forEach {
                    if(it.second.isNotEmpty()) {
                        File(URI(it.second)).let { file ->
                            file.delete()
                        }
                    }
                }
                course.subtitlesUris.forEach {
                    if(it.isNotEmpty()) {
                        File(URI(it)).let { file ->
                            file.delete()
                        }
                    }
                }
            }
        }
    }


    /**
     * When hiding, the select-all flag is forced to true so that the following toggle flips it to
     * false and clears every selection.
     */
    fun changeCheckboxVisibility(){
        _checkboxUI.value= !_checkboxUI.value
        _currentListState.value = _currentListState.value?.map{
            it.copy(isCheckAvailable = _checkboxUI.value)
        }?.toMutableList()
        if (_checkboxUI.value == false){
            _isAllItemsSelectedState.value = true
            changeSelectCheckboxCondition()
        }
    }

    /**
     * Flips the select-all flag and copies it onto every item, so from false every item becomes
     * selected.
     */
    fun changeSelectCheckboxCondition(){
        _isAllItemsSelectedState.value = !_isAllItemsSelectedState.value
        _currentListState.value = _currentListState.value?.map{
            it.copy(isSelected = _isAllItemsSelectedState.value)
        }?.toMutableList()
    }


    /**
     * Mutates the items equal by == in place, so the list flow is not reassigned and only the
     * select-all flag is recomputed.
     */
    fun changeItemCheckboxCondition(courseUI: CourseUI){
        _currentListState.value?.forEach { course->
            if(course == courseUI){
                course.isSelected = !course.isSelected
            }
        }
        checkItemsIsSelected()
    }

    private fun checkItemsIsSelected(){
        // An empty list gives true from all, and a null list gives false.
        _isAllItemsSelectedState.value = _currentListState.value?.all { it.isSelected } ?: false
    }



    /**
     * Deletion finishes before migrateDownloadCourses runs, and if either directory is null the
     * deletion is skipped but migration still runs.
     */
    fun migrate(dir: File?, dirNew: File?) {
        val deletePreviousVideos = viewModelScope.async {
            if (dir != null && dirNew != null) {
                deleteVideosFromPreviousVersions(dir, dirNew)
            }
        }

        viewModelScope.launch {
            deletePreviousVideos.await()
            downloadUsesCase.migrateDownloadCourses()
        }
    }

    /**
     * Removes dirOld recursively through an external rm process, returns without waiting for that
     * process, and ignores a failure to start it.
     */
    private fun deleteVideosFromPreviousVersions(dirOld: File, dirNew: File) {
        val f2 = File(dirNew.path)
        val f1 = dirOld.listFiles()
        val dirName = dirOld.path
        if (File(dirName).exists()) {
            val run = Runtime.getRuntime()
            try {
                // The path is passed as a single argument so whitespace in it is not split
                val pr = run.exec(arrayOf("rm", "-r", dirName))
            } catch (e: IOException) {
                return
            }
        }
    }
}
