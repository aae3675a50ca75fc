/*
 * Covers a class's community tab: the user opens a class from the course page, lists its comments
 * and questions, and posts a question through a form started for result. Robolectric does not hand
 * that form's result back by itself, so the test delivers it to the player and checks that the new
 * question is listed. It then stops the backend before a second post and checks that the form
 * stays open with an error toast and its publish button back.
 */
package com.renmefen.renmefen

import android.app.Activity
import android.widget.EditText
import com.renmefen.renmefen.comments.ui.CommentsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.koin.core.context.stopKoin
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import backend.CourseState

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class DiscussClassTest {

    @After
    fun endApp() = stopKoin()

    @Test
    fun theCommunityTabListsTheClassQuestionsAndAQuestionPostedThereIsStoredAndListed() {
        val backend = AppStart.backend()
        try {
            val main = CourseSteps.openCourse(1)
            CourseSteps.tap(main.window.decorView, "Bienvenida al curso")
            // Tapping the class row starts the player, and AppStart.open builds an activity from
            // the recorded intent.
            val player = AppStart.open(shadowOf(main).nextStartedActivity)
            CourseSteps.tap(player.window.decorView, "Comunidad")
            assertTrue(AppStart.sees(player, "Muy clara la introducción, gracias."))

            CourseSteps.tap(player.window.decorView, "Preguntas")
            assertTrue(AppStart.sees(player, "¿Qué editor de código recomiendan para el curso?"))

            AppStart.tap(player.findViewById<android.view.View>(R.id.btn_add_question))
            // The form is started for a result, so its intent is taken from the for-result queue.
            val request = shadowOf(player).nextStartedActivityForResult
            assertEquals(CommentsActivity::class.java.name, request.intent.component!!.className)
            val form = AppStart.open(request.intent)
            val publish = form.findViewById<android.view.View>(R.id.btn_save_comment)
            assertFalse(publish.isEnabled) // an empty question can't be published
            assertFalse(form.findViewById<android.view.View>(R.id.progress_bar_save_comment).isShown) // nothing is being sent
            form.findViewById<EditText>(R.id.edt_create_comment).setText("¿Hace falta saber programar antes?")
            AppStart.tap(publish)
            assertTrue(AppStart.waitUntil(20) { form.isFinishing })

            val stored = (backend.store.parts["course"] as CourseState).contributions.last()
            assertEquals(listOf("question", "¿Hace falta saber programar antes?"), listOf(stored.kind, stored.content))
            // The question is stored against the class that was opened, "Bienvenida al curso".
            assertEquals(1101, stored.classId)
            assertEquals(Activity.RESULT_OK, shadowOf(form).resultCode)
            // Robolectric does not return the form's result to the player on its own, so the test
            // feeds the player the form's result code and intent.
            shadowOf(player).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(form).resultIntent)
            AppStart.settle(1)
            assertTrue(AppStart.sees(player, "¿Hace falta saber programar antes?"))

            // Without a connection the form says so and offers Publicar again
            AppStart.tap(player.findViewById<android.view.View>(R.id.btn_add_question))
            val retry = AppStart.open(shadowOf(player).nextStartedActivityForResult.intent)
            retry.findViewById<EditText>(R.id.edt_create_comment).setText("¿Y sin conexión?")
            // Stopping the backend here makes the send fail the way a lost connection would.
            backend.stop()
            AppStart.tap(retry.findViewById(R.id.btn_save_comment))
            assertTrue(AppStart.waitUntil(20) { ShadowToast.getTextOfLatestToast() == retry.getString(R.string.text_error) })
            // The publish button shows again once the failed send ends, so the user can retry.
            assertTrue(AppStart.waitUntil(5) { retry.findViewById<android.view.View>(R.id.btn_save_comment).isShown })
            assertFalse(retry.findViewById<android.view.View>(R.id.progress_bar_save_comment).isShown)
            assertFalse(retry.isFinishing)
        } finally {
            backend.stop()
        }
    }
}
