/*
 * Test that when remote config marks the special day, the splash sends a signed-out user to the
 * free-access sign-up with a positive countdown of days. The values are written straight into the
 * activated map of the FirebaseRemoteConfig instance. @After clears that map so later tests see it
 * empty, then stops Koin and clears the WorkManager delegate.
 */
package com.renmefen.renmefen

import androidx.work.impl.WorkManagerImpl
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.renmefen.renmefen.auth.ui.signup.InitialRegisterActivity
import com.renmefen.renmefen.Utils.AppPreferences
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RenmefenDayTest {

    @After
    fun endApp() {
        FirebaseRemoteConfig.getInstance().activated.clear()
        stopKoin()
        WorkManagerImpl.setDelegate(null)
    }

    @Test
    fun onRenmefenDayTheSplashOpensTheFreeAccessSignUpWithItsCountdown() {
        val backend = AppStart.backend()
        try {
            FirebaseRemoteConfig.getInstance().activated["isRenmefenDayAndroid"] = "true"
            // The end date lies far ahead, so the countdown stays positive whenever the test runs.
            FirebaseRemoteConfig.getInstance().activated["endDateRenmefenDay"] = "03.06.2099, 23:59:59"
            // Nobody signed in on this phone (the app's preference store outlives a test in this JVM).
            runBlocking { AppPreferences(RuntimeEnvironment.getApplication()).savePreferenceIsLoggedIn(false) }
            // launch gives the activity the start flow ends on; with no one signed in and the flag
            // on, it must be the sign-up screen.
            val reached = AppStart.launch()
            AppStart.report(reached)
            assertEquals(InitialRegisterActivity::class.java, reached.javaClass)
            val days = reached.findViewById<android.widget.TextView>(R.id.number_days).text.toString()
            // toInt throws on non-numeric text, which also fails the test.
            assertTrue(days.toInt() > 0)
        } finally {
            backend.stop()
        }
    }
}
