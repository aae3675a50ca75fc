/*
 * Adapts a lambda to TextWatcher, calling it after every text change and ignoring the other two
 * callbacks.
 */
package com.renmefen.shared.utils

import android.text.Editable
import android.text.TextWatcher

class HandleTextWatcher(var func : () -> Unit) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(str: Editable?) {
        func()
    }
}
