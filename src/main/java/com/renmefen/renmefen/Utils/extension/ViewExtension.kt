/*
 * Shows a view, or hides it with GONE so that it takes no layout space.
 */
package com.renmefen.renmefen.Utils.extension

import android.view.View

fun View.toggleVisibility(show: Boolean) {
    visibility = if (show) View.VISIBLE else View.GONE
}
