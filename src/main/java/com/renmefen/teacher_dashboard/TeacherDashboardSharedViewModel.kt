/*
 * Holds dashboard state that several screens share and turns navigation requests into effects
 * posted on viewState. It also reports teacher analytics events through eventsUseCase. The user
 * fields and the current course are stored by the setters and navigation calls, then read by later
 * effects and events. Anything sent before setCurrentUSerInfo runs carries empty strings. Tracking
 * calls run in viewModelScope, so any pending call is cancelled when the ViewModel is cleared.
 */
package com.renmefen.teacher_dashboard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.renmefen.domain.model.contributions.Contribution
import com.renmefen.domain.model.course.Course
import com.renmefen.domain.usecases.events.EventsUseCase

import kotlinx.coroutines.launch

class TeacherDashboardSharedViewModel(
    private val eventsUseCase: EventsUseCase,
) : ViewModel() {

    /**
     * The live data that is used to communicate with the view
     */
    private val _viewState: MutableLiveData<TeacherDashboardViewEffect> = MutableLiveData()
    val viewState: LiveData<TeacherDashboardViewEffect> = _viewState
    /**
     * Starts at FILTER_UNANSWERED. Each setCurrentFilter call replaces it and also sends a
     * discussion_order event.
     */
    private var currentFilter: String = FILTER_UNANSWERED
    private var currentCourse: Course? = null
    private var currentUsername: String = ""
    private var currentUserAvatar: String = ""
    private var currentToken: String = ""
    private var currentUserId: String = ""

    fun goToQuestions(course: Course) {
        currentCourse = course
        // Setting value directly requires the main thread; observers then receive this effect with
        // the token stored at that moment.
        _viewState.value = TeacherDashboardViewEffect.NavigateToQuestions(course, currentToken)
    }

    fun reloadQuestions() {
        // Does nothing until goToQuestions or goToAnswers has stored a course.
        currentCourse?.let {
            _viewState.value = TeacherDashboardViewEffect.NavigateToQuestionsAndReload(it)
        }
    }

    fun backToQuestions() {
        currentCourse?.let {
            _viewState.value = TeacherDashboardViewEffect.NavigateBackToQuestions(it)
        }
    }

    fun goToCourses() {
        _viewState.value = TeacherDashboardViewEffect.NavigateToCourses(currentToken)
    }

    fun goToAnswers(course: Course, question: Contribution) {
        currentCourse = course
        _viewState.value = TeacherDashboardViewEffect.NavigateToAnswers(question, course, currentUsername, currentUserAvatar, currentToken)
    }

    fun getCourse(): Course? {
        return currentCourse
    }

    /**
     * The event reads currentFilter's new value from the orderBy argument, not from the field.
     */
    fun setCurrentFilter(filter: String) {
        currentFilter = filter
        trackDiscussionOrderEvent(filter)
    }

    fun getCurrentFilter(): String {
        return currentFilter
    }

    /**
     * Each null becomes an empty string, so the stored fields, and the effects and events built
     * from them, never hold null.
     */
    fun setCurrentUSerInfo(avatar: String?, username: String?, token: String?, userId: String?) {
        currentUserAvatar = avatar ?: ""
        currentUsername = username ?: ""
        currentToken = token ?: ""
        currentUserId = userId ?: ""
    }

    // region Events
    fun trackLikeButtonEvent() {
        viewModelScope.launch {
            // With no current course, toString on the null id yields the text "null", which is
            // sent as the course id.
            val courseId = currentCourse?.id.toString()
            eventsUseCase.trackTeacherEvent(
                "teacher_tools_dashboard",
                VERSION_NAME,
                "question_like", courseId, "", currentToken, currentUserId
            )
        }
    }

    fun trackAnswerPublishedEvent() {
        viewModelScope.launch {
            val courseId = currentCourse?.id.toString()
            eventsUseCase.trackTeacherEvent(
                "teacher_tools_dashboard",
                VERSION_NAME,
                "answer_published", courseId, "", currentToken, currentUserId
            )
        }
    }

    fun trackDiscussionOrderEvent(orderBy: String) {
        viewModelScope.launch {
            val courseId = currentCourse?.id.toString()
            eventsUseCase.trackTeacherEvent(
                "teacher_tools_dashboard",
                VERSION_NAME,
                "discussion_order", courseId, orderBy, currentToken, currentUserId
            )
        }
    }

    /**
     * Uses the id passed in rather than currentCourse, so it works even before any course is
     * stored.
     */
    fun trackCourseClickEvent(courseId: Int) {
        viewModelScope.launch {
            eventsUseCase.trackTeacherEvent(
                "teacher_tools_dashboard",
                VERSION_NAME,
                "discussion_order", courseId.toString(), "", currentToken, currentUserId
            )
        }
    }

    fun trackCourseRenderEvent() {
        viewModelScope.launch {
            val courseId = currentCourse?.id.toString()
            eventsUseCase.trackTeacherEvent(
                "teacher_tools_dashboard",
                VERSION_NAME,
                "question_like", courseId, "", currentToken, currentUserId
            )
        }
    }
    // endregion Events

}
