/*
 * Sends analytics events to a tracking endpoint as a JSON body posted with the user's JWT. Every
 * public method writes an event name into a shared payload map and its details into a nested
 * properties map, then hands the payload to handleResponse. handleResponse serializes the whole
 * payload, empties the properties map so the next event starts without leftover keys, and posts
 * it. An unauthorized reply starts a credentials refresh through the auth view model and yields an
 * error result; any other outcome yields success.
 */
package com.renmefen.renmefen.analytics

import com.google.gson.Gson
import com.renmefen.renmefen.Data.Result
import com.renmefen.renmefen.MainApplication
import com.renmefen.renmefen.Remote.Network
import com.renmefen.renmefen.Utils.CodeResponses
import com.renmefen.renmefen.auth.AuthViewModel
import com.renmefen.renmefen.explorer.models.Course

/**
 * Holds one payload for the lifetime of the instance; every tracking call reuses it rather than
 * building a new one, so the source tag and version stay fixed while event and properties change
 * per call.
 */
class EventManagerSifImpl(private val network: Network, private val auth: AuthViewModel): EventManagerSif {

    private val url = "https://mobile.learning.example/sif/api/v1/tracking"
    /**
     * Event details for the current call; emptied by handleResponse after each serialization, so
     * it holds only the keys set since the last send.
     */
    private val properties = hashMapOf<String, String>()
    /**
     * The payload sent as JSON, shaped like {"source": ..., "properties": {...}, "versionName":
     * ..., "event": ...}. It stores the properties map itself, so writes to properties show up
     * here without being put again; the "event" key is added by the first call and overwritten by
     * each later one.
     */
    private val data = hashMapOf<String, Any>(
        EVENT_SOURCE_KEY to EVENT_SOURCE_VALUE,
        EVENT_PROPERTIES_KEY to properties,
        "versionName" to "43.76.139"
    )

    /**
     * Returns handleResponse's result; the quiz, exam, open-day, podcast and teacher-tools methods
     * below call it too but drop the result.
     */
    override suspend fun trackEventGoToCourse(course: Course, section: String, subSection: String): Result<Any> {
        data["event"] = "go_to_course"

        properties["item_id"] = course.id.toString()
        properties["item_name"] = course.title
        properties["content_type"] = course.content_type
        properties["section"] = section

        // An empty subSection leaves the key out entirely; because properties was cleared after
        // the previous send, no older sub_section value can ride along.
        if (subSection.isNotEmpty()) {
            properties["sub_section"] = subSection
        }

        return handleResponse(data)
    }

    override suspend fun trackEventGoToMaterial(id: Int, title: String, validatedMaterialType: String, userType: String, section: String): Result<Any> {
        data["event"] = "go_to_material"

        properties["item_id"] = id.toString()
        properties["item_name"] = title
        properties["content_type"] = validatedMaterialType
        properties["userType"] = userType
        properties["section"] = section

        return handleResponse(data)
    }

    /**
     * Registers the push token; platform and application name come from the file-level constants
     * below.
     */
    override suspend fun userRegisterDeviceEvent(token: String): Result<Any> {
        data["event"] = "user_register_device"

        properties["token"] = token
        properties["platform"] = PLATFORM_FCM
        properties["application_name"] = APPLICATION_NAME

        return handleResponse(data)
    }

    override suspend fun trackEventStartQuiz(quizId: String, courseId: String, conceptId: String, startAt: String, quizUuid: String) {
        data["event"] = "quiz_start"

        properties["quiz_id"] = quizId
        properties["courseId"] = courseId
        properties["concept_id"] = conceptId
        properties["start_at"] = startAt
        properties["quiz_uuid"] = quizUuid

        handleResponse(data)
    }

    override suspend fun trackEventResultQuiz(quizId: String, courseId: String, conceptId: String, numCorrectQuestions: String, numIncorrectQuestions: String, endAt: String, quizUuid: String) {
        data["event"] = "quiz_result"

        properties["quiz_id"] = quizId
        properties["courseId"] = courseId
        properties["concept_id"] = conceptId
        properties["correct_num"] = numCorrectQuestions
        properties["incorrect_num"] = numIncorrectQuestions
        properties["end_at"] = endAt
        properties["quiz_uuid"] = quizUuid

        handleResponse(data)
    }

    override suspend fun trackEventQuestionQuiz(quizId: String, courseId: String, conceptId: String, questionId: String, status: String) {
        data["event"] = "quiz_question"

        properties["quiz_id"] = quizId
        properties["courseId"] = courseId
        properties["concept_id"] = conceptId
        properties["question_id"] = questionId
        properties["status"] = status

        handleResponse(data)
    }

    override suspend fun trackEventEventOpenDaySubmit(userEmail: String, submitAt: String) {
        data["event"] = "open_day_submit"

        properties["userEmail"] = userEmail
        properties["submitAt"] = submitAt

        handleResponse(data)
    }

    override suspend fun trackEventOpenDayWebViewClose(userEmail: String, submitAt: String) {
        data["event"] = "open_day_webview_close"

        properties["userEmail"] = userEmail
        properties["submitAt"] = submitAt

        handleResponse(data)
    }

    override suspend fun trackEventSkipQuestionQuiz(quizId: String, courseId: String, conceptId: String, questionId: String) {
        data["event"] = "quiz_question_skip"

        properties["quiz_id"] = quizId
        properties["courseId"] = courseId
        properties["concept_id"] = conceptId
        properties["question_id"] = questionId

        handleResponse(data)
    }

    /**
     * The start, next_question, skip_question, end and review_material calls all share the event
     * name "exam" and are told apart only by the "type" property.
     */
    override suspend fun trackEventStartExam(objectId: Int?, objectType: String, timestamp: Long) {
        data["event"] = "exam"

        properties["type"] = "start"
        // Int?.toString() gives the text "null" for a null id, so a missing objectId is sent as
        // the string "null" rather than left out; the same holds for answerId and questionId
        // below.
        properties["objectId"] = objectId.toString()
        properties["objectType"] = objectType.toString()
        properties["timestamp"] = timestamp.toString()

        handleResponse(data)
    }

    override suspend fun trackEventNextQuestionExam(objectId: Int?, objectType: String, answerId: Int?, questionId: Int?, timestamp: Long) {
        data["event"] = "exam"

        properties["type"] = "next_question"
        properties["objectId"] = objectId.toString()
        properties["objectType"] = objectType.toString()
        properties["answerId"] = answerId.toString()
        properties["questionId"] = questionId.toString()
        properties["timestamp"] = timestamp.toString()

        handleResponse(data)
    }

    override suspend fun trackEventSkipQuestionExam(objectId: Int?, objectType: String, questionId: Int?, timestamp: Long) {
        data["event"] = "exam"

        properties["type"] = "skip_question"
        properties["objectId"] = objectId.toString()
        properties["objectType"] = objectType.toString()
        properties["questionId"] = questionId.toString()
        properties["timestamp"] = timestamp.toString()

        handleResponse(data)
    }

    override suspend fun trackEventEndExam(objectId: Int?, objectType: String, timestamp: Long) {
        data["event"] = "exam"

        properties["type"] = "end"
        properties["objectId"] = objectId.toString()
        properties["objectType"] = objectType.toString()
        properties["timestamp"] = timestamp.toString()

        handleResponse(data)
    }

    override suspend fun trackEventReviewMaterialExam(materialId: Int, objectId: Int?, objectType: String, timestamp: Long) {
        data["event"] = "exam"

        properties["type"] = "review_material"
        properties["materialId"] = materialId.toString()
        properties["objectId"] = objectId.toString()
        properties["objectType"] = objectType.toString()
        properties["timestamp"] = timestamp.toString()

        handleResponse(data)
    }

    override suspend fun trackEventGoToPodcast(podcastId: String, podcastName: String) {
        data["event"] = "go_to_podcast"

        properties["podcastId"] = podcastId
        properties["podcastName"] = podcastName
        handleResponse(data)
    }

    /**
     * The teacher-tools methods share the event "teacher_tools_dashboard" and differ in "type"
     * plus, for discussion order, an extra orderBy key.
     */
    override suspend fun trackEventLikeButtonInteraction(courseId: Int) {
        data["event"] = "teacher_tools_dashboard"

        properties["type"] = "question_like"
        properties["courseId"] = courseId.toString()

        handleResponse(data)
    }

    override suspend fun trackEventAnswerPublished(courseId: Int) {
        data["event"] = "teacher_tools_dashboard"

        properties["type"] = "answer_published"
        properties["courseId"] = courseId.toString()
        handleResponse(data)
    }

    override suspend fun trackEventChangeDiscussionOrder(courseId: Int, orderBy: String) {
        data["event"] = "teacher_tools_dashboard"

        properties["type"] = "discussion_order"
        properties["courseId"] = courseId.toString()
        properties["orderBy"] = orderBy
        handleResponse(data)
    }

    override suspend fun trackCourseClick(courseId: Int) {
        data["event"] = "teacher_tools_dashboard"

        properties["type"] = "course_click"
        properties["courseId"] = courseId.toString()
        handleResponse(data)
    }

    override suspend fun trackCourseRender(courseId: Int) {

        data["event"] = "teacher_tools_dashboard"

        properties["type"] = "course_render"
        properties["courseId"] = courseId.toString()
        handleResponse(data)
    }

    private suspend fun handleResponse(data: HashMap<String, Any>): Result<Any> {
        // Serializing has to come before the clear on the next line: data holds the same map
        // object, so clearing first would send empty properties.
        val json = Gson().toJson(data)
        // Clearing here keeps one event's keys, such as quiz_id, out of the next event, which may
        // set a different set of keys.
        properties.clear()
        // Posts with whatever token MainApplication holds at the moment of the call.
        val response = network.postWithJWT(url, json, MainApplication.userToken)
        // A rejected token triggers a credentials refresh
        return if(response?.code == CodeResponses.UNAUTHORIZED.code){
            // The refresh is not awaited for a retry here; this event is not resent, and the
            // caller only gets the error result.
            auth.getUserCredentials()
            Result.Error(ERROR_UNAUTHORIZED)
        }else {
            Result.Success(SUCCESS)
        }
    }
}

/**
 * Values carried by Result.Success and Result.Error out of handleResponse.
 */
private const val SUCCESS = "success"

private const val ERROR_UNAUTHORIZED = "unauthorized"

/**
 * Key and value of the fixed source tag set up in data, next to the key under which the properties
 * map is nested.
 */
private const val EVENT_SOURCE_KEY = "source"

private const val EVENT_PROPERTIES_KEY = "properties"

private const val EVENT_SOURCE_VALUE = "app-android"

private const val EVENT_KEY = "event"

/**
 * Sent as the platform value in the device registration event.
 */
private const val PLATFORM_FCM = "GCM"

private const val APPLICATION_NAME = "com.renmefen.renmefen"
