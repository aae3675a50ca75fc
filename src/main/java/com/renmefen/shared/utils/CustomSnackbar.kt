/*
 * Builds a long-duration Snackbar with the app's colors and lets its message wrap to three lines.
 * An action button is added only when textAction, a string resource id, is given, and tapping it
 * calls action if that is not null.
 */
package com.renmefen.shared.utils

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import com.renmefen.shared.R

object CustomSnackbar {

    fun createSnackbar(
        view: View,
        message: String,
        textAction: Int? = null,
        action: (() -> Unit)? = null,
    ): Snackbar {
        val snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG)
        snackbar.setBackgroundTint(ContextCompat.getColor(view.context, R.color.night_25))
        snackbar.setTextColor(ContextCompat.getColor(view.context, R.color.colorWhite))

        textAction?.let {
            snackbar.setActionTextColor(ContextCompat.getColor(view.context, R.color.sky_46))
            snackbar.setAction(it) { action?.invoke() }
        }

        snackbar.view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text).maxLines =
            3

        return snackbar
    }
}
