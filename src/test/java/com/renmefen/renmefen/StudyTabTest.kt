/*
 * Robolectric tests drive the study tab against a backend from AppStart.backend(), seeding its
 * store before the screen is launched. signedInStart signs the demo user in and returns the
 * launched screen. Each test stops the backend in its finally block, so a failed assertion still
 * shuts it down.
 */
package com.renmefen.renmefen

import android.app.Activity
import android.view.View
import android.widget.RadioButton
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import backend.UserPath
import com.renmefen.renmefen.Utils.AppPreferences
import com.renmefen.renmefen.auth.AuthViewModel
import com.renmefen.study.StudyCommitmentHoursModal
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import com.renmefen.study.R as StudyR

@RunWith(RobolectricTestRunner::class)
class StudyTabTest {

    @Test
    fun userWithProgressSeesItOnTheStudyTabAndSetsTheWeeklyStudyHoursGoal() {
        val backend = AppStart.backend()
        try {
            val store = backend.store
            val user = store.userByLogin("demo@renmefen.example")!!
            // Seeds 95-style progress in seconds on class 1101 (240 here), the same unit the
            // player writes in WatchClassTest.
            store.saveProgress(user.id, 1101, 240)
            // The path's two course ids, 1 and 2, back the "2 cursos" text checked below; seeding
            // must come before signedInStart because the tab reads the store at launch.
            store.state(user.id).paths.add(UserPath(store.newId(), "Escuela de Desarrollo Web", "renmefen", 10, mutableListOf(1, 2)))
            val main = signedInStart()

            listOf("¡Hola, Ana!", "Escuela de Desarrollo Web", "Bienvenida al curso", "Asigna tu meta semanal", "2 cursos · 12% completado").forEach {
                assertTrue(it, AppStart.sees(main, it))
            }
            // Ana may refer friends and is no teacher: the referral banner shows, the teacher one doesn't.
            assertEquals(View.VISIBLE, main.findViewById<View>(StudyR.id.banner_Referral).visibility)
            assertEquals(View.GONE, main.findViewById<View>(StudyR.id.banner_teacher).visibility)

            // The stats card without a goal opens the study-hours modal.
            val stats = main.findViewById<RecyclerView>(StudyR.id.list_stats)
            // The first stats child is the goal card; settle(1) gives the modal time to be shown
            // before it is looked up.
            AppStart.tap(stats.getChildAt(0))
            AppStart.settle(1)
            val modal = dialogOf<StudyCommitmentHoursModal>(main)
            val hours = modal.requireView().findViewById<RecyclerView>(StudyR.id.list_hours)
            // waitFor covers the list not yet being laid out; child index 2 is the third option,
            // which the check below expects to save as 3 hours.
            AppStart.tap(AppStart.waitFor { hours.getChildAt(2) }!!.findViewById<RadioButton>(StudyR.id.check_hour))
            AppStart.tap(modal.requireView().findViewById<View>(StudyR.id.save))

            // The save goes through to the store asynchronously, so the test polls it instead of
            // reading it once.
            assertTrue(AppStart.waitUntil(20) { store.state(user.id).commitmentHours == 3 })
            AppStart.report(main)
            assertTrue(AppStart.sees(main, "Tu meta: 3 horas a la semana"))

            // Continue-class opens the course of that class in the study tab.
            AppStart.tap(main.findViewById<RecyclerView>(StudyR.id.list_last_materials_viewed).getChildAt(0)
                .findViewById<View>(StudyR.id.thumbnail_last_material_viewed))
            AppStart.settle()
            val nav = (main as FragmentActivity).supportFragmentManager.primaryNavigationFragment as NavHostFragment
            assertTrue(AppStart.waitUntil(20) { nav.navController.currentDestination?.id == R.id.navigation_course })
        } finally {
            backend.stop()
        }
    }

    @Test
    fun theWeeklyStudyHoursModalStaysOpenWhenTheScreenIsRecreated() {
        val backend = AppStart.backend()
        try {
            val main = signedInStart()
            AppStart.tap(main.findViewById<RecyclerView>(StudyR.id.list_stats).getChildAt(0))
            AppStart.settle(1)
            // The first lookup proves the modal is open before recreation, so the second proves it
            // came back rather than being opened fresh.
            dialogOf<StudyCommitmentHoursModal>(main)

            // A rotation recreates the screen, and with it the open modal.
            dialogOf<StudyCommitmentHoursModal>(AppStart.recreate(main))
        } finally {
            backend.stop()
        }
    }

    private fun signedInStart(): Activity {
        GlobalContext.get().get<AuthViewModel>().signInUser("demo@renmefen.example", "demo1234")
        AppStart.settle()
        // runBlocking waits for the logged-in flag to be written before the screen is launched.
        runBlocking { AppPreferences(RuntimeEnvironment.getApplication()).savePreferenceIsLoggedIn(true) }
        val main = AppStart.launch()
        AppStart.settle()
        AppStart.report(main)
        return main
    }

    /**
     * singleOrNull yields null for zero or several matches, so waitFor keeps polling until exactly
     * one dialog of type T exists; the !! fails the test if none appears.
     */
    private inline fun <reified T : DialogFragment> dialogOf(activity: Activity): T =
        AppStart.waitFor { (activity as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<T>().singleOrNull() }!!
}
