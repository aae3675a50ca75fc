package com.renmefen.renmefen

import android.Manifest
import android.app.Activity
import android.os.Bundle
import android.os.SystemClock
import android.speech.SpeechRecognizer
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.work.impl.WorkManagerImpl
import com.renmefen.renmefen.quiz.QuizActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSpeechRecognizer

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class QuizTest {

    @After
    fun endApp() {
        stopKoin()
        // The next test's app starts WorkManager again, as a new process would.
        WorkManagerImpl.setDelegate(null)
    }

    @Test
    fun userAnswersTheQuizOfAConceptAndSeesWhichAnswersWereRight() {
        val backend = AppStart.backend()
        try {
            backend.setSubscription("demo@renmefen.example", "Renmefen Expert")
            // The user watched both classes of the concept "Fundamentos" (21) of course 2, which opens its quiz.
            backend.store.saveProgress(CourseSteps.DEMO_USER_ID, 2101, 480)
            backend.store.saveProgress(CourseSteps.DEMO_USER_ID, 2102, 720)
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
            val main = CourseSteps.openCourse(2)
            // The concept's quiz row in the course's syllabus (the course's only quiz) opens the quiz.
            CourseSteps.tap(main.window.decorView, main.getString(R.string.default_quiz_title))
            val started = AppStart.waitFor { shadowOf(main).nextStartedActivity }!!
            assertEquals(QuizActivity::class.java.name, started.component!!.className)
            val quiz = AppStart.open(started)
            AppStart.settle()
            AppStart.report(quiz)

            answer(quiz, "const")
            next(quiz)
            answer(quiz, "null")
            assertTrue(AppStart.waitUntil(20) { quiz.findViewById<TextView>(R.id.txv_answer_checked)?.text?.toString() == "undefined" })
            next(quiz)

            // The spoken question: the user holds the microphone and says the word.
            touch(quiz.findViewById(R.id.linear_layout_microphone))
            shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(Bundle().apply {
                putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf("Function"))
            })
            AppStart.settle(1)
            check(quiz)
            next(quiz)

            assertTrue(AppStart.waitUntil(20) { (quiz.findViewById<RecyclerView>(R.id.rv_quiz_results)?.childCount ?: 0) == 3 })
            AppStart.report(quiz)
            val rows = quiz.findViewById<RecyclerView>(R.id.rv_quiz_results)
            val results = (0 until rows.childCount).map { rows.getChildAt(it) }.map { row ->
                row.findViewById<TextView>(R.id.txv_name_material_quiz_answer_result).text.toString() to
                    (row.findViewById<View>(R.id.btn_review_material).visibility == View.VISIBLE)
            }
            assertEquals(
                listOf("Variables y tipos" to false, "Funciones" to true, "Funciones" to false), results
            )
            assertTrue(AppStart.texts(quiz).contains(quiz.getString(R.string.btn_repeat_quiz)))
        } finally {
            backend.stop()
        }
    }

    private fun answer(quiz: Activity, text: String) {
        val list = quiz.findViewById<RecyclerView>(R.id.rv_quiz_answers)
        val row = AppStart.waitFor { (0 until list.childCount).map { list.getChildAt(it) }
            .firstOrNull { it.findViewById<TextView>(R.id.txv_quiz_answer).text.toString() == text } }!!
        touch(row)
        AppStart.settle(1)
        check(quiz)
    }

    private fun check(quiz: Activity) {
        AppStart.tap(quiz.findViewById<View>(R.id.btn_check_quiz_question))
        AppStart.settle(1)
    }

    private fun next(quiz: Activity) {
        AppStart.tap(quiz.findViewById<View>(R.id.btn_next_quiz_question))
        AppStart.settle(1)
    }

    /** A finger's press and release on [view], which must be shown with a width and a height. */
    private fun touch(view: View) {
        AppStart.checkTappable(view)
        val now = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 1f, 1f, 0))
    }
}
