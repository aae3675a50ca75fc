// Stand-in for Twitter Kit (com.twitter.sdk.android:twitter-core), which no registry serves any
// more: keeps the config given at start-up.
package com.twitter.sdk.android.core

class Twitter private constructor(val config: TwitterConfig) {
    companion object {
        private var instance: Twitter? = null

        @JvmStatic
        fun initialize(config: TwitterConfig) {
            instance = Twitter(config)
        }

        @JvmStatic
        fun getInstance(): Twitter = instance ?: throw IllegalStateException("Must initialize Twitter before using getInstance()")
    }
}
