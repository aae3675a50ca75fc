// Stand-in for the Iterable Android SDK (com.iterable:iterableapi), which no registry here serves:
// keeps the API key, config and user e-mail; push registration is a plain no-op stand-in.
package com.iterable.iterableapi

import android.content.Context
import android.os.Bundle

class IterableApi private constructor() {
    private var context: Context? = null
    private var apiKey: String? = null
    private var config: IterableConfig? = null
    private var email: String? = null
    private var pushEnabled = false

    /** Extras of the push notification that opened the app; null when none did. */
    var payloadData: Bundle? = null
        /**
         * Never set here, so payloadData is always null.
         */
        private set

    fun setEmail(email: String?) {
        this.email = email
    }

    /**
     * Only sets a flag; the SDK registers the push token with Iterable.
     */
    fun registerForPush() {
        pushEnabled = true
    }

    fun disablePush() {
        pushEnabled = false
    }

    companion object {
        private val instance = IterableApi()

        @JvmStatic
        fun getInstance(): IterableApi = instance

        @JvmStatic
        fun initialize(context: Context, apiKey: String, config: IterableConfig) {
            instance.context = context.applicationContext
            instance.apiKey = apiKey
            instance.config = config
        }
    }
}
