/*
 * Robolectric tests of the forgot-password screen, reached the way a user reaches it: from the
 * walkthrough, to sign-in, then to the forgot-password link. Each test starts a backend with
 * AppStart.backend, drives the screen, and stops that backend in a finally block, so a failed
 * assertion still releases it. Koin is stopped after every test. One test expects the confirmation
 * dialog and a stored reset request; the other expects an error on the email field and no dialog.
 */
package com.renmefen.renmefen

import android.app.Activity
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.google.android.material.textfield.TextInputLayout
import com.renmefen.login.forgotpassword.ForgotPasswordActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ForgotPasswordTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun forgottenPasswordSendsTheResetRequestAndShowsTheConfirmation() {
        val backend = AppStart.backend()
        try {
            val forgot = openForgotPassword()
            forgot.findViewById<TextInputLayout>(R.id.email).editText!!.setText("demo@renmefen.example")
            AppStart.tap(forgot.findViewById<Button>(R.id.restore_password))
            // The confirmation is the latest dialog Robolectric recorded, and the cast fails the
            // test if that dialog is not an AlertDialog.
            val dialog = AppStart.waitFor { ShadowDialog.getLatestDialog() } as AlertDialog
            assertEquals(
                forgot.getString(R.string.message_restore_password),
                dialog.findViewById<TextView>(android.R.id.message)!!.text.toString()
            )
            // the dialog shows as the request leaves; the stand-in stores the reset once it has it
            assertTrue(AppStart.waitUntil(20) { backend.store.passwordResets == listOf("demo@renmefen.example") })
        } finally {
            backend.stop()
        }
    }

    @Test
    fun aFailedResetRequestShowsAnErrorInsteadOfTheConfirmation() {
        val backend = AppStart.backend()
        try {
            val forgot = openForgotPassword()
            val email = forgot.findViewById<TextInputLayout>(R.id.email)
            // the stand-in answers 400: no account has this email
            email.editText!!.setText("nobody@renmefen.example")
            AppStart.tap(forgot.findViewById<Button>(R.id.restore_password))
            // Success means the field's error equals the generic error string, and a null error
            // never matches it.
            assertTrue(AppStart.waitUntil(20) { email.error?.toString() == forgot.getString(R.string.generic_error_message) })
            // No dialog of any kind was shown in this test, so the latest recorded dialog is null.
            assertNull(ShadowDialog.getLatestDialog())
        } finally {
            backend.stop()
        }
    }

    /**
     * Each step taps a button and hands the current screen to openNext to get the next one.
     */
    private fun openForgotPassword(): Activity {
        startFacebookSdk()
        val walkthrough = AppStart.launch()
        AppStart.tap(walkthrough.findViewById<Button>(R.id.sign_in))
        val login = openNext(walkthrough)
        AppStart.tap(login.findViewById<TextView>(R.id.forgot_password))
        val forgot = openNext(login)
        // Checks that the link led to ForgotPasswordActivity and not to another screen.
        assertEquals(ForgotPasswordActivity::class.java, forgot.javaClass)
        return forgot
    }
}
