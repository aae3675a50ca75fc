/*
 * Hides the soft keyboard for this field's window; it does nothing if the context or input method
 * service is unavailable.
 */
package com.renmefen.shared.extensions

import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

fun EditText.hideKeyboard() {
    val yourContext = context ?: return
    val inputMethodManager =
        yourContext.applicationContext?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    inputMethodManager?.hideSoftInputFromWindow(this.windowToken, 0)
}
