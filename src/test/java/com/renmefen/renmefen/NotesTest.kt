/*
 * Tests that the notes entry on the profile tab leads a subscriber to the note editor and sends a
 * free user to the billing screen. Each test starts a backend and stops it in its finally block.
 * @After stops Koin and clears the WorkManager delegate so the next test's app starts both afresh.
 * The subscriber test captures the intent started for a result and opens it as its own activity,
 * then hands that activity's result back to the main activity by hand.
 */
package com.renmefen.renmefen

import android.app.Activity
import android.widget.EditText
import backend.profileState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import androidx.work.impl.WorkManagerImpl
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NotesTest {

    @After
    fun endApp() {
        stopKoin()
        // The next test's app starts WorkManager again, as a new process would.
        WorkManagerImpl.setDelegate(null)
    }

    @Test
    fun aSubscriberWritesANoteAndFindsItInMyNotes() {
        val backend = AppStart.backend()
        try {
            // The plan is set on the backend before the app starts and loads the profile.
            backend.setSubscription(ProfileSteps.DEMO, "Renmefen Expert")
            val main = ProfileSteps.profileTab()
            // openNotes keeps tapping until the add-note button is shown, which is how the test
            // knows the notes list opened.
            AppStart.tap(ProfileSteps.openNotes(main) { main.findViewById<android.view.View>(R.id.btn_add_note)?.takeIf { it.isShown } })
            // Robolectric records activities started for a result instead of running them; the
            // request is opened below and its result is delivered by hand.
            val request = shadowOf(main).nextStartedActivityForResult
            val note = AppStart.open(request.intent)
            note.findViewById<EditText>(R.id.edt_title_note).setText("Closures")
            note.findViewById<EditText>(R.id.edt_content_note).setText("Una función recuerda su entorno.")
            AppStart.tap(note.findViewById<android.view.View>(R.id.btn_save_note))
            assertTrue(AppStart.waitUntil(20) { note.isFinishing })
            // receiveResult hands the note screen's result intent to main with RESULT_OK, as the
            // system would after the note screen finishes.
            shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(note).resultIntent)
            AppStart.settle(1)
            AppStart.report(main)
            // single() fails unless exactly one note is stored for the demo user.
            assertEquals("Una función recuerda su entorno.", backend.profileState.notes[ProfileSteps.demoId(backend)]!!.single().content)
            assertTrue(AppStart.sees(main, "Closures"))
        } finally {
            backend.stop()
        }
    }

    @Test
    fun aFreeUserIsSentToThePaywall() {
        val backend = AppStart.backend()
        try {
            val main = ProfileSteps.profileTab()
            // For a free user the recorded start is the billing screen; openNotes keeps tapping
            // until some start is recorded.
            assertEquals("com.renmefen.renmefen.billing.BillingActivity", ProfileSteps.openNotes(main) { shadowOf(main).nextStartedActivity }.component?.className)
        } finally {
            backend.stop()
        }
    }
}
