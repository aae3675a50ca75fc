/*
 * Turns touch events on a view into GesturesListener callbacks. Every event goes to onTouchView,
 * each finger lift counts as a click, and all events feed a GestureDetector that reports vertical
 * flings as swipes; onTouch returns the detector's result.
 */
package com.renmefen.shared.stories.fileactions.gestures

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs

/**
 * Fling distance in pixels and velocity in pixels per second; both must be strictly exceeded for a
 * swipe.
 */
private const val SWIPE_THRESHOLD = 100
private const val SWIPE_VELOCITY_THRESHOLD = 100

internal class OnTouchListenerImpl(
    context: Context,
    private val listener: GesturesListener
) : View.OnTouchListener {

    private var touchDownTime: Long = 0
    private var startX: Float = 0F
    private var startY: Float = 0F

    private val gestureDetector: GestureDetector =
        GestureDetector(context, GestureListener())

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        listener.onTouchView(view, event)
        return when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                touchDownTime = now()
                startX = event.x
                startY = event.y
                gestureDetector.onTouchEvent(event)
            }
            MotionEvent.ACTION_UP -> {
                val endX: Float = event.x
                val endY: Float = event.y
                // Every lift, including the end of a swipe, reports a click before the detector
                // sees it, so a fling gives onClick and then a swipe callback.
                view.performClick()
                listener.onClick(view, endX, endY)
                gestureDetector.onTouchEvent(event)
            }
            else -> gestureDetector.onTouchEvent(event)
        }
    }

    private fun now(): Long = System.currentTimeMillis()

    private inner class GestureListener : GestureDetector.SimpleOnGestureListener() {

        // Returning true makes onTouch claim ACTION_DOWN, so the rest of the gesture keeps
        // reaching this listener and flings can be detected.
        override fun onDown(motionEvent: MotionEvent): Boolean {
            return true
        }

        override fun onFling(
            firstMoctionEvent: MotionEvent,
            actualMoctionEvent: MotionEvent,
            velocityX: Float,
            velocityY: Float
        ): Boolean {
            return try {
                val diffY = actualMoctionEvent.y - firstMoctionEvent.y

                var result = false
                // Y grows downward: diffY 150 with velocityY 300 calls onSwipeBottom, diffY -150
                // calls onSwipeTop, and horizontal motion is ignored.
                if (abs(diffY) > SWIPE_THRESHOLD && abs(velocityY) > SWIPE_VELOCITY_THRESHOLD) {
                    if (diffY > 0) {
                        listener.onSwipeBottom()
                    } else {
                        listener.onSwipeTop()
                    }
                    result = true
                }
                return result
            } catch (exception: Throwable) {
                false
            }
        }
    }
}
