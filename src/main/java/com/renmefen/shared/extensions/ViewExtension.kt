package com.renmefen.shared.extensions

import android.os.SystemClock
import android.view.View

/**
 * Hidden views use GONE, so they take no layout space.
 */
fun View.toggleVisibility(show: Boolean) {
    visibility = if (show) View.VISIBLE else View.GONE
}

/**
 * Clicks that come within debounceTime milliseconds of the last handled one are ignored, so a
 * double tap runs the action once.
 */
fun View.clickWithDebounce(debounceTime: Long = 600L, action: () -> Unit) {
    this.setOnClickListener(object : View.OnClickListener {
        private var lastClickTime: Long? = null

        override fun onClick(v: View) {
            val now = SystemClock.elapsedRealtime()
            val last = lastClickTime
            if (last != null && now - last < debounceTime) return
            lastClickTime = now
            action()
        }
    })
}

/**
 * Hides the view but keeps its layout space (INVISIBLE, not GONE).
 */
fun View.toggleInvisible() {
    visibility = View.INVISIBLE
}
