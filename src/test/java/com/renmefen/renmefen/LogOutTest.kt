/*
 * Signs in, opens the profile tab's config menu and taps log out. It then checks that the next
 * activity is the walkthrough and that the backend no longer knows the session. The token is read
 * from the PersistenceManager named "NetworkPersistence" and its "Token " prefix is removed. It is
 * then looked up in the store, where a null user means the backend ended that session.
 */
package com.renmefen.renmefen

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.renmefen.data.local.PersistenceManager
import com.renmefen.renmefen.Utils.AppPreferences
import com.renmefen.renmefen.auth.AuthViewModel
import com.renmefen.renmefen.profile.ui.BottomSheetMenuProfile
import com.renmefen.walkthrough.WalkthroughActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LogOutTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun logOutFromTheProfileTabClearsTheSessionAndReturnsToTheWalkthrough() {
        val backend = AppStart.backend()
        try {
            GlobalContext.get().get<AuthViewModel>().signInUser("demo@renmefen.example", "demo1234")
            AppStart.settle()
            runBlocking { AppPreferences(RuntimeEnvironment.getApplication()).savePreferenceIsLoggedIn(true) }
            val main = AppStart.launch() as FragmentActivity
            // Confirms that the saved login flag made the launch open MainActivity, so the logout
            // starts from a signed-in screen.
            assertEquals(MainActivity::class.java, main.javaClass)
            main.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.profile
            AppStart.settle(1)
            // clickMenuItem fires the activity's options item as a tap would, which is expected to
            // show BottomSheetMenuProfile.
            shadowOf(main).clickMenuItem(R.id.action_go_to_config)
            AppStart.settle(1)
            // The sheet may sit in a fragment's child manager rather than the activity's, so find
            // searches recursively.
            val menu = AppStart.waitFor { find(main.supportFragmentManager) as BottomSheetMenuProfile? }!!
            AppStart.tap(menu.requireView().findViewById<View>(R.id.txv_menu_logout))
            AppStart.settle()

            val next = openNext(main)
            AppStart.report(next)
            assertEquals(WalkthroughActivity::class.java, next.javaClass)
            val token = GlobalContext.get().get<PersistenceManager>(named("NetworkPersistence")).getToken().removePrefix("Token ")
            assertNull(backend.store.userByToken(token))
        } finally {
            backend.stop()
        }
    }

    /**
     * Checks fragments in list order and returns the first one that is a BottomSheetMenuProfile,
     * or the first found inside its child manager; it gives null when there is none.
     */
    private fun find(fm: FragmentManager): Fragment? = fm.fragments.firstNotNullOfOrNull {
        it as? BottomSheetMenuProfile ?: find(it.childFragmentManager)
    }
}
