// Stand-in for Twitter Kit's TwitterConfig (com.twitter.sdk.android:twitter-core).
package com.twitter.sdk.android.core

import android.content.Context

class TwitterConfig private constructor(val context: Context, val twitterAuthConfig: TwitterAuthConfig?) {

    class Builder(context: Context) {
        private val context: Context = context.applicationContext
        private var twitterAuthConfig: TwitterAuthConfig? = null

        fun twitterAuthConfig(authConfig: TwitterAuthConfig): Builder {
            twitterAuthConfig = authConfig
            return this
        }

        fun build(): TwitterConfig = TwitterConfig(context, twitterAuthConfig)
    }
}
