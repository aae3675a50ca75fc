/*
 * Signs in as a teacher, opens the teacher dashboard from its banner and answers a student's
 * seeded question. It then checks in the backend store that the answer was saved under that
 * question with the teacher as author. The dashboard must list only the teacher's own course.
 * After the test, Koin and the WorkManager instance are cleared, as TestMainApplication also does
 * on terminate.
 */
package com.renmefen.renmefen

import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import backend.CourseState
import com.renmefen.teacher_dashboard.TeacherDashboardActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import androidx.work.impl.WorkManagerImpl
import org.junit.After
import org.junit.Test
import org.koin.core.context.stopKoin
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class TeacherDashboardTest {

    @After
    fun endApp() {
        stopKoin()
        WorkManagerImpl.setDelegate(null)
    }

    @Test
    fun aTeacherOpensTheDashboardSeesAStudentQuestionOnTheirCourseAndAnswersIt() {
        val backend = AppStart.backend()
        try {
            val main = SocialSteps.signInAndLaunch("profe@renmefen.example", "profe1234")
            AppStart.tap(main.findViewById<View>(R.id.banner_teacher))
            // Under Robolectric the banner only records a start request; the test builds the
            // dashboard from that recorded intent.
            val dashboard = AppStart.open(shadowOf(main).nextStartedActivity) as FragmentActivity
            assertEquals(TeacherDashboardActivity::class.java, dashboard.javaClass)
            AppStart.settle()
            AppStart.report(dashboard)
            // only the course the teacher gives
            assertTrue(AppStart.sees(dashboard, "Curso de HTML y CSS"))
            assertTrue(!AppStart.texts(dashboard).contains("Curso de Python para Datos"))

            // the course's row: its root is the row's whole area
            AppStart.tap(dashboard.findViewById<View>(R.id.title_course).parent.parent as View)
            AppStart.settle()
            // the list opens on "sin responder"; the seeded question already has a student's reply
            AppStart.tap(AppStart.waitFor { dashboard.findViewById<View>(R.id.filter_new) }!!)
            AppStart.settle()
            AppStart.report(dashboard)
            assertTrue(AppStart.sees(dashboard, "¿Qué editor de código recomiendan para el curso?"))

            AppStart.tap(AppStart.waitFor { dashboard.findViewById<View>(R.id.answer_button) }!!)
            AppStart.settle()
            // The answer form is expected to be the dashboard's only DialogFragment; singleOrNull
            // yields null while there are none or several.
            val modal = AppStart.waitFor { dashboard.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().singleOrNull() }!!.requireView()
            modal.findViewById<EditText>(R.id.answer).setText("Visual Studio Code funciona muy bien.")
            AppStart.tap(modal.findViewById<View>(R.id.save_answer))
            assertTrue(AppStart.waitUntil(20) { (backend.store.parts["course"] as CourseState).contributions.last().content == "Visual Studio Code funciona muy bien." })

            val stored = (backend.store.parts["course"] as CourseState).contributions.last()
            // 501 is the id the answer is expected to reply to, the seeded question.
            assertEquals(listOf(501, "Visual Studio Code funciona muy bien."), listOf(stored.parentId, stored.content))
            assertEquals(backend.store.userByLogin("profe@renmefen.example")!!.id, stored.authorId)
        } finally {
            backend.stop()
        }
    }
}
