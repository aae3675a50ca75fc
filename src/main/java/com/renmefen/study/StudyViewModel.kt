/*
 * Drives a study screen through one LiveData of StudyUiState that every method overwrites, so
 * whichever coroutine finishes last decides what is shown. Learning paths, recently viewed
 * materials and user stats are each cached in a private list. The first two re-emit their cache at
 * once and then emit the fetched result, while stats reuse the cache unless a refresh is asked
 * for. The hour chosen in setHoursStudy is kept in memory and only sent when saveHoursStudy runs
 * later. Each RenmefenResult is turned into a UI state by handleResult.
 */
package com.renmefen.study

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renmefen.domain.RenmefenResult
import com.renmefen.domain.model.learningpaths.UserLearningPath
import com.renmefen.domain.model.material.LastMaterialViewed
import com.renmefen.domain.model.user.UserHoursStudy
import com.renmefen.domain.model.user.UserStats
import com.renmefen.domain.usecases.learningpaths.LearningPathsUseCase
import com.renmefen.domain.usecases.material.MaterialUseCase
import com.renmefen.domain.usecases.user.UserUseCase
import kotlinx.coroutines.launch

/**
 * Sent by saveHoursStudy when setHoursStudy has not stored a selection.
 */
private const val DEFAULT_HOUR = 2

class StudyViewModel(
    private val learningPathsUseCase: LearningPathsUseCase,
    private val materialUseCase: MaterialUseCase,
    private val userUseCase: UserUseCase,
) : ViewModel() {

    /**
     * Starts as Loading, so observers get a loading state before any method is called.
     */
    private val _viewState = MutableLiveData<StudyUiState>(StudyUiState.Loading)
    val viewState: LiveData<StudyUiState> = _viewState

    private var listUserLearningPaths: List<UserLearningPath> = emptyList()
    private var listLastMaterialsViewed: List<LastMaterialViewed> = emptyList()
    private var listUserStats: List<UserStats> = emptyList()

    private var currentUserId: Int? = null
    private var hourStudySelected: UserHoursStudy? = null

    fun getUserLearningPaths() {
        viewModelScope.launch {
            // Showing the cached list first keeps the screen filled during the fetch. The fetched
            // result then replaces it, even when that result is Error.
            if (listUserLearningPaths.isNotEmpty()) {
                _viewState.value = StudyUiState.ListUserLearningPaths(listUserLearningPaths)
            }

            val result = learningPathsUseCase.getUserLeaningPaths()
            _viewState.value = result.handleResult { listLearningPaths ->
                listUserLearningPaths = listLearningPaths
                StudyUiState.ListUserLearningPaths(listLearningPaths)
            }
        }
    }

    fun getLastMaterialsViewed() {
        viewModelScope.launch {
            if (listLastMaterialsViewed.isNotEmpty()) {
                _viewState.value = StudyUiState.ListLastMaterialsViewed(listLastMaterialsViewed)
            }

            val result = materialUseCase.getLastMaterialsViewed()
            _viewState.value = result.handleResult { lastMaterialsViewed ->
                listLastMaterialsViewed = lastMaterialsViewed
                StudyUiState.ListLastMaterialsViewed(lastMaterialsViewed)
            }
        }
    }

    fun getUserStats(userId: Int? = null, refresh: Boolean = false) {
        // An id is taken only while none is stored or the stored one is 0. For example,
        // getUserStats(5) then getUserStats(7) still loads stats for 5. With no stored id and a
        // null argument, nothing is launched.
        if (currentUserId == 0 || currentUserId == null) {
            currentUserId = userId
        }
        currentUserId?.let { userStatsId ->
            viewModelScope.launch {
                // Stats are fetched at most once per ViewModel: a cached non-empty list is
                // re-emitted and the network call is skipped, unlike the learning paths and
                // materials, which always refresh; a refresh (after the goal changed) fetches them again.
                if (listUserStats.isNotEmpty() && !refresh) {
                    _viewState.value = StudyUiState.ListUserStats(listUserStats)
                    return@launch
                }

                _viewState.value = userUseCase.getUserStats(userStatsId)
                    .handleResult { userStats ->
                        listUserStats = userStats.results
                        StudyUiState.ListUserStats(userStats.results)
                    }
            }
        }
    }

    fun removeLastMaterialViewed(materialId: Int) {
        viewModelScope.launch {
            // The item leaves the cache and the screen before the server call. If that call
            // returns Error, the screen shows Error, but the item stays out of the cached list.
            val materialsWithoutElement = listLastMaterialsViewed.filter { it.id != materialId }
            listLastMaterialsViewed = materialsWithoutElement
            _viewState.value = StudyUiState.ListLastMaterialsViewed(materialsWithoutElement)
            val result = materialUseCase.removeLastMaterialViewed(materialId)
            if (result is RenmefenResult.Error) {
                _viewState.value = StudyUiState.Error
            }
        }
    }

    fun setHoursStudy(listHoursStudy: List<UserHoursStudy>, userStudySelected: UserHoursStudy) {
        viewModelScope.launch {
            // Kept so saveHoursStudy can send this hour. Calling saveHoursStudy first sends
            // DEFAULT_HOUR instead.
            hourStudySelected = userStudySelected
            val listUserHoursStudies = userUseCase.updateListHoursStudy(listHoursStudy, userStudySelected)
            _viewState.value = StudyUiState.ListUserHoursStudy(listUserHoursStudies)
        }
    }

    fun saveHoursStudy() {
        viewModelScope.launch {
            userUseCase.setHoursStudy(hourStudySelected?.hour ?: DEFAULT_HOUR)
        }
    }

    /**
     * Loading is matched by equality and Success is unwrapped for onSuccess. Any other result
     * becomes Error.
     */
    private fun <T : Any> RenmefenResult<T>.handleResult(
        onSuccess: (T) -> StudyUiState,
    ): StudyUiState = when {
        this == RenmefenResult.Loading -> StudyUiState.Loading
        this is RenmefenResult.Success -> onSuccess(this.data)
        else -> StudyUiState.Error
    }
}
