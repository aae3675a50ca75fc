/*
 * Both overrides call the inherited method last, so MainApplication's own start-up and shutdown
 * always run with Firebase already set up and the shared Koin and WorkManager state already
 * cleared.
 */
package com.renmefen.renmefen

import com.google.firebase.FirebaseApp
import androidx.work.impl.WorkManagerImpl
import org.koin.core.context.stopKoin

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

    /**
     * Robolectric ends each test with onTerminate while Koin's global context and the WorkManager
     * instance outlive it; clearing both here lets the next test's Application start them again.
     */
    override fun onTerminate() {
        stopKoin()
        WorkManagerImpl.setDelegate(null)
        super.onTerminate()
    }
}
