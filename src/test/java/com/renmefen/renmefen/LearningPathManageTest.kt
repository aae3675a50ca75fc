/*
 * Robolectric tests of managing an existing custom learning path. They cover opening it from the
 * study tab, adding a course, renaming it, reordering by drag, deleting it, clearing its name, and
 * swiping a course off. Each test seeds the backend store with a path of courses 1 and 2 for the
 * demo user, signs in, and opens the path from the first row of the study tab's list. The edit and
 * delete steps go through the toolbar's popup menu. Drag and swipe call the list's ItemTouchHelper
 * callback directly, which needs the list laid out first, and the store's path object is polled to
 * see the app's requests arrive.
 */
package com.renmefen.renmefen

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import org.robolectric.shadows.ShadowDialog
import android.net.ConnectivityManager
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import com.renmefen.renmefen.explorer.ui.explorerlist.ExplorerListCoursesModal
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPopupMenu
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import backend.UserPath
import com.renmefen.renmefen.Utils.AppPreferences
import com.renmefen.renmefen.auth.AuthViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import androidx.work.impl.WorkManagerImpl
import org.junit.After
import org.junit.Test
import org.koin.core.context.stopKoin
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import com.renmefen.study.R as StudyR

@RunWith(RobolectricTestRunner::class)
class LearningPathManageTest {

    @After
    fun tearDown() {
        stopKoin()
        // Clears the WorkManager instance this test's app set up, so the next test's app sets up
        // its own.
        WorkManagerImpl.setDelegate(null)
    }

    @Test
    fun userOpensTheirPathFromTheStudyTabAndManagesItsCourses() {
        val backend = AppStart.backend()
        try {
            val store = backend.store
            val user = store.userByLogin("demo@renmefen.example")!!
            // Courses 1 and 2 are the HTML and CSS course and the JavaScript course, whose titles
            // are awaited below.
            val path = UserPath(store.newId(), "Mi ruta web", "custom", null, mutableListOf(1, 2))
            store.state(user.id).paths.add(path)
            val main = signedInStart()
            // The seeded path is the user's only one, so the list's first child is its row. The !!
            // fails the test if waitFor never returns a row.
            AppStart.tap(AppStart.waitFor { main.findViewById<RecyclerView>(StudyR.id.list_user_learning_paths).getChildAt(0) }!!)
            AppStart.settle()
            AppStart.report(main)
            val nav = (main as FragmentActivity).supportFragmentManager.primaryNavigationFragment as NavHostFragment
            // Opening the row navigates inside the main activity, so the check is on the nav
            // controller's destination rather than on a started activity.
            assertTrue(AppStart.waitUntil(20) { nav.navController.currentDestination?.id == R.id.navigation_learning_path_detail })
            assertTrue(AppStart.waitUntil(20) { listOf("Curso de HTML y CSS", "Curso de JavaScript Básico").all { it in AppStart.texts(main) } })

            // add a course from the modal the add button opens
            AppStart.tap(main.findViewById<View>(R.id.fab_add_courses))
            AppStart.settle()
            // The add button's modal is the explorer's course list, found among the nav host's
            // child fragments.
            val modal = AppStart.waitFor { nav.childFragmentManager.fragments.filterIsInstance<ExplorerListCoursesModal>().singleOrNull() }!!
            ExploreSteps.tap(modal.requireView(), "Curso de Python para Datos")
            // The Python for data course is id 3 and is appended after the two existing courses.
            assertTrue(AppStart.waitUntil(20) { path.courses == listOf(1, 2, 3) })
            // The modal is dismissed by hand before the toolbar menu is used.
            modal.dismiss()
            AppStart.settle()

            // rename it on the edit screen the path's menu opens
            val edit = openEditScreen(main)
            edit.findViewById<EditText>(R.id.edt_name_learning_path).setText("Mi ruta frontend")
            // Moves row 2 to the top, so the three-course list 1, 2, 3 becomes 3, 1, 2, which is
            // checked after saving.
            dragCourse(edit.findViewById(R.id.rv_edit_courses_learning_path), 2, 0)
            AppStart.tap(edit.findViewById<View>(R.id.btn_save_edit_custom_learning_path))
            // The store is read only after the edit screen is finishing.
            assertTrue(AppStart.waitUntil(20) { edit.isFinishing })
            assertEquals("Mi ruta frontend", path.title)
            assertEquals(listOf(3, 1, 2), path.courses)
            assertTrue(edit.isFinishing)

            // delete it from the same menu, confirming the dialog
            main.findViewById<Toolbar>(R.id.toolbar_main).menu.performIdentifierAction(R.id.action_display_menu_custom_learning, 0)
            val popup2 = ShadowPopupMenu.getLatestPopupMenu()
            // The item's click is sent straight to the popup's listener rather than by touching
            // the popup.
            shadowOf(popup2).onMenuItemClickListener.onMenuItemClick(popup2.menu.findItem(R.id.action_delete_custom_learning))
            // The delete confirmation is the latest dialog, and its positive button confirms the
            // deletion.
            AppStart.tap((ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE))
            assertTrue(AppStart.waitUntil(20) { store.state(user.id).paths.none { it.id == path.id } })
        } finally {
            backend.stop()
        }
    }

    @Test
    fun userClearsThePathNameOnTheEditScreenAndCannotSaveIt() {
        val backend = AppStart.backend()
        try {
            val (path, main) = openOwnPath(backend)
            val edit = openEditScreen(main)
            edit.findViewById<EditText>(R.id.edt_name_learning_path).setText("")
            AppStart.settle(1)
            // a path without a name can't be saved
            assertFalse(edit.findViewById<View>(R.id.btn_save_edit_custom_learning_path).isEnabled)
            // Nothing was saved, so the store keeps the old title.
            assertEquals("Mi ruta web", path.title)
        } finally {
            backend.stop()
        }
    }

    @Test
    fun userSwipesACourseOffThenRenamesThePathAndTheCourseStaysOff() {
        val backend = AppStart.backend()
        try {
            val (path, main) = openOwnPath(backend)
            // Row 1 is the JavaScript course, and swiping it off leaves only course 1.
            swipeCourse(main.findViewById(R.id.rv_courses_learning_path), 1)
            assertTrue(AppStart.waitUntil(20) { path.courses == listOf(1) })

            val edit = openEditScreen(main)
            edit.findViewById<EditText>(R.id.edt_name_learning_path).setText("Mi ruta HTML")
            AppStart.tap(edit.findViewById<View>(R.id.btn_save_edit_custom_learning_path))
            assertTrue(AppStart.waitUntil(20) { edit.isFinishing })
            assertEquals("Mi ruta HTML", path.title)
            // The edit screen saved the list as it stood after the swipe, so course 2 doesn't come
            // back.
            assertEquals(listOf(1), path.courses)
        } finally {
            backend.stop()
        }
    }

    /** The demo user's own path of two courses, opened from the study tab once they sign in. */
    private fun openOwnPath(backend: BackendServer): Pair<UserPath, Activity> {
        val store = backend.store
        val path = UserPath(store.newId(), "Mi ruta web", "custom", null, mutableListOf(1, 2))
        store.state(store.userByLogin("demo@renmefen.example")!!.id).paths.add(path)
        val main = signedInStart()
        AppStart.tap(AppStart.waitFor { main.findViewById<RecyclerView>(StudyR.id.list_user_learning_paths).getChildAt(0) }!!)
        AppStart.settle()
        assertTrue(AppStart.waitUntil(20) { listOf("Curso de HTML y CSS", "Curso de JavaScript Básico").all { it in AppStart.texts(main) } })
        return path to main
    }

    /** The edit screen, opened from the path's menu. */
    private fun openEditScreen(main: Activity): Activity {
        main.findViewById<Toolbar>(R.id.toolbar_main).menu.performIdentifierAction(R.id.action_display_menu_custom_learning, 0)
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(R.id.action_edit_custom_learning))
        val edit = AppStart.open(shadowOf(main).nextStartedActivity)
        AppStart.settle()
        return edit
    }

    /** A swipe of row [position] off the screen's list, as ItemTouchHelper reports it. */
    private fun swipeCourse(list: RecyclerView, position: Int) {
        // first() takes the first ItemTouchHelper among the list's item decorations, and there
        // must be at least one.
        val helper = (0 until list.itemDecorationCount).map { list.getItemDecorationAt(it) }.filterIsInstance<ItemTouchHelper>().first()
        // The callback is kept in ItemTouchHelper's non-public mCallback field and is read by
        // reflection.
        val callback = ItemTouchHelper::class.java.getDeclaredField("mCallback").apply { isAccessible = true }.get(helper) as ItemTouchHelper.Callback
        // An exact 1000 by 3000 measure and layout gives the rows laid-out view holders, so
        // findViewHolderForAdapterPosition finds the row instead of returning null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1000, 3000)
        // Calls onSwiped as the helper would after a left swipe on that row finishes.
        callback.onSwiped(list.findViewHolderForAdapterPosition(position)!!, ItemTouchHelper.LEFT)
        AppStart.settle(1)
    }

    /** A drag of row [from] up to row [to] on the screen's list, step by step as ItemTouchHelper reports it. */
    private fun dragCourse(list: RecyclerView, from: Int, to: Int) {
        // single() requires exactly one ItemTouchHelper decoration on this list.
        val helper = (0 until list.itemDecorationCount).map { list.getItemDecorationAt(it) }.filterIsInstance<ItemTouchHelper>().single()
        val callback = ItemTouchHelper::class.java.getDeclaredField("mCallback").apply { isAccessible = true }.get(helper) as ItemTouchHelper.Callback
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1000, 3000)
        // Each step swaps row i with the row above it, one crossing at a time as the helper
        // reports them. For from 2 and to 0, i runs 2 then 1, so the dragged row rises to the top.
        for (i in from downTo to + 1) {
            callback.onMove(list, list.findViewHolderForAdapterPosition(i)!!, list.findViewHolderForAdapterPosition(i - 1)!!)
            // Laying the list out again after each move puts the swapped holders at their new
            // positions for the next lookup.
            list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1000, 3000)
        }
        // Calling clearView on the row now at position to ends the drag, as the helper does on
        // release.
        callback.clearView(list, list.findViewHolderForAdapterPosition(to)!!)
    }

    private fun signedInStart(): Activity {
        // Signs in through the AuthViewModel held by Koin, and saves the logged-in flag inside
        // runBlocking, before the app is launched.
        GlobalContext.get().get<AuthViewModel>().signInUser("demo@renmefen.example", "demo1234")
        AppStart.settle()
        runBlocking { AppPreferences(RuntimeEnvironment.getApplication()).savePreferenceIsLoggedIn(true) }
        val main = AppStart.launch()
        // the connectivity broadcast a phone delivers to MainActivity's receiver, after which it loads the user's data
        main.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        AppStart.settle()
        return main
    }
}
