/*
 * Checks the explorer tab: the category tabs and their order, that each category shows only its
 * own courses, and that tapping a course card opens the course screen with that course's id. It
 * also checks that leaving for the profile tab right after picking a category still lets the
 * profile load. ExplorerFragment keeps its loaded data in statics, so that test resets them in its
 * finally block. ExploreSteps holds the sign-in and launch into the explorer, a text-based tap,
 * and a lookup of the screen shown in the current tab.
 */
package com.renmefen.renmefen

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.renmefen.renmefen.Courses.CourseFragment
import com.renmefen.renmefen.Utils.AppPreferences
import com.renmefen.renmefen.auth.AuthViewModel
import com.renmefen.renmefen.explorer.ui.explorer.ExplorerFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Signs the seeded user in, starts the app and opens the explorer tab. */
object ExploreSteps {
    fun openExplorer(): Activity {
        GlobalContext.get().get<AuthViewModel>().signInUser("demo@renmefen.example", "demo1234")
        AppStart.settle()
        runBlocking { AppPreferences(RuntimeEnvironment.getApplication()).savePreferenceIsLoggedIn(true) }
        val main = AppStart.launch()
        main.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.explorer
        // The explorer is returned only after the selected category's content has a child.
        waitForContent(main)
        return main
    }

    /** Waits until the explorer shows its selected category's content, 100 ms after its tabs: a user moves on once it shows. */
    fun waitForContent(main: Activity) =
        AppStart.waitUntil(20) { (main.findViewById<ViewGroup>(R.id.frame_layout_content_explorer)?.childCount ?: 0) > 0 }

    /** Taps the row showing [text] inside [container]: the nearest view that listens for clicks. */
    fun tap(container: View, text: String) {
        // Returns the first TextView with the exact text that is visible in its own right,
        // searching depth first. The visibility of its ancestors is not checked.
        fun find(v: View): TextView? = when {
            v is TextView && v.text.toString() == text && v.visibility == View.VISIBLE -> v
            v is ViewGroup -> (0 until v.childCount).asSequence().mapNotNull { find(v.getChildAt(it)) }.firstOrNull()
            else -> null
        }
        var view: View? = AppStart.waitFor { find(container) } ?: error("\"$text\" not shown")
        // Only a click listener stops the climb; clickability alone does not, unlike
        // CourseSteps.tap.
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        // The `!!` fails the test when no ancestor listens for clicks.
        AppStart.tap(view!!)
        AppStart.settle(3)
    }

    /** The screen shown in the current tab. */
    fun shownScreen(activity: Activity): Any? =
        ((activity as FragmentActivity).supportFragmentManager.primaryNavigationFragment as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment
}

@RunWith(RobolectricTestRunner::class)
class ExploreTest {

    @Test
    fun userPicksACategoryInTheExplorerAndOpensOneOfItsCourses() {
        val backend = AppStart.backend()
        try {
            val main = ExploreSteps.openExplorer()
            val tabs = main.findViewById<TabLayout>(R.id.tab_layout)
            // The tab titles are compared in order, so a reordering fails the test.
            assertEquals(listOf("Desarrollo e ingeniería", "Diseño", "Ciencia de datos"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text })
            // development comes selected, with its own courses only
            assertEquals(0, tabs.selectedTabPosition)
            assertTrue(AppStart.sees(main, "Curso de HTML y CSS"))
            assertTrue("Curso de Python para Datos" !in AppStart.texts(main))

            // Index 2 is "Ciencia de datos".
            tabs.getTabAt(2)!!.select()
            AppStart.settle(4)
            AppStart.report(main)
            // the category's course, school, blog post and the podcast from the stand-in
            assertTrue(AppStart.waitUntil(20) { AppStart.texts(main).containsAll(listOf("Curso de Python para Datos", "Escuela de Data Science", "Qué hace un analista de datos", "Episodio 3: Aprender a aprender")) })
            assertTrue("Curso de JavaScript Básico" !in AppStart.texts(main))

            ExploreSteps.tap(main.findViewById(R.id.rv_courses), "Curso de Python para Datos")
            val course = AppStart.waitFor { ExploreSteps.shownScreen(main) as? CourseFragment }
            // The safe calls give null when no CourseFragment shows, so the assertion fails
            // instead of throwing.
            assertEquals(3, course?.requireArguments()?.getInt("courseId"))
        } finally {
            backend.stop()
        }
    }

    @Test
    fun userPicksACategoryAndAtOnceLeavesTheExplorer() {
        val backend = AppStart.backend()
        try {
            val main = ExploreSteps.openExplorer()
            // Index 1 is "Diseño". Its content has not come up yet when the bottom tab changes.
            main.findViewById<TabLayout>(R.id.tab_layout).getTabAt(1)!!.select()
            // the profile tab is tapped before the category's content comes up
            main.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.profile
            AppStart.settle()
            // A non-blank name means the profile screen loaded even though the explorer's load was
            // cut short.
            assertTrue(AppStart.waitUntil(20) { !main.findViewById<TextView>(R.id.txt_name_user_profile)?.text.isNullOrBlank() })
        } finally {
            backend.stop()
            // the explorer keeps what it loaded for the process; the next test starts a new one
            ExplorerFragment.currentCategory = null
            ExplorerFragment.categories = emptyList()
            ExplorerFragment.courses = emptyList()
            ExplorerFragment.learningPaths = emptyList()
        }
    }
}
