/*
 * Robolectric tests of custom learning paths. They cover creating a path from the study tab's
 * button, adding courses to it from its detail screen's sheet, a server refusal while adding, and
 * a rotation with the sheet open. Each test signs the demo user in through the AuthViewModel held
 * by Koin, saves the logged-in flag, launches the app, and finds its sheets in the navigation
 * host's child fragment manager. Assertions read both the screen and the backend store, whose path
 * objects are polled until the app's requests show up in them. The backend is stopped in a finally
 * block.
 */
package com.renmefen.renmefen

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.textfield.TextInputLayout
import com.renmefen.learning_paths.addcourses.LearningPathAddCoursesModal
import com.renmefen.renmefen.Utils.AppPreferences
import com.renmefen.renmefen.auth.AuthViewModel
import com.renmefen.study.LearningPathCreateModal
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import com.renmefen.learning_paths.R as LearningPathsR
import com.renmefen.study.R as StudyR

@RunWith(RobolectricTestRunner::class)
class LearningPathCreateTest {

    @Test
    fun userCreatesACustomPathFromTheStudyTabAndItsDetailOpens() {
        val backend = AppStart.backend()
        try {
            val main = signedInStart()
            AppStart.tap(main.findViewById<View>(StudyR.id.fab_create_learning_path))
            AppStart.settle(1)
            // The create sheet lives in the child fragment manager of the navigation host, not in
            // the activity's own manager. singleOrNull gives null while there is no sheet, or more
            // than one, and the final !! fails the test if waitFor never got one.
            val modal = AppStart.waitFor { (main as FragmentActivity).supportFragmentManager.primaryNavigationFragment!!
                .childFragmentManager.fragments.filterIsInstance<LearningPathCreateModal>().singleOrNull() }!!
            val create = modal.requireView().findViewById<Button>(StudyR.id.create)
            assertFalse("an empty name can't be created", create.isEnabled)

            modal.requireView().findViewById<TextInputLayout>(StudyR.id.name_path).editText!!.setText("Mi ruta móvil")
            assertTrue(create.isEnabled)
            AppStart.tap(create)
            // Creating the path starts a new activity, the path's detail, so the test waits until
            // one is queued before it reads the store.
            assertTrue(AppStart.waitUntil(20) { shadowOf(main).peekNextStartedActivity() != null })

            val user = backend.store.userByLogin("demo@renmefen.example")!!
            // single() also checks that exactly one path was created.
            val path = backend.store.state(user.id).paths.single()
            assertEquals("Mi ruta móvil" to "custom", path.title to path.type)
            val detail = AppStart.open(shadowOf(main).nextStartedActivity)
            AppStart.settle()
            AppStart.report(detail)
            assertTrue(AppStart.waitUntil(20) { detail.findViewById<CollapsingToolbarLayout>(StudyR.id.collapsing_toolbar).title == "Mi ruta móvil" })
            // A new path has no courses, so the detail shows its empty-state text.
            assertTrue(AppStart.sees(detail, "Aún no hay cursos en esta ruta"))
        } finally {
            backend.stop()
        }
    }

    @Test
    fun aCourseAlreadyInThePathIsNotOfferedAgainWhenSearchingToAddCourses() {
        val backend = AppStart.backend()
        try {
            val detail = createPathAndOpenIt(signedInStart(), "Mi ruta web")
            // The store's path object is read once and then polled, so later requests from the app
            // show up in it.
            val path = backend.store.state(backend.store.userByLogin("demo@renmefen.example")!!.id).paths.single()

            // add "Curso de HTML y CSS" from the add-courses sheet, then close it
            AppStart.tap(detail.findViewById<View>(LearningPathsR.id.add_courses))
            val first = AppStart.waitFor { CourseSteps.fragments(detail).filterIsInstance<LearningPathAddCoursesModal>().singleOrNull() }!!
            CourseSteps.tap(first.requireView(), "Curso de HTML y CSS")
            // In this backend's data, the HTML and CSS course has id 1.
            assertTrue(AppStart.waitUntil(20) { path.courses == listOf(1) })
            AppStart.tap(first.requireView().findViewById<View>(LearningPathsR.id.icon_close))
            assertTrue(AppStart.sees(detail, "Curso de HTML y CSS"))

            // a new sheet's search for "Curso" offers only the course not yet in the path
            AppStart.tap(detail.findViewById<View>(LearningPathsR.id.add_courses))
            // The identity check skips the first sheet in case it is still among the fragments, so
            // the search runs on the new sheet.
            val second = AppStart.waitFor { CourseSteps.fragments(detail).filterIsInstance<LearningPathAddCoursesModal>().singleOrNull { it !== first } }!!
            // Waiting for the unfiltered list to show the JavaScript course makes sure the list
            // has loaded before the search. That way, the HTML course's absence below means it was
            // left out, not that nothing had loaded yet.
            assertTrue(AppStart.waitUntil(20) { shows(second.requireView(), "Curso de JavaScript Básico") })
            second.requireView().findViewById<TextInputLayout>(LearningPathsR.id.search).editText!!.setText("Curso")
            AppStart.settle(1)
            assertTrue(shows(second.requireView(), "Curso de JavaScript Básico"))
            assertFalse(shows(second.requireView(), "Curso de HTML y CSS"))
        } finally {
            backend.stop()
        }
    }

    @Test
    fun userIsToldWhenTheServerRefusesACourseFromTheAddCoursesSheet() {
        val backend = AppStart.backend()
        try {
            val detail = createPathAndOpenIt(signedInStart(), "Mi ruta web")
            AppStart.tap(detail.findViewById<View>(LearningPathsR.id.add_courses))
            val sheet = AppStart.waitFor { CourseSteps.fragments(detail).filterIsInstance<LearningPathAddCoursesModal>().singleOrNull() }!!
            // the user deletes the path on the web while the sheet is open, so the add fails
            val state = backend.store.state(backend.store.userByLogin("demo@renmefen.example")!!.id)
            // Emptying the user's paths in the store makes the add request name a path that no
            // longer exists.
            state.paths.clear()

            CourseSteps.tap(sheet.requireView(), "Curso de HTML y CSS")
            // The refusal shows up as a toast with the learning-paths module's generic error
            // string.
            assertTrue(AppStart.waitUntil(20) { ShadowToast.getTextOfLatestToast() == detail.getString(LearningPathsR.string.generic_error_message) })
        } finally {
            backend.stop()
        }
    }

    @Test
    fun userTurnsThePhoneWithTheAddCoursesSheetOpenAndStillSeesThePath() {
        val backend = AppStart.backend()
        try {
            val detail = createPathAndOpenIt(signedInStart(), "Mi ruta web")
            AppStart.tap(detail.findViewById<View>(LearningPathsR.id.add_courses))
            AppStart.waitFor { CourseSteps.fragments(detail).filterIsInstance<LearningPathAddCoursesModal>().singleOrNull() }!!

            // The activity returned by AppStart.recreate is the one checked, and its toolbar must
            // show the path's title again.
            val turned = AppStart.recreate(detail)
            assertTrue(AppStart.waitUntil(20) { turned.findViewById<CollapsingToolbarLayout>(StudyR.id.collapsing_toolbar).title == "Mi ruta web" })
        } finally {
            backend.stop()
        }
    }

    /** Creates a path named [name] with the study tab's create button, then opens its detail. */
    private fun createPathAndOpenIt(main: Activity, name: String): Activity {
        AppStart.tap(main.findViewById<View>(StudyR.id.fab_create_learning_path))
        AppStart.settle(1)
        val modal = AppStart.waitFor { (main as FragmentActivity).supportFragmentManager.primaryNavigationFragment!!
            .childFragmentManager.fragments.filterIsInstance<LearningPathCreateModal>().singleOrNull() }!!
        modal.requireView().findViewById<TextInputLayout>(StudyR.id.name_path).editText!!.setText(name)
        AppStart.tap(modal.requireView().findViewById<Button>(StudyR.id.create))
        // The create button starts the detail activity, and the helper waits until that start is
        // queued before opening it.
        assertTrue(AppStart.waitUntil(20) { shadowOf(main).peekNextStartedActivity() != null })
        val detail = AppStart.open(shadowOf(main).nextStartedActivity)
        AppStart.settle()
        return detail
    }

    /**
     * A view counts only if it is shown and its whole text matches, so rows hidden by the search
     * don't match.
     */
    private fun shows(root: View, text: String) =
        CourseSteps.find(root) { it is TextView && it.text.toString() == text && it.isShown } != null

    private fun signedInStart(): Activity {
        // Signs in through the AuthViewModel held by Koin's global context before any screen
        // starts.
        GlobalContext.get().get<AuthViewModel>().signInUser("demo@renmefen.example", "demo1234")
        AppStart.settle()
        // The flag is saved inside runBlocking, so it is stored before the app is launched.
        runBlocking { AppPreferences(RuntimeEnvironment.getApplication()).savePreferenceIsLoggedIn(true) }
        val main = AppStart.launch()
        AppStart.settle()
        return main
    }
}
