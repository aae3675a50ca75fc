// Stand-in for Twitter Kit's Result (com.twitter.sdk.android:twitter-core).
package com.twitter.sdk.android.core

class Result<T>(@JvmField val data: T, @JvmField val response: Any?)
