/*
 * Fetches the first-load payload for the live screen with a JWT-carrying GET and wraps the raw
 * body text in a Result for LiveRepository to parse.
 */
package com.renmefen.renmefen.live.source

import com.renmefen.data.remote.backendUrl
import com.renmefen.renmefen.Data.Result
import com.renmefen.renmefen.Remote.Network
import com.renmefen.renmefen.Utils.CodeResponses

class LiveRemote(
    private val network: Network
) {

    suspend fun getFirstLoadToLive(jwt: String?): Result<Any?> {
        val response = network.getWithJWT(backendUrl("https://mobile.renmefen.com/gossip/api/v1/firstload/"), jwt)
        if (response != null) {
            // Only OK and CREATED count as success; a success with no body still yields
            // Success(null).
            if (response.code == CodeResponses.OK.code || response.code == CodeResponses.CREATED.code) {
                val responseBody = response.body?.string()
                return com.renmefen.renmefen.Data.Result.Success(responseBody)
            }
        }

        // A null response gives Error(null); otherwise the non-success body is read here as the
        // error text.
        val responseErrorBody = response?.body?.string()
        return com.renmefen.renmefen.Data.Result.Error(responseErrorBody)
    }
}
