// Stand-in for Twitter Kit's TwitterSession and TwitterAuthToken
// (com.twitter.sdk.android:twitter-core).
package com.twitter.sdk.android.core

class TwitterSession(val authToken: TwitterAuthToken?, val userId: Long, val userName: String)

class TwitterAuthToken(@JvmField val token: String?, @JvmField val secret: String?)
