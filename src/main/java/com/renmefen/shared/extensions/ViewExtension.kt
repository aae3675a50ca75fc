package com.renmefen.shared.extensions

import android.view.View

/**
 * Hidden views use GONE, so they take no layout space.
 */
fun View.toggleVisibility(show: Boolean) {
    visibility = if (show) View.VISIBLE else View.GONE
}
