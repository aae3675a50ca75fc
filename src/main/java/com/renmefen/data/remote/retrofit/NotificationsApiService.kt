/*
 * Declares Retrofit calls under v5/notifications that read notification lists, check whether any
 * exist and mark them as read, all with the API-Authorization token. These path constants are
 * public top-level values, so they are visible outside this file, unlike the private ones in the
 * sibling files.
 */
package com.renmefen.data.remote.retrofit

import com.renmefen.data.remote.model.response.notifications.HasNotificationsApi
import com.renmefen.data.remote.model.response.notifications.NotificationApi
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

const val NOTIFICATIONS_URL = "v5/notifications"
const val HAS_NOTIFICATIONS = "has_notifications"
const val MARK_ALL_AS_READ = "mark_all_as_read"
const val MARK_AS_READ = "mark_as_read"
const val NOTIFICATION_ID = "notification_id"
const val COMMENTS = "comments"

interface NotificationsApiService {

    @GET("$NOTIFICATIONS_URL/")
    suspend fun getListNewness(
        @Header("API-Authorization") token: String
    ): Response<List<NotificationApi>>

    /**
     * Hits the same endpoint as getListNewness but adds comments=true by default, so the two lists
     * differ only by that query parameter; passing false sends comments=false.
     */
    @GET("$NOTIFICATIONS_URL/")
    suspend fun getListMentions(
        @Header("API-Authorization") token: String,
        @Query(COMMENTS) comments: Boolean = true
    ): Response<List<NotificationApi>>

    @GET("$NOTIFICATIONS_URL/$HAS_NOTIFICATIONS/")
    suspend fun hasNotifications(
        @Header("API-Authorization") token: String
    ): Response<HasNotificationsApi>

    /**
     * Both mark calls use GET and read the reply as Response<Unit>, so no body content is kept.
     */
    @GET("$NOTIFICATIONS_URL/$MARK_ALL_AS_READ/")
    suspend fun markAllNotificationsAsRead(
        @Header("API-Authorization") token: String
    ): Response<Unit>

    @GET("$NOTIFICATIONS_URL/{$NOTIFICATION_ID}/$MARK_AS_READ/")
    suspend fun markNotificationAsRead(
        @Header("API-Authorization") token: String,
        @Path(NOTIFICATION_ID) notificationId: Int
    ): Response<Unit>

    companion object {
        fun provideNotificationsApi(retrofit: Retrofit): NotificationsApiService =
            retrofit.create(NotificationsApiService::class.java)
    }
}
