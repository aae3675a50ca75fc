/*
 * Checks how the app handles the data of a tapped push notification: a "course" link to an
 * existing course opens that course's destination, a link to an unknown course leaves the study
 * tab in place, and a "url" to another page of the site opens the web view on that address. Each
 * test starts the backend, then calls signedInStart, which signs in, marks the session and
 * announces connectivity before launching with the push extras. The backend is stopped in a
 * finally block, and Koin is stopped after every test.
 */
package com.renmefen.renmefen

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.renmefen.renmefen.Utils.AppPreferences
import com.renmefen.renmefen.auth.AuthViewModel
import com.renmefen.shared.WebViewActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.renmefen.shared.R as SharedR

@RunWith(RobolectricTestRunner::class)
class CourseLinkTest {

    @After
    fun endApp() = stopKoin()

    @Test
    fun tappedPushWithACourseLinkOpensThatCoursePage() {
        val backend = AppStart.backend()
        try {
            val main = signedInStart("course" to "https://academy.example/cursos/curso-javascript/")
            assertEquals(MainActivity::class.java, main.javaClass)
            assertTrue(AppStart.sees(main, "Curso de JavaScript Básico"))
            AppStart.report(main)
            // The course destination may come after the page text shows, so this waits for it
            // rather than reading it once.
            assertTrue(AppStart.waitUntil(20) { destination(main) == R.id.navigation_course })
        } finally {
            backend.stop()
        }
    }

    @Test
    fun linkToACourseThatDoesNotExistLeavesTheStudyTab() {
        val backend = AppStart.backend()
        try {
            val main = signedInStart("course" to "https://academy.example/cursos/curso-inexistente/")
            assertTrue(AppStart.sees(main, "¡Hola, Ana!"))
            // The course list arrives with the study tab's data; nothing in it matches the link.
            AppStart.settle()
            AppStart.report(main)
            assertEquals(R.id.navigation_study, destination(main))
        } finally {
            backend.stop()
        }
    }

    @Test
    fun linkToAnotherPageOfTheSiteOpensTheWebView() {
        val backend = AppStart.backend()
        try {
            val reached = signedInStart("url" to "https://academy.example/blog/")
            // The launch returns whichever activity the push data led to, so here it is the web
            // view screen rather than MainActivity.
            assertEquals(WebViewActivity::class.java, reached.javaClass)
            assertEquals("https://academy.example/blog/", shadowOf(reached.findViewById<WebView>(SharedR.id.web_view)).lastLoadedUrl)
        } finally {
            backend.stop()
        }
    }

    /**
     * The order matters: the sign-in settles first, the logged-in flag is saved next, and the
     * sticky broadcast goes out before launch so MainActivity finds it when it registers. The
     * vararg pairs are passed on to AppStart.launch as push extras.
     */
    private fun signedInStart(vararg pushData: Pair<String, String>): Activity {
        GlobalContext.get().get<AuthViewModel>().signInUser("demo@renmefen.example", "demo1234")
        AppStart.settle()
        runBlocking { AppPreferences(RuntimeEnvironment.getApplication()).savePreferenceIsLoggedIn(true) }
        // A connected phone holds the sticky connectivity broadcast, which MainActivity's receiver gets on registering.
        @Suppress("DEPRECATION")
        RuntimeEnvironment.getApplication().sendStickyBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        return AppStart.launch(*pushData)
    }

    /**
     * Reads the current destination id through the primary navigation fragment. It is null when
     * the controller has no destination yet, and the cast fails if that fragment is not a
     * NavHostFragment.
     */
    private fun destination(main: Activity): Int? =
        ((main as FragmentActivity).supportFragmentManager.primaryNavigationFragment as NavHostFragment).navController.currentDestination?.id
}
