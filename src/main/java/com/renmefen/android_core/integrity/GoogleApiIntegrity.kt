/*
 * Requests a Play Integrity token for a user. It creates an integrity manager from the context,
 * attaches a nonce built by generateNonce from the user id, and returns the pending request task.
 */
package com.renmefen.android_core.integrity

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.play.core.integrity.IntegrityManagerFactory
import com.google.android.play.core.integrity.IntegrityTokenRequest
import com.google.android.play.core.integrity.IntegrityTokenResponse

class GoogleApiIntegrity {

    fun certifyDevice(context: Context, userId: Int): Task<IntegrityTokenResponse> {
        // Create an instance of a manager.
        val integrityManager = IntegrityManagerFactory.create(context)
        val nonce = generateNonce(userId)

        // Request the integrity token by providing a nonce.
        val integrityTokenResponse: Task<IntegrityTokenResponse> =
            integrityManager.requestIntegrityToken(
                    IntegrityTokenRequest.builder()
                            .setNonce(nonce)
                            .build()
            )

        // The task is returned unresolved, so the caller must attach listeners to get the token or
        // the failure.
        return integrityTokenResponse
    }

}
