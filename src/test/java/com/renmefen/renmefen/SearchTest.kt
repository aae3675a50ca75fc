/*
 * Drives search from the explorer against the test backend. A query with no match must show the
 * empty-result message, and a word of one title must list that course alone. Tapping that course
 * must then open the course screen with its id. The backend is stopped in finally, so it ends even
 * when an assertion throws.
 */
package com.renmefen.renmefen

import android.widget.EditText
import com.renmefen.renmefen.Courses.CourseFragment
import com.renmefen.renmefen.search.ui.SearchFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SearchTest {

    @Test
    fun searchFromTheExplorerFindsACourseByAWordOfItsTitleAndOpensIt() {
        val backend = AppStart.backend()
        try {
            val main = ExploreSteps.openExplorer()
            shadowOf(main).clickMenuItem(R.id.action_search)
            AppStart.settle(2)
            assertTrue(AppStart.waitUntil(20) { ExploreSteps.shownScreen(main) is SearchFragment })

            val query = main.findViewById<EditText>(R.id.edt_search_view_items)
            query.setText("zzzqx")
            AppStart.settle(2)
            AppStart.report(main)
            assertTrue(AppStart.sees(main, "No encontramos cursos con esa búsqueda"))

            query.setText("python")
            AppStart.settle(2)
            AppStart.report(main)
            assertTrue(AppStart.sees(main, "Curso de Python para Datos"))
            val shown = AppStart.texts(main)
            // Checks both that the other course was filtered out and that the empty message from
            // the first query is gone, so a list that only grows or a stale message fails here.
            assertTrue("Curso de HTML y CSS" !in shown && "No encontramos cursos con esa búsqueda" !in shown)

            ExploreSteps.tap(main.findViewById(R.id.recycler_view_courses_search), "Curso de Python para Datos")
            val course = AppStart.waitFor { ExploreSteps.shownScreen(main) as? CourseFragment }
            // The course screen is expected to receive 3 under the "courseId" argument for the
            // course that was tapped.
            assertEquals(3, course?.requireArguments()?.getInt("courseId"))
        } finally {
            backend.stop()
        }
    }
}
