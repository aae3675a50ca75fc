/*
 * Closed set of states a course questions screen can be given: loading, question and metrics
 * results each with its own error state, further questions, two answer banners and course metrics.
 */
package com.renmefen.teacher_dashboard.questions

import com.renmefen.domain.model.teacherdashboard.CourseMetrics
import com.renmefen.domain.model.teacherdashboard.CourseQuestions
import com.renmefen.domain.model.teacherdashboard.QuestionsMetrics

sealed class CourseQuestionsUiState {

    /**
     * States without data are singletons, so one shared instance serves every use.
     */
    object Loading : CourseQuestionsUiState()

    data class ShowQuestionsSuccess(val courseQuestions: CourseQuestions) :
        CourseQuestionsUiState()

    object ShowQuestionsError : CourseQuestionsUiState()

    data class ShowQuestionsMetricsSuccess(val questionMetrics: QuestionsMetrics) :
        CourseQuestionsUiState()

    object ShowQuestionsMetricsError : CourseQuestionsUiState()

    /**
     * This holds the same CourseQuestions type as ShowQuestionsSuccess, and the separate class
     * lets a when branch tell the two apart.
     */
    data class AddMoreQuestionsSuccess(val courseQuestions: CourseQuestions) :
        CourseQuestionsUiState()

    data class ShowNoUnansweredAnswersBanner(val totalQuestions: Int) : CourseQuestionsUiState()

    object ShowNoAnswersYetBanner : CourseQuestionsUiState()

    data class SetUpCourseMetrics(val courseMetrics: CourseMetrics) : CourseQuestionsUiState()
}
