/*
 * Test that a quiz answered with pictures marks the chosen picture as right. The test finds the
 * answer row by drawing each picture into a bitmap and reading its centre pixel, then answers
 * through QuizSteps. It then waits until exactly one row shows its selected veil, that row's
 * picture is orange, and the picture's parent is drawn greener than red. Native graphics mode is
 * what gives the drawing real colours. The h1200dp height gives the answer rows room, since rows
 * reads only the RecyclerView's attached children.
 */
package com.renmefen.renmefen

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.work.impl.WorkManagerImpl
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The screen is drawn for real (native graphics), so the test sees the pictures' colours as a user does. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "h1200dp")
class QuizImageAnswerTest {

    @After
    fun endApp() {
        stopKoin()
        // The next test's app starts WorkManager again, as a new process would.
        WorkManagerImpl.setDelegate(null)
    }

    @Test
    fun userAnswersAQuestionWithPicturesAndSeesTheChosenPictureMarkedRight() {
        val backend = AppStart.backend()
        try {
            // The user watched both classes of the concept "Color y tipografía" (41) of course 4, which opens its quiz.
            val quiz = QuizSteps.openQuiz(backend, 4, mapOf(4101 to 420, 4102 to 540))
            assertTrue(AppStart.sees(quiz, "¿Cuál es el color complementario del azul?"))

            // The answers are pictures: the orange one is the complement of blue.
            val list = quiz.findViewById<RecyclerView>(R.id.rv_quiz_answers)
            // Rows whose picture is hidden or unsized give null from centre and never match;
            // waitFor retries until the pictures are loaded and drawn.
            val orange = AppStart.waitFor { rows(list).firstOrNull { centre(it.findViewById(R.id.img_quiz_answer)) == ORANGE } }
            assertTrue("no orange picture among the answers", orange != null)
            QuizSteps.answer(orange!!, quiz)

            assertTrue(AppStart.sees(quiz, "¡${quiz.getString(R.string.label_correct_answer_quiz)}!"))
            // The chosen (orange) picture is veiled green; the other one has no veil.
            assertTrue(AppStart.waitUntil(20) {
                // Only rows whose selected veil is shown count, and singleOrNull below requires
                // exactly one.
                val veiled = rows(list).filter { it.findViewById<View>(R.id.view_quiz_answer_selected).isShown }
                val picture = veiled.singleOrNull()?.findViewById<View>(R.id.img_quiz_answer)
                // The parent's drawing includes the veil, so its centre pixel counts as green when
                // its green channel is higher than its red.
                picture != null && centre(picture) == ORANGE && centre(picture.parent as View)?.let { Color.green(it) > Color.red(it) } == true
            })
        } finally {
            backend.stop()
        }
    }

    /**
     * Only children attached to the RecyclerView are listed; rows not laid out are not included.
     */
    private fun rows(list: RecyclerView): List<View> = (0 until list.childCount).map { list.getChildAt(it) }

    /** The colour the user sees in the middle of [view], drawn as on the screen. */
    private fun centre(view: View): Int? {
        // createBitmap rejects a zero size, and a hidden view shows nothing, so both cases give
        // null.
        if (!view.isShown || view.width == 0 || view.height == 0) return null
        val shot = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(shot))
        // Example: a 200×100 view is sampled at (100, 50).
        return shot.getPixel(view.width / 2, view.height / 2)
    }

    private companion object {
        /**
         * Compared by exact ARGB equality; rgb makes the colour fully opaque.
         */
        val ORANGE = Color.rgb(0xFB, 0x8C, 0x00)
    }
}
