/*
 * Opens a school from the explorer's third tab, follows it with the toolbar's add action and
 * leaves it with the added action. The backend store is checked after each step. The toolbar swaps
 * the add and added items according to whether the path is followed. tapMenu therefore waits for
 * the item it wants to become visible before performing it.
 */
package com.renmefen.renmefen

import android.app.Activity
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import com.google.android.material.tabs.TabLayout
import com.renmefen.renmefen.learningpaths.ui.learningpathspublic.LearningPathPublicFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import androidx.work.impl.WorkManagerImpl
import org.junit.After
import org.junit.Test
import org.koin.core.context.stopKoin
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class LearningPathPublicTest {

    @After
    fun tearDown() {
        stopKoin()
        WorkManagerImpl.setDelegate(null)
    }

    /** Taps the toolbar's menu entry [id], as a user taps the action on the app bar. */
    private fun tapMenu(main: Activity, id: Int) {
        val menu = main.findViewById<Toolbar>(R.id.toolbar_main).menu
        // The menu changes after the follow state loads, so visibility is polled instead of being
        // read once.
        assertTrue(AppStart.waitUntil(20) { menu.findItem(id).isVisible })
        menu.performIdentifierAction(id, 0)
        // settle lets the action's request and the toolbar update run before the caller's checks.
        AppStart.settle()
    }

    @Test
    fun userOpensASchoolFromTheExplorerFollowsItAndAbandonsIt() {
        val backend = AppStart.backend()
        try {
            val user = backend.store.userByLogin("demo@renmefen.example")!!
            val main = ExploreSteps.openExplorer()
            main.findViewById<TabLayout>(R.id.tab_layout).getTabAt(2)!!.select()
            AppStart.settle(4)
            ExploreSteps.tap(main.window.decorView, "Escuela de Data Science")
            AppStart.settle(4)
            AppStart.report(main)
            assertTrue(AppStart.waitUntil(20) { ExploreSteps.shownScreen(main) is LearningPathPublicFragment })
            assertTrue(AppStart.sees(main, "Curso de Python para Datos"))

            tapMenu(main, R.id.action_add_learning_path)
            // The followed copy is matched by sourceId 11; singleOrNull keeps polling until
            // exactly one such path exists.
            val followed = AppStart.waitFor { backend.store.state(user.id).paths.singleOrNull { it.sourceId == 11 } }!!
            assertEquals("Escuela de Data Science", followed.title)

            tapMenu(main, R.id.action_added_learning_path)
            // Leaving the school asks for confirmation, and the positive button confirms it.
            AppStart.tap((ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE))
            assertTrue(AppStart.waitUntil(20) { backend.store.state(user.id).paths.none { it.sourceId == 11 } })
            // After the school is left, the add action shows again, so it can be followed anew.
            assertTrue(AppStart.waitUntil(20) { main.findViewById<Toolbar>(R.id.toolbar_main).menu.findItem(R.id.action_add_learning_path).isVisible })
        } finally {
            backend.stop()
        }
    }
}
