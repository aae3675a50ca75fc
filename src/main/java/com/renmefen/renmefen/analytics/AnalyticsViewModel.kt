/*
 * Records user actions by forwarding each call to the injected EventManagerSif inside a coroutine
 * on viewModelScope. These actions are opening a course or material, quiz progress, device token
 * registration and open-day form events. Every public method returns at once, and the work is
 * cancelled if the ViewModel is cleared. The course and material events check for Result.Error and
 * repeat the same call once; the result of that repeat is not inspected. Material selection and
 * the open-day close event are also sent to EventManager after the Sif call finishes.
 */
package com.renmefen.renmefen.analytics

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renmefen.renmefen.Courses.Material
import com.renmefen.renmefen.Data.Result
import com.renmefen.renmefen.explorer.models.Course
import kotlinx.coroutines.launch

/**
 * eventManagerSif is the only dependency passed in, and no state is kept between calls, so the
 * methods can be called in any order.
 */
class AnalyticsViewModel(
    private val eventManagerSif: EventManagerSif,
) : ViewModel() {

    /**
     * subSection defaults to an empty string, which is passed through unchanged when the caller
     * has no sub-section.
     */
    fun saveEventGoToCourseToSif(
        course: Course,
        section: String,
        subSection: String = ""
    ) {
        viewModelScope.launch {
            val result = eventManagerSif.trackEventGoToCourse(
                course = course,
                section = section,
                subSection = subSection
            )
            // A Result.Error triggers exactly one more identical call; any other result ends the
            // coroutine, and so does an error on the second try.
            if (result is Result.Error) {
                eventManagerSif.trackEventGoToCourse(
                    course = course,
                    section = section,
                    subSection = subSection
                )
            }
        }
    }

    fun saveEventGoToMaterialToSif(
        material: Material,
        validatedMaterialType: String,
        userType: String,
        section: String
    ) {
        viewModelScope.launch {
            val result = eventManagerSif.trackEventGoToMaterial(
                id = material.id,
                title = material.name,
                validatedMaterialType = validatedMaterialType,
                userType = userType,
                section = section,
            )
            if (result is Result.Error) {
                eventManagerSif.trackEventGoToMaterial(
                    id = material.id,
                    title = material.name,
                    validatedMaterialType = validatedMaterialType,
                    userType = userType,
                    section = section,
                )
            }
            // Runs after the Sif attempts whether they returned success or Result.Error, so
            // EventManager still gets the event when both Sif calls fail; validatedMaterialType is
            // passed as typeFormat.
            EventManager.trackEventSelectedMaterial(
                materialId = material.id,
                itemName = material.name,
                typeFormat = validatedMaterialType,
                userType = userType,
                section = section,
            )
        }
    }

    fun registerDeviceUserTokenFCM(token: String) {
        viewModelScope.launch {
            // No value from the registration call is checked, so a failed registration is not
            // repeated here.
            eventManagerSif.userRegisterDeviceEvent(token = token)
        }
    }

    /**
     * Each quiz event is sent once with no retry; all identifiers and timestamps are forwarded as
     * the caller's strings.
     */
    fun sendEventStartQuiz(
        quizId: String,
        courseId: String,
        conceptId: String,
        startAt: String,
        quizUuid: String
    ) {
        viewModelScope.launch {
            eventManagerSif.trackEventStartQuiz(
                quizId = quizId,
                courseId = courseId,
                conceptId = conceptId,
                startAt = startAt,
                quizUuid = quizUuid,
            )
        }
    }

    /**
     * The correct and incorrect counts arrive as strings and reach the Sif call without parsing or
     * validation.
     */
    fun sendEventResultQuiz(
        quizId: String,
        courseId: String,
        conceptId: String,
        numCorrectQuestions: String,
        numIncorrectQuestions: String,
        endAt: String,
        quizUuid: String,
    ) {
        viewModelScope.launch {
            eventManagerSif.trackEventResultQuiz(
                quizId = quizId,
                courseId = courseId,
                conceptId = conceptId,
                numCorrectQuestions = numCorrectQuestions,
                numIncorrectQuestions = numIncorrectQuestions,
                endAt = endAt,
                quizUuid = quizUuid,
            )
        }
    }


    fun sendEventQuestionQuiz(
        quizId: String,
        courseId: String,
        conceptId: String,
        questionId: String,
        status: String
    ) {
        viewModelScope.launch {
            eventManagerSif.trackEventQuestionQuiz(
                quizId = quizId,
                courseId = courseId,
                conceptId = conceptId,
                questionId = questionId,
                status = status,
            )
        }
    }

    fun sendEventSkipQuestionQuiz(
        quizId: String,
        courseId: String,
        conceptId: String,
        questionId: String,
    ) {
        viewModelScope.launch {
            eventManagerSif.trackEventSkipQuestionQuiz(
                quizId = quizId,
                courseId = courseId,
                conceptId = conceptId,
                questionId = questionId,
            )
        }
    }

    fun sendEventOpenDayWebViewClose(
        userEmail: String,
        submitAt: String
    ) {
        viewModelScope.launch {
            eventManagerSif.trackEventOpenDayWebViewClose(
                userEmail = userEmail,
                submitAt = submitAt,
            )
            // Sent to EventManager only after the Sif call returns, with userEmail passed as
            // email.
            EventManager.trackEventOpenDayWebViewClose(
                email = userEmail,
                submitAt = submitAt
            )
        }
    }

    fun sendEventOpenDaySubmit(
        userEmail: String,
        submitAt: String
    ) {
        viewModelScope.launch {
            // Unlike the close event, the submit event goes only to EventManagerSif and is not
            // sent to EventManager.
            eventManagerSif.trackEventEventOpenDaySubmit(
                userEmail = userEmail,
                submitAt = submitAt,
            )
        }
    }
}
