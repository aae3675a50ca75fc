/*
 * ProfileSteps holds the steps profile tests share: signing the demo user in and opening the
 * profile tab, tapping a view found by its text, retrying the notes entry, and looking up the demo
 * user's id in the backend store. ProfileTabTest uses them to check the profile header and its
 * items, and that the progress list shows a course the user has progress in. Each test starts a
 * backend and stops it in its finally block. @After stops Koin and clears the WorkManager
 * delegate.
 */
package com.renmefen.renmefen

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.BackendServer
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.renmefen.renmefen.Utils.AppPreferences
import com.renmefen.renmefen.auth.AuthViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import androidx.work.impl.WorkManagerImpl
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Steps of the profile tab shared by this part's tests. */
object ProfileSteps {
    const val DEMO = "demo@renmefen.example"

    /** Signs the demo user in as the app does, starts the app and opens the profile tab. */
    fun profileTab(): Activity {
        GlobalContext.get().get<AuthViewModel>().signInUser(DEMO, "demo1234")
        AppStart.settle()
        runBlocking { AppPreferences(RuntimeEnvironment.getApplication()).savePreferenceIsLoggedIn(true) }
        val main = AppStart.launch()
        main.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.profile
        // A non-blank name means the profile data arrived; the wait's result is not checked, so a
        // timeout shows up in the caller's later assertions.
        AppStart.waitUntil(20) { !main.findViewById<TextView>(R.id.txt_name_user_profile)?.text.isNullOrBlank() }
        return main
    }

    /** Taps the visible row or button that shows [text]. */
    fun tap(activity: Activity, text: String) {
        // waitFor retries find until it gives a view; the error message lists the screen's texts
        // to show what was there instead.
        var view: View? = AppStart.waitFor { find(activity.window.decorView, text) } ?: error("no \"$text\" on screen: ${AppStart.texts(activity)}")
        // Climbs from the matching text to the nearest ancestor with a click listener, because a
        // row's label is often not the clickable view; if none is found, view ends up null and the
        // !! below throws.
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        AppStart.tap(view!!)
        // Lets what the tap started run before the caller looks at the screen again.
        AppStart.settle(2)
    }

    /** Taps "Mis notas" until [opened] gives what it opened: while the profile's data is not loaded, the app loads it again and the user taps again. */
    fun <T : Any> openNotes(main: Activity, opened: () -> T?): T =
        AppStart.waitFor { opened() ?: run { tap(main, "Mis notas"); opened() } }!!

    /**
     * Depth-first search that skips any subtree whose root is not VISIBLE and gives the first
     * TextView whose text equals the given text exactly.
     */
    private fun find(view: View, text: String): View? {
        if (view.visibility != View.VISIBLE) return null
        if (view is TextView && view.text?.toString() == text) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), text)?.let { return it }
        return null
    }

    /**
     * The !! throws if the store holds no user with the demo login.
     */
    fun demoId(backend: BackendServer) = backend.store.userByLogin(DEMO)!!.id
}

@RunWith(RobolectricTestRunner::class)
class ProfileTabTest {

    @After
    fun endApp() {
        stopKoin()
        // The next test's app starts WorkManager again, as a new process would.
        WorkManagerImpl.setDelegate(null)
    }

    @Test
    fun profileShowsTheUserAndTheirItems() {
        val backend = AppStart.backend()
        try {
            val demo = backend.store.userByLogin(ProfileSteps.DEMO)!!
            val main = ProfileSteps.profileTab()
            AppStart.report(main)
            // The header must show the first and last name joined by one space.
            assertTrue(AppStart.sees(main, "${demo.first_name} ${demo.last_name}"))
            val texts = AppStart.texts(main)
            assertTrue(texts.containsAll(listOf("Progreso", "Favoritos", "Mis notas")))
        } finally {
            backend.stop()
        }
    }

    @Test
    fun progressListsTheCourseTheUserIsStudying() {
        val backend = AppStart.backend()
        try {
            // Progress (class 2101, 300 seconds, the same id-to-seconds form QuizSteps uses) goes
            // into the store before the app starts, so the profile loads it.
            backend.store.saveProgress(ProfileSteps.demoId(backend), 2101, 300)
            val main = ProfileSteps.profileTab()
            ProfileSteps.tap(main, "Progreso")
            AppStart.report(main)
            assertTrue(AppStart.sees(main, "Curso de JavaScript Básico"))
        } finally {
            backend.stop()
        }
    }
}
