/*
 * Fetches notification data from the server for the domain layer. Each method reads the stored
 * token from the persistence manager, calls the matching endpoint on the API service, and folds
 * the HTTP outcome into a RenmefenResult. A successful response with a body becomes Success, a
 * failed status becomes Error carrying the error body text and status code, and a thrown exception
 * becomes Error with its message. That intermediate result is then passed to handleResultRetrofit
 * with a lambda that turns the response body into the domain type.
 */
package com.renmefen.data.remote.notifications

import com.renmefen.data.local.PersistenceManager
import com.renmefen.data.remote.retrofit.NotificationsApiService
import com.renmefen.data.remote.retrofit.handleResultRetrofit
import com.renmefen.domain.RenmefenResult
import com.renmefen.domain.model.notifications.Notification
import com.renmefen.domain.repository.notifications.RemoteNotifications

/**
 * Implements RemoteNotifications: the API service performs the requests, and the persistence
 * manager supplies the token sent with each one.
 */
internal class RemoteNotificationsImpl(
    private val notificationsApiService: NotificationsApiService,
    private val networkPersistenceManager: PersistenceManager
) : RemoteNotifications {

    override suspend fun getListNewness(): RenmefenResult<List<Notification>> {
        // The try block is used as an expression, so result holds whichever RenmefenResult branch
        // ran. The same shape repeats in every method below.
        val result = try {
            // The token is read on every call rather than cached, so a token stored after
            // construction is picked up by the next request.
            val token = networkPersistenceManager.getToken()
            val response = notificationsApiService.getListNewness(token)
            if (response.isSuccessful && response.body() != null) {
                // body() is read again into a local so the compiler can smart-cast it to non-null.
                // The else branch runs only if this second read returns null.
                val responseBody = response.body()
                if (responseBody != null) {
                    RenmefenResult.Success(responseBody)
                } else {
                    RenmefenResult.Error("Empty body found in this request")
                }
            } else {
                // For an unsuccessful status, the error body text and the HTTP code are kept, and
                // the fixed text is used when there is no error body. Calling string() consumes
                // the error body, so it can be read only once here.
                RenmefenResult.Error(
                    response.errorBody()?.string() ?: "Error body null",
                    response.code()
                )
            }
        } catch (ioException: Exception) {
            RenmefenResult.Error(ioException.message)
        }
        // The lambda converts the response body into the list of Notification objects this method
        // returns.
        return result.handleResultRetrofit {
            it.toNotificationList()
        }
    }

    override suspend fun getListMentions(): RenmefenResult<List<Notification>> {
        val result = try {
            val token = networkPersistenceManager.getToken()
            val response = notificationsApiService.getListMentions(token)
            if (response.isSuccessful && response.body() != null) {
                val responseBody = response.body()
                if (responseBody != null) {
                    RenmefenResult.Success(responseBody)
                } else {
                    RenmefenResult.Error("Empty body found in this request")
                }
            } else {
                RenmefenResult.Error(
                    response.errorBody()?.string() ?: "Error body null",
                    response.code()
                )
            }
        } catch (ioException: Exception) {
            RenmefenResult.Error(ioException.message)
        }
        return result.handleResultRetrofit {
            // Same flow as getListNewness against the mentions endpoint, with toMentionList
            // converting the body.
            it.toMentionList()
        }
    }

    override suspend fun hasNotifications(): RenmefenResult<Boolean> {
        val result = try {
            val token = networkPersistenceManager.getToken()
            val response = notificationsApiService.hasNotifications(token)
            if (response.isSuccessful && response.body() != null) {
                val responseBody = response.body()
                if (responseBody != null) {
                    RenmefenResult.Success(responseBody)
                } else {
                    RenmefenResult.Error("Empty body found in this request")
                }
            } else {
                RenmefenResult.Error(
                    response.errorBody()?.string() ?: "Error body null",
                    response.code()
                )
            }
        } catch (ioException: Exception) {
            RenmefenResult.Error(ioException.message)
        }
        return result.handleResultRetrofit {
            // toBoolean turns the response body into the Boolean reported to callers.
            it.toBoolean()
        }
    }

    override suspend fun markAllNotificationsAsRead(): RenmefenResult<Unit> {
        val result = try {
            val token = networkPersistenceManager.getToken()
            val response = notificationsApiService.markAllNotificationsAsRead(token)
            if (response.isSuccessful && response.body() != null) {
                val responseBody = response.body()
                if (responseBody != null) {
                    RenmefenResult.Success(responseBody)
                } else {
                    RenmefenResult.Error("Empty body found in this request")
                }
            } else {
                RenmefenResult.Error(
                    response.errorBody()?.string() ?: "Error body null",
                    response.code()
                )
            }
        } catch (ioException: Exception) {
            RenmefenResult.Error(ioException.message)
        }
        return result.handleResultRetrofit {
            // The body is passed through unchanged, matching the Unit result type.
            it
        }
    }

    override suspend fun markNotificationAsRead(notificationId: Int): RenmefenResult<Unit> {
        val result = try {
            val token = networkPersistenceManager.getToken()
            val response =
                notificationsApiService.markNotificationAsRead(token, notificationId = notificationId)
            if (response.isSuccessful && response.body() != null) {
                val responseBody = response.body()
                if (responseBody != null) {
                    RenmefenResult.Success(responseBody)
                } else {
                    RenmefenResult.Error("Empty body found in this request")
                }
            } else {
                RenmefenResult.Error(
                    response.errorBody()?.string() ?: "Error body null",
                    response.code()
                )
            }
        } catch (ioException: Exception) {
            RenmefenResult.Error(ioException.message)
        }
        return result.handleResultRetrofit {
            it
        }
    }
}
