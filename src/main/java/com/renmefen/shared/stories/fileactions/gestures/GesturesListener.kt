/*
 * Gesture callbacks for OnTouchListenerImpl, each with a no-op default (onTouchView returns
 * false), so implementers override only what they need.
 */
package com.renmefen.shared.stories.fileactions.gestures

import android.view.MotionEvent
import android.view.View

internal interface GesturesListener {
    fun onTouchView(view: View, event: MotionEvent) = false
    fun onClick(view: View, x: Float, y: Float) {}
    fun onSwipeBottom() {}
    fun onSwipeTop() {}
}
