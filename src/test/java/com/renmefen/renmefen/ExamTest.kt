/*
 * Takes course 1's three-question exam from its course page, with answers chosen by their text.
 * The server grades the answers. The passing run checks the approved screen, the course recorded
 * as approved and the saved review. The failing run checks the per-question summary, which offers
 * review for missed questions. ExamSteps holds the start-and-answer steps, which work whatever
 * screen opened the exam.
 */
package com.renmefen.renmefen

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.RatingBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.work.impl.WorkManagerImpl
import backend.BackendServer
import backend.ExamsState
import com.renmefen.renmefen.exams.ExamActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

// A phone-sized screen, so the whole summary list is laid out.
@Config(qualifiers = "w411dp-h891dp")
@RunWith(RobolectricTestRunner::class)
class ExamTest {

    @After
    fun endApp() {
        stopKoin()
        // The next test's app starts WorkManager again, as a new process would.
        WorkManagerImpl.setDelegate(null)
    }

    @Test
    fun userPassesTheExamOfACourseGradedByTheServerAndRatesTheCourse() {
        val backend = AppStart.backend()
        try {
            // All three answers are right, which gives a grade of 10.0.
            val exam = takeExam(listOf("body", "a", "form"))
            assertTrue(AppStart.waitUntil(20) { AppStart.texts(exam).containsAll(listOf(exam.getString(R.string.label_exam_approved), "10.0")) })
            // The backend's approved set for user 1 now holds course 1.
            assertTrue(1 in backend.store.state(1).approved)

            exam.findViewById<RatingBar>(R.id.rating_content).rating = 5f
            exam.findViewById<RatingBar>(R.id.rating_teacher).rating = 4f
            exam.findViewById<EditText>(R.id.edt_review_course).setText("Muy claro y práctico.")
            // The exam's 15 minutes run out while the user writes the review; the result screen stays as it is.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(900))
            AppStart.settle()
            assertEquals("Muy claro y práctico.", exam.findViewById<EditText>(R.id.edt_review_course).text.toString())
            AppStart.tap(exam.findViewById<View>(R.id.btn_save_review))
            assertTrue(AppStart.waitUntil(20) { exam.isFinishing })
            val review = (backend.store.parts["exams"] as ExamsState).reviews.single()
            // The order is user, course, comment, then teacher 4 and content 5, matching the two
            // rating bars set above.
            assertEquals(listOf(1, 1, "Muy claro y práctico.", 4, 5),
                listOf(review.userId, review.courseId, review.comment, review.teacherScore, review.contentScore))
            assertTrue(exam.isFinishing)
        } finally {
            backend.stop()
        }
    }

    @Test
    fun aFailedExamShowsTheFailScreenWithEachAnswerAndApprovesNothing() {
        val backend = AppStart.backend()
        try {
            // Only "a" is right here, so the grade is 1 of 3 times 10 = 3.33, and two questions
            // are missed.
            val exam = takeExam(listOf("head", "a", "input"))
            assertTrue(AppStart.waitUntil(20) { AppStart.texts(exam).containsAll(listOf(exam.getString(R.string.label_exam_failed), "3.33")) })
            AppStart.report(exam)
            // Each question with its mark; the two missed ones offer their class to review.
            assertTrue(AppStart.sees(exam, "¿Qué etiqueta contiene el contenido visible de una página?"))
            // One review entry appears per missed question, so exactly 2 are expected.
            assertTrue(AppStart.waitUntil(20) { AppStart.texts(exam).count { it == exam.getString(R.string.quiz_review_material) } == 2 })
            assertTrue(backend.store.state(1).approved.isEmpty())
        } finally {
            backend.stop()
        }
    }

    /** Signs in, opens course 1's page, taps its "take exam" entry and answers in order on the exam screen it opens. */
    private fun takeExam(answers: List<String>): Activity {
        val main = CourseSteps.openCourse(1)
        CourseSteps.tap(main.window.decorView, main.getString(R.string.label_take_exam_course))
        // waitFor retries until the exam's start has been recorded.
        val started = AppStart.waitFor { shadowOf(main).nextStartedActivity }!!
        assertEquals(ExamActivity::class.java.name, started.component!!.className)
        val exam = AppStart.open(started)
        ExamSteps.answer(exam, 3, answers)
        return exam
    }
}

/** The exam screen's steps, whatever opened it. */
object ExamSteps {
    /** From the start screen of an exam of [questions] questions, starts it and answers in order with [answers]. */
    fun answer(exam: Activity, questions: Int, answers: List<String>) {
        // Settles first so the start screen shows the text formatted with the question count.
        AppStart.settle()
        AppStart.report(exam)
        assertTrue(AppStart.sees(exam, exam.getString(R.string.exam_start_questions, questions)))
        AppStart.tap(exam.findViewById<View>(R.id.btn_start_exam))
        AppStart.settle(1)
        answers.forEach { text ->
            AppStart.tap(AppStart.waitFor {
                // Only laid-out answer rows are searched. The row text is trimmed before matching,
                // and the matching row itself is tapped before moving on.
                val list = exam.findViewById<RecyclerView>(R.id.recycler_view_answers)
                (0 until list.childCount).map { list.getChildAt(it) }
                    .firstOrNull { it.findViewById<TextView>(R.id.txv_item_content_answer).text.toString().trim() == text }
            }!!)
            AppStart.settle(1)
            AppStart.tap(exam.findViewById<View>(R.id.btn_next_question))
            AppStart.settle()
        }
        AppStart.report(exam)
    }
}
