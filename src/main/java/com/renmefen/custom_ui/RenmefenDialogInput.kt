/*
 * Builds and shows a new one-field Material alert dialog on each call, and hands the typed text to
 * the caller when the accept button is pressed. Nothing is kept between calls, because the view,
 * the input and the callback belong only to the dialog built in that call.
 */
package com.renmefen.custom_ui

import android.content.Context
import android.text.InputType
import android.view.LayoutInflater
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

object RenmefenDialogInput {

    /**
     * inputType defaults to a text field with the email variation, and callers can pass another
     * InputType combination for other kinds of input.
     */
    fun showDialogEditEmail(context: Context, layoutInflater: LayoutInflater, title: String, hintInput: String, inputType: Int = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS, setPositiveButton: (String) -> Unit) {
        val alertDialogBuilder = MaterialAlertDialogBuilder(context, R.style.RenmefenTheme_AlertDialog)
        alertDialogBuilder.setTitle(title)

        // No parent is given because the builder attaches the view itself through setView.
        val dialogView = layoutInflater.inflate(R.layout.renmefen_dialog_input, null)
        val textInput = dialogView.findViewById<TextInputEditText>(R.id.dialog_input)
        val textInputLayout = dialogView.findViewById<TextInputLayout>(R.id.dialog_input_layout)
        textInput.inputType = inputType
        textInputLayout.hint = hintInput
        alertDialogBuilder.setView(dialogView)

        // The text is read when the button is clicked, so the callback gets what the user typed at
        // that moment, which may be an empty string.
        alertDialogBuilder.setPositiveButton(context.resources.getString(R.string.btn_accept)) { _, _ ->
            setPositiveButton(textInput.text.toString())
        }
        // The handler is empty, so the dialog closes through the normal button behaviour and the
        // callback is not run.
        alertDialogBuilder.setNegativeButton(context.resources.getString(R.string.btn_cancel)) { _, _ -> }

        alertDialogBuilder.show()
    }
}
