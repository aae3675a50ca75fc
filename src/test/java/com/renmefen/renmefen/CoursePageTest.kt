/*
 * Follows a user from the explorer tab to a course page, checks that the page lists the course's
 * sections and classes, and checks that sharing sends the course's path through a chooser.
 * CourseSteps holds the steps that other tests reuse: openCourse signs in, launches the app and
 * navigates to a course, and tap, find and fragments search the view and fragment trees. The
 * h1200dp qualifier gives a tall screen, so more syllabus rows are laid out at once and can be
 * found as text.
 */
package com.renmefen.renmefen

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.renmefen.renmefen.Utils.AppPreferences
import com.renmefen.renmefen.auth.AuthViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
class CoursePageTest {

    @After
    fun endApp() = stopKoin()

    @Test
    fun userOpensACourseFromTheExplorerSeesItsSyllabusAndSharesIt() {
        val backend = AppStart.backend()
        try {
            val main = CourseSteps.openCourse(1)
            AppStart.report(main)
            // The syllabus comes from the backend after navigation, so this polls until every
            // title is on screen, in any order.
            assertTrue(AppStart.waitUntil(20) { AppStart.texts(main).containsAll(listOf(
                "Curso de HTML y CSS", "Introducción", "Bienvenida al curso", "Cómo funciona la web", "HTML", "Formularios"
            )) })

            shadowOf(main).clickMenuItem(R.id.action_share_course)
            // Sharing starts a chooser activity, and its own intent carries the shared one.
            val chooser = shadowOf(main).nextStartedActivity
            assertEquals(Intent.ACTION_CHOOSER, chooser.action)
            // The `!!` makes the test fail here if the chooser carries no inner intent.
            val shared = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
            // The shared text is the course's site path, not a full address.
            assertEquals("/cursos/curso-html-css/", shared.getStringExtra(Intent.EXTRA_TEXT))
        } finally {
            backend.stop()
        }
    }
}

/** The user's way to a course page and through its screens. */
object CourseSteps {
    /**
     * The demo account's user id. The download tests use it to read the backend's downloads, which
     * are keyed by user id.
     */
    const val DEMO_USER_ID = 1

    /** Signs the demo user in, starts the app, opens the explorer tab and, from it, the course. */
    fun openCourse(courseId: Int, beforeCourse: () -> Unit = {}): Activity {
        GlobalContext.get().get<AuthViewModel>().signInUser("demo@renmefen.example", "demo1234")
        AppStart.settle()
        runBlocking { AppPreferences(RuntimeEnvironment.getApplication()).savePreferenceIsLoggedIn(true) }
        // A connected phone holds the sticky connectivity broadcast, which MainActivity's receiver gets on registering.
        @Suppress("DEPRECATION")
        RuntimeEnvironment.getApplication().sendStickyBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        val main = AppStart.launch()
        // Setting selectedItemId switches tabs the same way a tap on the bottom bar does.
        main.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.explorer
        // The explorer shows its selected category's cards before the user taps one.
        assertTrue(AppStart.waitUntil(20) { main.findViewById<View>(R.id.rv_courses) != null })
        // A caller can change state here: after the explorer shows and before the course opens.
        beforeCourse()
        // The explorer's course cards go to the course through this action (ExplorerContentFragment.goToCourse).
        val host = (main as FragmentActivity).supportFragmentManager.primaryNavigationFragment as NavHostFragment
        // This goes straight to the action with the courseId argument, as a card tap would, so the
        // test does not depend on which cards the explorer shows.
        host.navController.navigate(R.id.action_navigation_explorer_to_navigation_course, bundleOf("courseId" to courseId))
        AppStart.settle()
        return main
    }

    /** Taps the row (or the view) showing [text] under [root], as a finger would. */
    fun tap(root: View, text: String) {
        // Only a TextView that is shown, with the exact text, counts. waitFor retries until one
        // appears, and the test fails with the text named if none does.
        val label = AppStart.waitFor { find(root) { it is TextView && it.text.toString() == text && it.isShown } } ?: error("no \"$text\" on screen")
        var view: View? = label
        // The loop climbs from the label to the nearest ancestor that has a click listener or is
        // clickable. If it reaches the root first, view becomes null and the next line fails.
        while (view != null && !view.hasOnClickListeners() && !view.isClickable) view = view.parent as? View
        AppStart.tap(view ?: error("\"$text\" can't be tapped"))
        // Waits briefly after the tap for the screen to react.
        AppStart.settle(1)
    }

    /**
     * Searches depth first, testing a view before its children and children in order, and returns
     * the first match. It returns null when nothing matches.
     */
    fun find(root: View, test: (View) -> Boolean): View? {
        if (test(root)) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), test)?.let { return it }
        return null
    }

    /** Every fragment the activity holds, nested ones included. */
    fun fragments(activity: Activity): List<Fragment> {
        // Each fragment comes before its own child fragments, so a modal shown as a child fragment
        // is included too.
        fun all(list: List<Fragment>): List<Fragment> = list.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }
        return all((activity as FragmentActivity).supportFragmentManager.fragments)
    }
}
