package com.renmefen.renmefen

import com.google.firebase.FirebaseApp

/**
 * The Application Robolectric starts in place of MainApplication (its "Test" name). On a phone the
 * manifest's FirebaseInitProvider runs before Application.onCreate; Robolectric starts providers
 * only after it, so this runs that provider's work first.
 */
class TestMainApplication : MainApplication() {
    override fun onCreate() {
        FirebaseApp.initializeApp(this)
        super.onCreate()
    }
}
