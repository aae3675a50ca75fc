package com.renmefen.renmefen

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.speech.SpeechRecognizer
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.work.impl.WorkManagerImpl
import com.renmefen.renmefen.Courses.SyllabusFragment
import com.renmefen.renmefen.Utils.AppPreferences
import com.renmefen.renmefen.auth.AuthViewModel
import com.renmefen.renmefen.quiz.QuizActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSpeechRecognizer

@RunWith(RobolectricTestRunner::class)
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
            GlobalContext.get().get<AuthViewModel>().signInUser("demo@renmefen.example", "demo1234")
            AppStart.settle()
            runBlocking { AppPreferences(RuntimeEnvironment.getApplication()).savePreferenceIsLoggedIn(true) }
            backend.setSubscription("demo@renmefen.example", "Renmefen Expert")
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
            val main = AppStart.launch()
            // The syllabus's quiz row of the concept "Fundamentos" (21) of course 2, as SyllabusFragment builds it.
            val quiz = AppStart.open(Intent(main, QuizActivity::class.java).apply {
                putExtra(SyllabusFragment.CONCEPT_ID_KEY, 21)
                putExtra("courseId", 2)
            })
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
        quiz.findViewById<View>(R.id.btn_check_quiz_question).performClick()
        AppStart.settle(1)
    }

    private fun next(quiz: Activity) {
        quiz.findViewById<View>(R.id.btn_next_quiz_question).performClick()
        AppStart.settle(1)
    }

    private fun touch(view: View) {
        val now = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 1f, 1f, 0))
    }
}
