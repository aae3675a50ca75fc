// Stand-in for Twitter Kit's TwitterAuthConfig (com.twitter.sdk.android:twitter-core): the app's
// consumer key and secret.
package com.twitter.sdk.android.core

class TwitterAuthConfig(val consumerKey: String, val consumerSecret: String)
