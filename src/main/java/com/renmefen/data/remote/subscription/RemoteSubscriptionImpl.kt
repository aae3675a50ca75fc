/*
 * Fetches subscription details with the stored token and turns either the HTTP outcome or any
 * thrown exception into a RenmefenResult. That result then goes to handleResultRetrofit together
 * with the mapper to SubscriptionInformation.
 */
package com.renmefen.data.remote.subscription

import com.renmefen.data.local.PersistenceManager
import com.renmefen.data.remote.retrofit.SubscriptionApi
import com.renmefen.data.remote.retrofit.handleResultRetrofit
import com.renmefen.domain.RenmefenResult
import com.renmefen.domain.model.SubscriptionInformation

class RemoteSubscriptionImpl (
    private val networkPersistenceManager: PersistenceManager,
    private val subscriptionApi: SubscriptionApi
) : RemoteSubscription {
    override suspend fun getSubscriptionInformation(): RenmefenResult<SubscriptionInformation> {
        val result = try {
            val response = subscriptionApi.fetchMySubscriptionInfo(networkPersistenceManager.getToken())
            if (response.isSuccessful && response.body() != null) {
                val body = response.body()
                if (body != null) RenmefenResult.Success(body)
                else RenmefenResult.Error("Empty body found in this request")
            } else {
                // A successful response with a null body also lands here, where its missing error
                // body produces the "Error body null" message.
                RenmefenResult.Error(response.errorBody()?.string() ?: "Error body null", response.code())
            }
        } catch (e: Exception) {
            // Exceptions from the call become an Error that carries only the message, which may be
            // null, and no status code.
            RenmefenResult.Error(e.message)
        }
        return result.handleResultRetrofit {
            it.toSubscription()
        }
    }
}
