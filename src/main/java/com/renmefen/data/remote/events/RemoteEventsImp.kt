/*
 * Sends a teacher analytics event to the events API and returns the outcome as a RenmefenResult.
 * trackTeacherEvent calls createRequest to build the request body. createRequest sets the source
 * to the mobile constant and nests the course fields that createProperties builds. The token gets
 * the bearer prefix, and the HTTP response becomes Success with its body or Error with its error
 * text. That result then passes through handleResultRetrofit before it is returned.
 */
package com.renmefen.data.remote.events

import com.renmefen.data.remote.model.request.events.TeacherEventContent
import com.renmefen.data.remote.model.request.events.TeacherEventRequest
import com.renmefen.data.remote.retrofit.EventsApiService
import com.renmefen.data.remote.retrofit.handleResultRetrofit
import com.renmefen.domain.RenmefenResult
import com.renmefen.domain.repository.events.RemoteEvents
import java.net.UnknownHostException
import kotlin.Unit

class RemoteEventsImp(
    private val eventsApiService: EventsApiService
): RemoteEvents {

    override suspend fun trackTeacherEvent(
        eventKey: String,
        versionName: String,
        propertyType: String,
        courseId: String,
        orderBy: String,
        token: String,
        userId: String
    ): RenmefenResult<Unit> {
        val result = try {
            val response = eventsApiService.trackTeacherEvent(
                token = "$BEARER_HEADER $token",
                body = createRequest(
                    eventKey, versionName, propertyType, courseId, orderBy, userId
                )
            )
            // A 2xx response with a null body fails this check, so it takes the else branch and
            // reports the error body text instead.
            if(response.isSuccessful && response.body() != null){
                response.body()?.let { body ->
                    RenmefenResult.Success(body)
                } ?: RenmefenResult.Error("Empty body found in this request")
            } else {
                RenmefenResult.Error(response.errorBody()?.string() ?: "Error body null")
            }
        } catch (exception: UnknownHostException){
            RenmefenResult.Error(exception.toString())
        }
        return result.handleResultRetrofit { }
    }

    private fun createRequest(
        eventKey: String,
        versionName: String,
        propertyType: String,
        courseId: String,
        orderBy: String,
        userId: String
    ): TeacherEventRequest {
        return TeacherEventRequest(
            eventKey = eventKey,
            source = SOURCE_MOBILE,
            properties = createProperties(propertyType, courseId, orderBy, userId),
            versionName = versionName
        )
    }

    private fun createProperties(
        propertyType: String,
        courseId: String,
        orderBy: String,
        userId: String
    ): TeacherEventContent {
        // The fields are renamed on the way out: orderBy is sent as orderByCourseId and userId as
        // teacherId.
        return TeacherEventContent(
            type = propertyType,
            courseId = courseId,
            orderByCourseId = orderBy,
            teacherId = userId
        )
    }
}
