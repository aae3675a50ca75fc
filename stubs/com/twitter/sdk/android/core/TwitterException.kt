// Stand-in for Twitter Kit's TwitterException (com.twitter.sdk.android:twitter-core).
package com.twitter.sdk.android.core

open class TwitterException(detailMessage: String?) : RuntimeException(detailMessage)
