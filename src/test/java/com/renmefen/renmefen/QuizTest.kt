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
import backend.BackendServer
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
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
            // The user watched both classes of the concept "Fundamentos" (21) of course 2, which opens its quiz.
            val quiz = QuizSteps.openQuiz(backend, 2, mapOf(2101 to 480, 2102 to 720))

            answerAll(quiz)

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

    @Test
    fun userTurnsThePhoneOnAQuestionAndStillSeesIt() {
        val backend = AppStart.backend()
        try {
            val quiz = QuizSteps.openQuiz(backend, 2, mapOf(2101 to 480, 2102 to 720))
            assertTrue(AppStart.sees(quiz, "¿Qué palabra declara una constante?"))
            assertTrue(AppStart.sees(AppStart.recreate(quiz), "¿Qué palabra declara una constante?"))
        } finally {
            backend.stop()
        }
    }

    @Test
    fun userTurnsThePhoneOnTheResultsAndStillSeesThem() {
        val backend = AppStart.backend()
        try {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
            val quiz = QuizSteps.openQuiz(backend, 2, mapOf(2101 to 480, 2102 to 720))
            answerAll(quiz)
            AppStart.tap(quiz.findViewById(R.id.img_close))
            // The quiz taken opens again on its results.
            val again = QuizSteps.openQuiz(backend, 2, mapOf(2101 to 480, 2102 to 720))
            assertTrue(AppStart.waitUntil(20) { (again.findViewById<RecyclerView>(R.id.rv_quiz_results)?.childCount ?: 0) == 3 })
            val turned = AppStart.recreate(again)
            assertTrue(AppStart.waitUntil(20) { (turned.findViewById<RecyclerView>(R.id.rv_quiz_results)?.childCount ?: 0) == 3 })
        } finally {
            backend.stop()
        }
    }

    /** Answers the three questions of concept 21: "const", then "null" (wrong), then says "Function". */
    private fun answerAll(quiz: Activity) {
        answer(quiz, "const")
        QuizSteps.next(quiz)
        answer(quiz, "null")
        assertTrue(AppStart.waitUntil(20) { quiz.findViewById<TextView>(R.id.txv_answer_checked)?.text?.toString() == "undefined" })
        QuizSteps.next(quiz)

        // The spoken question: the user holds the microphone and says the word.
        QuizSteps.touch(quiz.findViewById(R.id.linear_layout_microphone))
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(Bundle().apply {
            putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf("Function"))
        })
        AppStart.settle(1)
        QuizSteps.check(quiz)
        QuizSteps.next(quiz)
    }

    private fun answer(quiz: Activity, text: String) {
        val list = quiz.findViewById<RecyclerView>(R.id.rv_quiz_answers)
        val row = AppStart.waitFor { (0 until list.childCount).map { list.getChildAt(it) }
            .firstOrNull { it.findViewById<TextView>(R.id.txv_quiz_answer).text.toString() == text } }!!
        QuizSteps.answer(row, quiz)
    }
}

/** The user's way to a concept's quiz, from the course page, and through its questions. */
object QuizSteps {
    /**
     * Gives the demo user a plan and the [watched] classes (id to seconds) of course [courseId], opens the course page
     * and, from its quiz row (the course's only quiz), the quiz screen.
     */
    fun openQuiz(backend: BackendServer, courseId: Int, watched: Map<Int, Int>): Activity {
        backend.setSubscription("demo@renmefen.example", "Renmefen Expert")
        watched.forEach { (classId, seconds) -> backend.store.saveProgress(CourseSteps.DEMO_USER_ID, classId, seconds) }
        val main = CourseSteps.openCourse(courseId)
        CourseSteps.tap(main.window.decorView, main.getString(R.string.default_quiz_title))
        val started = AppStart.waitFor { shadowOf(main).nextStartedActivity }!!
        assertEquals(QuizActivity::class.java.name, started.component!!.className)
        val quiz = AppStart.open(started)
        AppStart.settle()
        AppStart.report(quiz)
        return quiz
    }

    /** Touches the answer [row] and checks it. */
    fun answer(row: View, quiz: Activity) {
        touch(row)
        AppStart.settle(1)
        check(quiz)
    }

    fun check(quiz: Activity) {
        AppStart.tap(quiz.findViewById<View>(R.id.btn_check_quiz_question))
        AppStart.settle(1)
    }

    fun next(quiz: Activity) {
        AppStart.tap(quiz.findViewById<View>(R.id.btn_next_quiz_question))
        AppStart.settle(1)
    }

    /** A finger's press and release on [view], which must be shown with a width and a height. */
    fun touch(view: View) {
        AppStart.checkTappable(view)
        val now = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 1f, 1f, 0))
    }
}
