package com.renmefen.renmefen

import android.app.Activity
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import com.renmefen.renmefen.explorer.ui.explorerlist.ExplorerListCoursesModal
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPopupMenu
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import backend.UserPath
import com.renmefen.renmefen.Utils.AppPreferences
import com.renmefen.renmefen.auth.AuthViewModel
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
class LearningPathManageTest {

    @Test
    fun userOpensTheirPathFromTheStudyTabAndManagesItsCourses() {
        val backend = AppStart.backend()
        try {
            val store = backend.store
            val user = store.userByLogin("demo@renmefen.example")!!
            val path = UserPath(store.newId(), "Mi ruta web", "custom", null, mutableListOf(1, 2))
            store.state(user.id).paths.add(path)
            val main = signedInStart()
            main.findViewById<RecyclerView>(StudyR.id.list_user_learning_paths).getChildAt(0).performClick()
            AppStart.settle()
            AppStart.report(main)
            val nav = (main as FragmentActivity).supportFragmentManager.primaryNavigationFragment as NavHostFragment
            assertEquals(R.id.navigation_learning_path_detail, nav.navController.currentDestination?.id)
            assertTrue(listOf("Curso de HTML y CSS", "Curso de JavaScript Básico").all { it in AppStart.texts(main) })

            // add a course from the modal the add button opens
            main.findViewById<View>(R.id.fab_add_courses).performClick()
            AppStart.settle()
            val modal = nav.childFragmentManager.fragments.filterIsInstance<ExplorerListCoursesModal>().single()
            ExploreSteps.tap(modal.requireView(), "Curso de Python para Datos")
            assertEquals(listOf(1, 2, 3), path.courses)
            modal.dismiss()
            AppStart.settle()

            // rename it on the edit screen the path's menu opens
            main.findViewById<Toolbar>(R.id.toolbar_main).menu.performIdentifierAction(R.id.action_display_menu_custom_learning, 0)
            val popup = ShadowPopupMenu.getLatestPopupMenu()
            shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(R.id.action_edit_custom_learning))
            val edit = AppStart.open(shadowOf(main).nextStartedActivity)
            AppStart.settle()
            edit.findViewById<EditText>(R.id.edt_name_learning_path).setText("Mi ruta frontend")
            edit.findViewById<View>(R.id.btn_save_edit_custom_learning_path).performClick()
            AppStart.settle()
            assertEquals("Mi ruta frontend", path.title)
            assertEquals(listOf(1, 2, 3), path.courses)
            assertTrue(edit.isFinishing)
        } finally {
            backend.stop()
        }
    }

    private fun signedInStart(): Activity {
        GlobalContext.get().get<AuthViewModel>().signInUser("demo@renmefen.example", "demo1234")
        AppStart.settle()
        runBlocking { AppPreferences(RuntimeEnvironment.getApplication()).savePreferenceIsLoggedIn(true) }
        val main = AppStart.launch()
        AppStart.settle()
        return main
    }
}
