/*
 * Robolectric tests of the app's start for a user who is already signed in, run against a local
 * backend from AppStart.backend() that each test stops in its finally block. Each test signs in
 * through the AuthViewModel held by Koin and lets that work settle. It then stores the logged-in
 * flag and launches the app, and follows the activity it reaches. The first test walks every
 * bottom tab and checks that no tab's text shows through the study screen afterwards; the second
 * turns the shadow network off and on around a second MainActivity. shownScreen names the visible
 * fragment through the nav host's child fragment manager.
 */
package com.renmefen.renmefen

import android.content.Intent
import android.net.ConnectivityManager
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.renmefen.renmefen.Downloads.DownloadsFragment
import com.renmefen.renmefen.Utils.AppPreferences
import com.renmefen.renmefen.auth.AuthViewModel
import com.renmefen.renmefen.explorer.ui.explorer.ExplorerFragment
import com.renmefen.renmefen.profile.ProfileFragment
import com.renmefen.study.StudyFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LoggedInStartTest {

    @Test
    fun userWhoSignedInReachesTheMainScreenAndEachTabShowsItsStartScreen() {
        val backend = AppStart.backend()
        try {
            // A user who signed in before: the app's own sign-in stored the session.
            GlobalContext.get().get<AuthViewModel>().signInUser("demo@renmefen.example", "demo1234")
            // Settling lets the asynchronous sign-in finish, so its session is in place before the
            // flag is written and the app starts.
            AppStart.settle()
            runBlocking { AppPreferences(RuntimeEnvironment.getApplication()).savePreferenceIsLoggedIn(true) }
            // launch gives whichever activity the start flow ends on; the next assertion requires
            // it to be MainActivity and not a sign-in screen.
            val reached = AppStart.launch()
            AppStart.report(reached)
            assertEquals(MainActivity::class.java, reached.javaClass)

            val tabs = reached.findViewById<BottomNavigationView>(R.id.bottom_nav)
            // The study tab's texts are the baseline: later tabs contribute only the texts the
            // study tab did not already show.
            val studyTexts = AppStart.texts(reached)
            val otherTabsTexts = mutableSetOf<String>()
            // Study comes last, so the loop ends back on the first tab, where the final leak check
            // runs.
            listOf(
                R.id.explorer to ExplorerFragment::class.java,
                R.id.downloads to DownloadsFragment::class.java,
                R.id.profile to ProfileFragment::class.java,
                R.id.study to StudyFragment::class.java
            ).forEach { (tab, screen) ->
                tabs.selectedItemId = tab
                // Switching tabs goes through navigation asynchronously, so this polls with a
                // limit of 20 before the assertion below checks the result.
                AppStart.waitUntil(20) { shownScreen(reached as FragmentActivity) == screen }
                // Explorer fills its content after loading; its texts are gathered only once that
                // content is there, so the leak check sees all of them.
                if (tab == R.id.explorer) ExploreSteps.waitForContent(reached)
                AppStart.report(reached)
                assertEquals(screen, shownScreen(reached as FragmentActivity))
                // Example: if explorer shows "A" and "B" and study already showed "B", only "A" is
                // added to the set.
                if (tab != R.id.study) otherTabsTexts += AppStart.texts(reached) - studyTexts.toSet()
            }
            // Back on the first tab, no other tab's screen shows through the study screen.
            assertEquals(emptyList<String>(), AppStart.texts(reached).filter { it in otherTabsTexts })
        } finally {
            backend.stop()
        }
    }

    @Test
    fun theMainScreenOpenedAgainWhileOfflineStaysUpWhenTheNetworkIsBack() {
        val backend = AppStart.backend()
        try {
            GlobalContext.get().get<AuthViewModel>().signInUser("demo@renmefen.example", "demo1234")
            AppStart.settle()
            runBlocking { AppPreferences(RuntimeEnvironment.getApplication()).savePreferenceIsLoggedIn(true) }
            DownloadSteps.onValidatedNetwork()
            val first = AppStart.launch()
            // The phone loses its network, and the main screen is opened again while offline.
            val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
            // The shadow ConnectivityManager now reports no active default network; the broadcast
            // that follows announces the change to receivers registered for CONNECTIVITY_ACTION.
            shadowOf(connectivity).setDefaultNetworkActive(false)
            first.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
            AppStart.settle(1)
            // A second MainActivity is created and brought to resumed by setup() while offline,
            // apart from AppStart.launch.
            val again = Robolectric.buildActivity(MainActivity::class.java).setup()
            AppStart.settle(1)
            // The network comes back, and the user leaves the screen and returns to it.
            shadowOf(connectivity).setDefaultNetworkActive(true)
            again.get().sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
            AppStart.settle(1)
            // Pausing and resuming replays the user leaving and returning, running the activity's
            // pause and resume callbacks with the network back.
            again.pause().resume()
            AppStart.settle(1)
            // isShown is true only when the bar and all its ancestors are visible and attached to
            // a window.
            assertTrue(again.get().findViewById<BottomNavigationView>(R.id.bottom_nav).isShown)
        } finally {
            backend.stop()
        }
    }

    /**
     * Gives the nav host's primary navigation child; when none is set, it falls back to the first
     * fragment in the child manager. It gives null when no NavHostFragment is primary.
     */
    private fun shownScreen(activity: FragmentActivity): Class<*>? =
        activity.supportFragmentManager.primaryNavigationFragment
            ?.let { it as NavHostFragment }?.childFragmentManager?.primaryNavigationFragment?.javaClass
            ?: (activity.supportFragmentManager.primaryNavigationFragment as? NavHostFragment)
                ?.childFragmentManager?.fragments?.firstOrNull()?.javaClass
}
