/*
 * Declares suspend analytics calls for courses, podcasts, quizzes and exams, so each must be
 * awaited from a coroutine. Three of them, device registration, going to a material and going to a
 * course, return Result<Any>, which lets the caller see the outcome; the rest return Unit. Quiz
 * calls pass every id as a String, while exam calls take nullable Int ids and a Long timestamp.
 */
package com.renmefen.renmefen.analytics

import com.renmefen.renmefen.Data.Result
import com.renmefen.renmefen.explorer.models.Course

interface EventManagerSif {
    /**
     * Takes the device token, and the Result tells the caller whether registration succeeded.
     */
    suspend fun userRegisterDeviceEvent(token: String): Result<Any>

    suspend fun trackEventLikeButtonInteraction(courseId: Int)

    suspend fun trackEventChangeDiscussionOrder(courseId: Int, orderBy: String)

    suspend fun trackEventGoToPodcast(podcastId: String, podcastName: String)

    suspend fun trackCourseRender(courseId: Int)

    suspend fun trackCourseClick(courseId: Int)

    suspend fun trackEventGoToMaterial(
        id: Int,
        title: String,
        validatedMaterialType: String,
        userType: String,
        section: String
    ): Result<Any>

    /**
     * quizUuid appears only here and in trackEventResultQuiz, so the same value can be sent at a
     * quiz's start and at its result.
     */
    suspend fun trackEventStartQuiz(
        quizId: String,
        courseId: String,
        conceptId: String,
        startAt: String,
        quizUuid: String,
    )

    suspend fun trackEventQuestionQuiz(
        quizId: String,
        courseId: String,
        conceptId: String,
        questionId: String,
        status: String
    )

    suspend fun trackEventSkipQuestionQuiz(
        quizId: String,
        courseId: String,
        conceptId: String,
        questionId: String,
    )

    /**
     * The correct and incorrect counts arrive as strings, not numbers.
     */
    suspend fun trackEventResultQuiz(
        quizId: String,
        courseId: String,
        conceptId: String,
        numCorrectQuestions: String,
        numIncorrectQuestions: String,
        endAt: String,
        quizUuid: String,
    )

    /**
     * Overrides inherit this default and, by Kotlin rules, cannot declare their own, so an omitted
     * subSection is always an empty string.
     */
    suspend fun trackEventGoToCourse(
        course: Course,
        section: String,
        subSection: String = ""
    ): Result<Any>

    suspend fun trackEventEventOpenDaySubmit(userEmail: String, submitAt: String)

    suspend fun trackEventOpenDayWebViewClose(userEmail: String, submitAt: String)

    /**
     * objectId may be null, but objectType and timestamp are always required.
     */
    suspend fun trackEventStartExam(
        objectId: Int?,
        objectType: String,
        timestamp: Long,
    )

    suspend fun trackEventReviewMaterialExam(
        materialId: Int,
        objectId: Int?,
        objectType: String,
        timestamp: Long,
    )

    suspend fun trackEventNextQuestionExam(
        objectId: Int?,
        objectType: String,
        answerId: Int?,
        questionId: Int?,
        timestamp: Long,
    )

    suspend fun trackEventEndExam(objectId: Int?, objectType: String, timestamp: Long)

    suspend fun trackEventSkipQuestionExam(
        objectId: Int?,
        objectType: String,
        questionId: Int?,
        timestamp: Long,
    )

    suspend fun trackEventAnswerPublished(courseId: Int)
}
