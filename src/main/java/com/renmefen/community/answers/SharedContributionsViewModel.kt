/*
 * Keeps the course the user is viewing and the user's session details, and turns each navigation
 * request into a SharedContributionsUiEffect on viewState for an observer to act on.
 * setCurrentUSerInfo should run before the navigation methods, because those read the stored
 * token, username and avatar, which are empty strings until it is called. The course is remembered
 * only by goToQuestions and goToAnswers. Until one of them runs, reloadQuestions and
 * backToQuestions emit nothing. setUpAnswers instead reads the profile asynchronously from
 * UserPreferenceRepository.
 */
package com.renmefen.community.answers

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renmefen.community.SharedContributionsUiEffect
import com.renmefen.domain.model.contributions.Contribution
import com.renmefen.domain.model.course.Course
import com.renmefen.domain.model.notifications.NotificationType
import com.renmefen.domain.model.user.UserProfile
import com.renmefen.domain.repository.datastore.UserPreferenceRepository
import kotlinx.coroutines.launch

const val FILTER_OLD = "old"
const val FILTER_NEW = "new"
const val FILTER_UNANSWERED = "unanswered"
const val FILTER_TOP = "top"

class SharedContributionsViewModel(val userPreferenceRepository: UserPreferenceRepository) :
    ViewModel() {
    private val _viewState = MutableLiveData<SharedContributionsUiEffect>()
    val viewState: LiveData<SharedContributionsUiEffect> = _viewState

    private var currentCourse: Course? = null
    private var currentUserAvatar = ""
    private var currentUsername = ""
    private var currentToken = ""
    /**
     * Public and mutable, so callers can change it. It starts as FILTER_UNANSWERED.
     */
    var currentFilter = FILTER_UNANSWERED
    private var user: UserProfile? = null
    /**
     * Filled only by setCurrentUSerInfo. Nothing in this class reads it.
     */
    private var currentUserId = ""

    fun goToQuestions(course: Course) {
        currentCourse = course
        // The token is whatever setCurrentUSerInfo last stored, so it is empty if that was never
        // called.
        _viewState.value = SharedContributionsUiEffect.NavigateToQuestions(
            course,
            currentToken
        )
    }

    fun reloadQuestions() {
        // When no course has been set yet, no effect is emitted at all.
        currentCourse?.let {
            _viewState.value = SharedContributionsUiEffect.NavigateToQuestionsAndReload(it)
        }
    }

    fun backToQuestions() {
        currentCourse?.let {
            _viewState.value = SharedContributionsUiEffect.NavigateBackToQuestions(it)
        }
    }

    fun goToCourses() {
        _viewState.value =
            SharedContributionsUiEffect.NavigateToCourses(
                currentToken
            )
    }

    fun goToAnswers(course: Course, question: Contribution) {
        currentCourse = course
        // Uses the username and avatar stored by setCurrentUSerInfo, not the repository profile
        // that setUpAnswers reads.
        _viewState.value = SharedContributionsUiEffect.NavigateToAnswers(
            question,
            course,
            currentUsername,
            currentUserAvatar,
            currentToken
        )
    }

    /**
     * The answers are set up once the repository has delivered the stored profile, so its
     * username and avatar are used; empty strings are sent only when no profile is stored.
     */
    fun setUpAnswers(data: Contribution, isFromBlog: NotificationType) {
        viewModelScope.launch {
            userPreferenceRepository.getUserProfile {
                user = it
                Log.e("SharedContributionsViewModel", "get user $user")
                var avatar = user?.avatar ?: ""
                // postValue, unlike assigning value, may be called off the main thread, and the
                // repository callback's thread is not fixed here.
                _viewState.postValue(
                    SharedContributionsUiEffect.SetupAnswers(
                        data,
                        isFromBlog,
                        user?.username ?: "",
                        avatar
                    )
                )
            }
        }
    }

    /**
     * Caches the profile in user without emitting any effect.
     */
    private fun getUser() {
        viewModelScope.launch {
            userPreferenceRepository.getUserProfile {
                user = it
            }
        }
    }

    fun getCourse(): Course? {
        return currentCourse
    }

    /**
     * A null argument is stored as an empty string. For example, setCurrentUSerInfo(null, "a",
     * null, null) leaves the token empty.
     */
    fun setCurrentUSerInfo(avatar: String?, username: String?, token: String?, userId: String?) {
        currentUserAvatar = avatar ?: ""
        currentUsername = username ?: ""
        currentToken = token ?: ""
        currentUserId = userId ?: ""
    }

    fun goToCourse() {
        // With no current course, this sends id 0.
        _viewState.value = SharedContributionsUiEffect.NavigateToCourse(currentCourse?.id?: 0)
    }
}
