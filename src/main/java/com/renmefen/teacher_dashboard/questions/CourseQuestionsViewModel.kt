/*
 * Drives a teacher's course-questions screen. It runs dashboard and contributions use-case calls
 * in viewModelScope coroutines and publishes each outcome as one CourseQuestionsUiState on a
 * single LiveData. Questions, question metrics and course metrics all write that same state, so
 * the last call to finish decides what is shown. getCourseQuestions stores paging fields that
 * getMoreQuestions reads to fetch the next page.
 */
package com.renmefen.teacher_dashboard.questions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renmefen.domain.RenmefenResult
import com.renmefen.domain.model.contributions.Contribution
import com.renmefen.domain.model.teacherdashboard.CourseQuestions
import com.renmefen.domain.model.teacherdashboard.QuestionsMetrics
import com.renmefen.domain.usecases.contributions.ContributionsUseCase
import com.renmefen.domain.usecases.teachersdashboard.TeacherDashboardUseCase
import kotlinx.coroutines.launch

class CourseQuestionsViewModel(
    private val teacherUseCase: TeacherDashboardUseCase,
    private val contributionsUseCase: ContributionsUseCase
) : ViewModel() {

    private val _viewState = MutableLiveData<CourseQuestionsUiState>(CourseQuestionsUiState.Loading)
    val viewState: LiveData<CourseQuestionsUiState> = _viewState

    /**
     * Starts at page 1 with 0 pages, so getMoreQuestions does nothing until a successful load sets
     * the page count.
     */
    private var currentQuestionsPage = 1
    private var numQuestionsPages: Int = 0

    fun getMoreQuestions(courseId: Int, currentFilter: String) {
        // For example, page 2 of 3 requests page 3, while page 3 of 3 requests nothing.
        if (numQuestionsPages >= currentQuestionsPage + 1) {
            getCourseQuestions(courseId, currentQuestionsPage + 1, currentFilter)
        }
    }

    fun getCourseQuestions(courseId: Int, page: Int, questionsFilter: String) {
        viewModelScope.launch {
            val questionsResult =
                teacherUseCase.getTeacherCourseQuestions(courseId, page, questionsFilter)
            if (questionsResult is RenmefenResult.Success) {
                // Set before handleQuestionsResult, which checks currentQuestionsPage to choose
                // between replacing and appending.
                numQuestionsPages = questionsResult.data.numPages
                currentQuestionsPage = questionsResult.data.page
                handleQuestionsResult(questionsResult)
            } else {
                // The paging fields stay unchanged on failure.
                _viewState.value = CourseQuestionsUiState.ShowQuestionsError
            }
        }
    }

    fun getQuestionMetrics(courseId: Int) {
        viewModelScope.launch {
            val metricsResult = teacherUseCase.getQuestionsMetrics(courseId)
            handleQuestionMetricsResult(metricsResult)
        }
    }

    fun getCourseMetrics(courseId: Int) {
        viewModelScope.launch {
            val courseProgressResult = teacherUseCase.getCourseMetrics(courseId)
            // A failed course-metrics call leaves the current state as it was.
            if (courseProgressResult is RenmefenResult.Success) {
                _viewState.value = CourseQuestionsUiState.SetUpCourseMetrics(courseProgressResult.data)
            }
        }
    }

    private fun handleQuestionMetricsResult(metricsResult: RenmefenResult<QuestionsMetrics>) {
        _viewState.value = when (metricsResult) {
            is RenmefenResult.Success -> {
                // Total 0 gives the no-answers banner; total 5 with pending 0 gives the
                // all-answered banner with 5; total 5 with pending 2 shows the metrics.
                when {
                    metricsResult.data.total == 0 -> {
                        CourseQuestionsUiState.ShowNoAnswersYetBanner
                    }
                    metricsResult.data.total > 0 && metricsResult.data.pending == 0 -> {
                        CourseQuestionsUiState.ShowNoUnansweredAnswersBanner(metricsResult.data.total)
                    }

                    else -> CourseQuestionsUiState.ShowQuestionsMetricsSuccess(metricsResult.data)
                }
            }
            else -> {
                CourseQuestionsUiState.ShowQuestionsMetricsError
            }
        }
    }

    private fun handleQuestionsResult(questionsResult: RenmefenResult<CourseQuestions>) {
        if (questionsResult is RenmefenResult.Success) {
            // Page 1 replaces the list, and any later page is emitted as an addition.
            _viewState.value = if (currentQuestionsPage == 1) {
                CourseQuestionsUiState.ShowQuestionsSuccess(questionsResult.data)
            } else {
                CourseQuestionsUiState.AddMoreQuestionsSuccess(questionsResult.data)
            }

        }
    }

    fun likeQuestion(questionId: Int) {
        viewModelScope.launch {
            // The like result is not read, so a failure never reaches the view state.
            contributionsUseCase.likeQuestion(questionId = questionId)
        }
    }

    /**
     * Pure local toggle: liked with 4 stars becomes unliked with 3, and unliked with 4 becomes
     * liked with 5.
     */
    fun updateQuestionLiked(teacherQuestionLiked: Contribution): Contribution {
        return teacherQuestionLiked.copy(
            liked = !teacherQuestionLiked.liked,
            numberStars = if (teacherQuestionLiked.liked) teacherQuestionLiked.numberStars - 1 else teacherQuestionLiked.numberStars + 1
        )
    }

    fun showLoading() {
        _viewState.value = CourseQuestionsUiState.Loading
    }
}
