// Stand-in for Twitter Kit's TwitterAuthClient (com.twitter.sdk.android:twitter-core): sign-in with
// Twitter is not available here, so authorize reports a failure to the callback.
package com.twitter.sdk.android.core.identity

import android.app.Activity
import android.content.Intent
import com.twitter.sdk.android.core.Callback
import com.twitter.sdk.android.core.TwitterException
import com.twitter.sdk.android.core.TwitterSession

class TwitterAuthClient {

    fun authorize(activity: Activity, callback: Callback<TwitterSession>) {
        callback.failure(TwitterException("Twitter sign-in is not available"))
    }

    /**
     * Ignores its input; Twitter Kit completes the pending authorize here.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {}
}
