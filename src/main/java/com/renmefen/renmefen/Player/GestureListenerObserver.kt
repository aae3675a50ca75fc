/*
 * Bridges a GestureDetector to LiveData observers. gestureListener has to be passed to the
 * detector that receives the view's touches.
 */
package com.renmefen.renmefen.Player

import android.view.GestureDetector
import android.view.MotionEvent
import androidx.lifecycle.LiveData

/**
 * Gestures on the player screen, observed by the player: a double tap is posted to the observers
 * (the player toggles full screen on it).
 */
class GestureListenerObserver : LiveData<MotionEvent>() {

    val gestureListener = object : GestureDetector.SimpleOnGestureListener() {
        // Returning true from onDown is needed, or GestureDetector ignores the rest of the gesture
        // and no double tap is reported.
        override fun onDown(e: MotionEvent): Boolean = true

        override fun onDoubleTap(e: MotionEvent): Boolean {
            // postValue hands the event to the main thread; if two arrive before dispatch,
            // observers get only the last.
            postValue(e)
            return true
        }
    }
}
