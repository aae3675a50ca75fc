/*
 * Stores the messaging token whenever the token request succeeds.
 */
package com.renmefen.renmefen

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

/**
 * Keeps the Firebase Cloud Messaging token of this device in MainActivity.tokenFirebase, where the
 * profile sends it with the app user's data.
 */
object TokenCompleteListener : OnCompleteListener<String> {

    override fun onComplete(task: Task<String>) {
        // A failed task leaves any earlier token in place; a null result is stored as an empty
        // string.
        if (task.isSuccessful) {
            MainActivity.tokenFirebase = task.result.orEmpty()
        }
    }
}
