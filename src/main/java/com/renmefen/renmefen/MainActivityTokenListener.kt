/*
 * Receives the completed FCM registration-token request and passes a successful token to
 * MainActivity's setTokenFirebase.
 */
package com.renmefen.renmefen

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import timber.log.Timber

object MainActivityTokenListener:
        OnCompleteListener<String> {

    override fun onComplete(task: Task<String>) {
        // A failure is logged as a warning and nothing is stored.
        if (!task.isSuccessful) {
            Timber.tag("Failed").w(task.exception, "Fetching FCM registration token failed")
            return
        }

        // Get new FCM registration token
        val token = task.result

        MainActivity.setTokenFirebase(token)
    }
}
