/*
 * Seeds a followed path whose courses are already approved, then opens it from the study tab and
 * takes its exam in ExamActivity. The result is checked on the exam screen, on the path page and
 * in the backend's exams state. The store is seeded before sign-in, so the app's first load
 * already holds the path. The exam is started for result, and the test itself hands the exam's
 * result code and intent back to the main activity through receiveResult.
 */
package com.renmefen.renmefen

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.work.impl.WorkManagerImpl
import backend.ExamsState
import backend.UserPath
import com.renmefen.renmefen.exams.ExamActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.renmefen.study.R as StudyR

@RunWith(RobolectricTestRunner::class)
class LearningPathExamTest {

    @After
    fun endApp() {
        stopKoin()
        WorkManagerImpl.setDelegate(null)
    }

    @Test
    fun userTakesTheExamOfTheFollowedPathFromItsPagePassesItAndThePageShowsItApproved() {
        val backend = AppStart.backend()
        try {
            val store = backend.store
            val user = store.userByLogin("demo@renmefen.example")!!
            // Ana follows the Frontend path and has approved both its courses: nothing is left before its exam.
            store.state(user.id).paths.add(UserPath(store.newId(), "Ruta de Frontend", "renmefen", 20, mutableListOf(1, 2)))
            // Marks courses 1 and 2 approved at the current time, matching the path's course list,
            // so no course remains before the exam.
            listOf(1, 2).forEach { store.state(user.id).approved[it] = System.currentTimeMillis() }
            val main = SocialSteps.signInAndLaunch("demo@renmefen.example", "demo1234")
            // getChildAt(0) is null until the list lays out a row, which waitFor polls for; the
            // seeded path is the only row.
            AppStart.tap(AppStart.waitFor { main.findViewById<RecyclerView>(StudyR.id.list_user_learning_paths).getChildAt(0) }!!)
            AppStart.settle()
            val nav = (main as FragmentActivity).supportFragmentManager.primaryNavigationFragment as NavHostFragment
            // The path page is a navigation destination inside MainActivity rather than a new
            // activity, so the check reads the NavController's current destination.
            assertTrue(AppStart.waitUntil(20) { nav.navController.currentDestination?.id == R.id.navigation_learning_path_detail })
            assertTrue(AppStart.sees(main, "Curso de JavaScript Básico"))
            AppStart.report(main)

            AppStart.tap(main.findViewById<View>(R.id.layout_exam_learning_path))
            // nextStartedActivityForResult keeps the request code with the intent; receiveResult
            // needs that to route the result back below.
            val request = AppStart.waitFor { shadowOf(main).nextStartedActivityForResult }!!
            assertEquals(ExamActivity::class.java.name, request.intent.component!!.className)
            val exam = AppStart.open(request.intent)
            ExamSteps.answer(exam, 2, listOf("CSS", "const"))
            assertTrue(AppStart.waitUntil(20) {
                AppStart.texts(exam).containsAll(listOf(exam.getString(R.string.label_exam_approved), "10.0", "Ruta de Frontend"))
            })
            CourseSteps.tap(exam.window.decorView, exam.getString(R.string.btn_back_to_learning_path))
            assertTrue(AppStart.waitUntil(20) { exam.isFinishing })
            // Delivers the finished exam's result to the activity that started it, so the path
            // page can update as it would after a real return.
            shadowOf(main).receiveResult(request.intent, shadowOf(exam).resultCode, shadowOf(exam).resultIntent)

            assertTrue(AppStart.sees(main, main.getString(R.string.label_banner_exam_approved)))
            val check = main.findViewById<View>(R.id.view_icon_check_approved)
            assertTrue(AppStart.waitUntil(20) { check.isShown && check.height > 0 })
            // Once the exam is approved, the banner that invites the user to take it is no longer
            // among the texts.
            assertFalse(main.getString(R.string.label_banner_exam_learning_path) in AppStart.texts(main))
            AppStart.report(main)
            // 20 is the same value given to UserPath above; orEmpty turns a user with no entry
            // into a failed assertion rather than an exception.
            assertTrue(20 in (store.parts["exams"] as ExamsState).approvedPaths[user.id].orEmpty())
        } finally {
            backend.stop()
        }
    }
}
