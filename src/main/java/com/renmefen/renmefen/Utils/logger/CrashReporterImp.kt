/*
 * Forwards messages to Firebase Crashlytics; if getting its instance throws, the field holds null
 * and log does nothing.
 */
package com.renmefen.renmefen.Utils.logger

import com.google.firebase.crashlytics.FirebaseCrashlytics

class CrashReporterImp : CrashReporter {
    val firebaseCrashlytics: FirebaseCrashlytics? = try {
        FirebaseCrashlytics.getInstance()
    } catch (e: Exception) {
        null
    }

    override fun log(msgError: String) {
        firebaseCrashlytics?.log(msgError)
    }
}
