/*
 * Walks a registered user from the walkthrough through the log-in screen to MainActivity. A wrong
 * password is refused first, and the test then checks that the session token the app saved belongs
 * to that user in the backend store. Koin's global context is stopped after the test so the next
 * one can start it again. openNext turns a recorded start request into a running activity.
 */
package com.renmefen.renmefen

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.widget.Button
import com.google.android.material.textfield.TextInputLayout
import com.renmefen.data.local.PersistenceManager
import com.renmefen.login.LoginActivity
import com.renmefen.walkthrough.WalkthroughActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SignInTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun registeredUserSignsInFromTheWalkthroughAndAWrongPasswordIsRefused() {
        val backend = AppStart.backend()
        try {
            startFacebookSdk()
            val walkthrough = AppStart.launch()
            assertEquals(WalkthroughActivity::class.java, walkthrough.javaClass)
            AppStart.tap(walkthrough.findViewById<Button>(R.id.sign_in))
            val login = openNext(walkthrough)
            assertEquals(LoginActivity::class.java, login.javaClass)

            val email = login.findViewById<TextInputLayout>(R.id.email).editText!!
            val password = login.findViewById<TextInputLayout>(R.id.password).editText!!
            val button = login.findViewById<Button>(R.id.login)
            email.setText("demo@renmefen.example")
            // With the password still empty, the log-in button must stay disabled.
            assertFalse(button.isEnabled)

            password.setText("wrong-password")
            AppStart.tap(button)
            // A refused sign-in is expected to show the generic error string as the latest toast
            // and to start no activity.
            assertTrue(AppStart.waitUntil(20) { ShadowToast.getTextOfLatestToast() == login.getString(R.string.generic_error_message) })
            assertNull(shadowOf(login).nextStartedActivity)

            password.setText("demo1234")
            AppStart.tap(button)
            AppStart.settle()
            val main = openNext(login)
            AppStart.settle()
            AppStart.report(main)
            assertEquals(MainActivity::class.java, main.javaClass)
            // The saved token carries a "Token " prefix, the form the backend reads from the
            // Authorization header; stripping it leaves the key the store issued and can look up.
            val token = GlobalContext.get().get<PersistenceManager>(named("NetworkPersistence")).getToken().removePrefix("Token ")
            assertEquals("demo@renmefen.example", backend.store.userByToken(token)?.email)
        } finally {
            backend.stop()
        }
    }
}

/** Opens the activity [from] started last, resolving an implicit intent (an action) as the phone does. */
internal fun openNext(from: Activity): Activity {
    // The !! fails the test here if no start request was recorded.
    val intent: Intent = AppStart.waitFor { shadowOf(from).nextStartedActivity }!!
    // An explicit intent already names its class and passes through unchanged.
    if (intent.component == null) {
        // Robolectric's package manager matches the intent against the manifest's filters; the !!
        // fails when no activity accepts it.
        val info = RuntimeEnvironment.getApplication().packageManager.resolveActivity(intent, 0)!!.activityInfo
        intent.component = ComponentName(info.packageName, info.name)
    }
    return AppStart.open(intent)
}

/**
 * On a phone the Facebook SDK starts from the FacebookInitProvider of the manifest before any
 * screen opens; Robolectric does not run that provider, so a test opening the log-in screen does its work.
 */
@Suppress("DEPRECATION")
internal fun startFacebookSdk() = com.facebook.FacebookSdk.sdkInitialize(RuntimeEnvironment.getApplication())
