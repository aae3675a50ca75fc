/*
 * Hands each error string to the injected Crashlytics log as text, not as an exception.
 */
package com.renmefen.renmefen.Utils.logger

import com.google.firebase.crashlytics.FirebaseCrashlytics

class FirebaseLogger(private val firebaseCrashlytics: FirebaseCrashlytics) : RenmefenLogger {

    override fun log(error: String) {
        firebaseCrashlytics.log(error)
    }
}
