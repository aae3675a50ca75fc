// Stand-in for Twitter Kit's Callback (com.twitter.sdk.android:twitter-core).
package com.twitter.sdk.android.core

abstract class Callback<T> {
    abstract fun success(result: Result<T>?)

    abstract fun failure(exception: TwitterException?)
}
