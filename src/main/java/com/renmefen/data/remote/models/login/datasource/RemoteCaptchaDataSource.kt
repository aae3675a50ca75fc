/*
 * Adapts the listener-based captcha client to a Flow: collecting it registers success and failure
 * listeners, calls b(), and emits the response token or an empty string.
 */
package com.renmefen.data.remote.models.login.datasource

import com.hcaptcha.sdk.a_2
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import listeners.FailureListener
import listeners.SuccessListener

class RemoteCaptchaDataSource(
    private val hCaptcha: a_2
) {
    /**
     * Nothing here calls close(), so the flow stays open until its collector cancels.
     */
    fun getCaptcha(): Flow<String> = callbackFlow {
        val onSuccessListener: SuccessListener = SuccessListener { response ->
            try {
                val token = response.a
                trySend(token)
            } catch (e: Throwable) {
                trySend("")
            }
        }
        // Listeners are added before b() runs, so a callback fired during b() is not missed.
        hCaptcha.c.add(onSuccessListener)
        // A failed verification emits an empty token
        val onFailureListener: FailureListener = FailureListener {
            trySend("")
        }
        hCaptcha.d.add(onFailureListener)
        hCaptcha.b()

        // The whole collections are cleared, which also drops listeners that other collectors
        // added to the same client.
        awaitClose {
            hCaptcha.c.clear()
            hCaptcha.d.clear()
            hCaptcha.e.clear()
        }
    }
}
