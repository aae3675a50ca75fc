/*
 * Test of the referrals screen reached from the study tab's banner. The test checks that existing
 * referrals are listed and sends two invitations through the form on the second tab. It then
 * checks that the server stored only the one with a full address, and that the first tab lists it.
 * SocialSteps.signInAndLaunch signs in through the app's AuthViewModel, stores the logged-in flag
 * and launches MainActivity.
 */
package com.renmefen.renmefen

import android.app.Activity
import android.view.View
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputLayout
import backend.SocialState
import com.renmefen.referrals.ReferralsActivity
import com.renmefen.renmefen.Utils.AppPreferences
import com.renmefen.renmefen.auth.AuthViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import androidx.work.impl.WorkManagerImpl
import org.junit.After
import org.junit.Test
import org.koin.core.context.stopKoin
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class ReferralsTest {

    @After
    fun endApp() {
        stopKoin()
        // The next test's app starts WorkManager again, as a new process would.
        WorkManagerImpl.setDelegate(null)
    }

    @Test
    fun fromTheStudyBannerTheUserInvitesAFriendByEmailAndSeesTheInvitationListed() {
        val backend = AppStart.backend()
        try {
            val main = SocialSteps.signInAndLaunch("demo@renmefen.example", "demo1234")
            AppStart.tap(main.findViewById<View>(R.id.banner_Referral))
            // The banner's start is recorded by the shadow; open launches it as a real activity.
            val referrals = AppStart.open(shadowOf(main).nextStartedActivity)
            assertEquals(ReferralsActivity::class.java, referrals.javaClass)
            AppStart.settle()
            assertTrue(AppStart.sees(referrals, "Carlos Rivas"))

            val tabs = referrals.findViewById<TabLayout>(R.id.tabs_container)
            // Tab index 1 holds the invitation form and index 0 the list.
            tabs.getTabAt(1)!!.select()
            AppStart.settle(1)
            // an address the app's own check refuses never reaches the server
            invite(referrals, "Luis", "luis@correo")
            // This invitation has a complete address, so it is the one expected on the server.
            invite(referrals, "Luis Mora", "luis.mora@correo.example")
            // The store keeps the social state under "social"; exact list equality also fails if
            // the refused address was stored or the valid one was stored twice.
            assertTrue(AppStart.waitUntil(20) { (backend.store.parts["social"] as SocialState).invitations.map { it.email } == listOf("luis.mora@correo.example") })

            tabs.getTabAt(0)!!.select()
            // Settling lets the list load before the invited name is looked for.
            AppStart.settle()
            AppStart.report(referrals)
            assertTrue(AppStart.sees(referrals, "Luis Mora"))
        } finally {
            backend.stop()
        }
    }

    /**
     * Fills the edit texts inside both TextInputLayouts and taps send, then settles so each
     * request finishes before the next invitation.
     */
    private fun invite(screen: Activity, name: String, email: String) {
        screen.findViewById<TextInputLayout>(R.id.name).editText!!.setText(name)
        screen.findViewById<TextInputLayout>(R.id.email).editText!!.setText(email)
        AppStart.tap(screen.findViewById<View>(R.id.btn_send_invite))
        AppStart.settle()
    }
}

/** Steps shared by the social part's tests. */
object SocialSteps {
    /** Signs [email] in with the app's own sign-in, as a user did before, then starts the app: MainActivity. */
    fun signInAndLaunch(email: String, password: String): Activity {
        GlobalContext.get().get<AuthViewModel>().signInUser(email, password)
        // Settling lets the sign-in finish before the flag is written and the app starts.
        AppStart.settle()
        runBlocking { AppPreferences(RuntimeEnvironment.getApplication()).savePreferenceIsLoggedIn(true) }
        val main = AppStart.launch()
        AppStart.settle()
        return main
    }
}
