/*
 * Loads the current user's recommended courses and exposes them to the screen in two forms: slider
 * entries as a `StateFlow` of loading, success or error, and a paged list built by
 * `loadPagerList`. `initViewModel` collects the stored user id and reloads the slider each time it
 * emits. `setUserType` fills in the user type, which the getters and the tracking event read.
 * `userId`, `userPreferencesType` and `referer` are mutable fields shared by these calls, so each
 * call uses whatever values they hold at that moment.
 */
package com.renmefen.newrecommendedcourses

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import com.renmefen.domain.RenmefenResult
import com.renmefen.domain.model.newrecommendedcourses.NewRecommendedCourse
import com.renmefen.domain.model.newrecommendedcourses.NewRecommendedCourseType
import com.renmefen.domain.model.newrecommendedcourses.NewRecommendedCoursesInfo
import com.renmefen.domain.repository.datastore.UserPreferenceRepository
import com.renmefen.domain.usecases.newrecommendedcourses.NewRecommendedCoursesUseCase
import com.renmefen.newrecommendedcourses.states.NewRecommendedCoursesState
import com.renmefen.shared.utils.getTimeStamp
import com.renmefen.tracking_events.trackingevents.dispatcher.NewRecommendedCoursesDispatcher
import com.renmefen.tracking_events.trackingevents.models.NewRecommendedCoursesEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class NewRecommendedCoursesViewModel(
    private val newRecommendedCoursesUseCase: NewRecommendedCoursesUseCase,
    private val userPreferenceRepository: UserPreferenceRepository,
    val newRecommendedCoursesDispatcher: NewRecommendedCoursesDispatcher
) : ViewModel() {
    /**
     * Stays 0 until the preference flow emits, and a null stored id also becomes 0.
     */
    private var userId: Int = 0
    /**
     * Becomes null when the profile has no `typeName`, and readers substitute an empty string.
     */
    private var userPreferencesType: String? = ""

    private val _newRecommendedcoursesSliderUiState =
        MutableStateFlow<NewRecommendedCoursesState>(NewRecommendedCoursesState.Loading)
    val newRecommendedcoursesSliderUiState: StateFlow<NewRecommendedCoursesState> =
        _newRecommendedcoursesSliderUiState
    /**
     * Read when `sendEventNewRecommendedCourses` runs, so it must be set before that call to reach
     * the event.
     */
    var referer = ""

    companion object{
        private const val LIMIT = 30
        private const val PAGE = 1
        private const val PAGE_VIEW = "New_recommended_courses_view"
    }

    fun getUserId() = userId.toString()
    fun getUserType() = userPreferencesType ?: ""

    /**
     * Every emitted id, including a later change, starts a fresh slider load with the new value.
     */
    fun initViewModel() {
        viewModelScope.launch {
            userPreferenceRepository.getUserId().onEach {
                userId = it ?: 0
                loadSliderLists()
            }.collect()
        }
    }

    fun setUserType() {
        viewModelScope.launch {
            userPreferenceRepository.getUserProfile {
                userPreferencesType = it?.typeName
            }
        }
    }

    /**
     * The event always reports content week "1" and the page view constant, along with the current
     * user id, user type and timestamp.
     */
    fun sendEventNewRecommendedCourses(courseId: String) {
        val referer = this.referer
        val newRecommendedCoursesEvent = NewRecommendedCoursesEvent(
            userId.toString(),
            PAGE_VIEW,
            getTimeStamp().toString(),
            userPreferencesType ?: "",
            contentWeek = "1",
            courseId = courseId
        )
        newRecommendedCoursesDispatcher.trackEventGoToCourseDetail(
            referer,
            newRecommendedCoursesEvent
        )
    }

     /**
      * Each result the use case emits, including loading states, overwrites the slider state.
      */
     fun loadSliderLists() {
        viewModelScope.launch {
            newRecommendedCoursesUseCase.getCourses(userId, null, null)
                .onEach { handleResponseSliderNewRecommendedCourses(it)
                }.collect()
        }
    }

    /**
     * `userId` is read when this is called, so calling it before the id arrives requests pages for
     * 0. `cachedIn` keeps loaded pages for as long as the view model scope lives.
     */
    fun loadPagerList() = newRecommendedCoursesUseCase
        .getCoursesPaging(userId, PAGE,LIMIT)
        .map {
            it.map { item ->
                item
            }
        }
        .cachedIn(viewModelScope)

    private fun handleResponseSliderNewRecommendedCourses(result: RenmefenResult<NewRecommendedCoursesInfo>) {
         val stateResult = when(result) {
            is RenmefenResult.Error -> NewRecommendedCoursesState.Error
            is RenmefenResult.Loading -> NewRecommendedCoursesState.Loading
            is RenmefenResult.Success -> {
                // Only courses meant for the slider are shown here
                val courses =  result.data.data.filter {
                    // Null entries are dropped too, because `null?.type` never equals `SLIDER`.
                    it?.type == NewRecommendedCourseType.SLIDER
                }
                // A successful response with no slider courses is shown as an error. For example,
                // five courses all of another type give `Error`.
                if (courses.isNotEmpty()) {
                    NewRecommendedCoursesState.Success(courses)
                } else {
                    NewRecommendedCoursesState.Error
                }
            }
            is RenmefenResult.InternetConnectionError -> NewRecommendedCoursesState.Error
        }
        _newRecommendedcoursesSliderUiState.value = stateResult
    }

}
