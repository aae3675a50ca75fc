/*
 * Re-anchors a player view inside a ConstraintLayout for each orientation: landscape stretches it
 * to all four parent edges, portrait pins it to the top at a fixed height. Both functions replace
 * the view's layout params, move it to child index 0 so later children draw over it, then clone
 * the layout's constraints, add the new edges and apply them back.
 */
package com.renmefen.shared.extensions

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

fun ConstraintLayout.setLandscapeConstraint(centerView: View) {
    centerView.layoutParams = ConstraintLayout.LayoutParams(
        ConstraintLayout.LayoutParams.MATCH_CONSTRAINT,
        ConstraintLayout.LayoutParams.MATCH_CONSTRAINT,
    )

    this.removeView(centerView)
    // add view to set it at the beginning, so it can be behind other views
    this.addView(centerView, 0)
    ConstraintSet().apply {
        // Cloning first carries over the other children's constraints, so only this view's edges
        // change.
        clone(this@setLandscapeConstraint)
        connect(centerView.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
        connect(centerView.id, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT)
        connect(centerView.id, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT)
        connect(centerView.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
    }.applyTo(this)
}

fun ConstraintLayout.setPortraitConstraints(portraitView: View, isVerticalVideo: Boolean?) {
    val scale = this.resources.displayMetrics.density
    // A null or false flag counts as a normal video and gives 220; only true gives 400.
    val playerSize = if (isVerticalVideo == true) {
        SIZE_VERTICAL_PLAYER
    } else {
        SIZE_NORMAL_PLAYER
    }
    // Despite the name this is pixels: 220 dp at density 2.75 gives 605 px.
    val playerSizeDp = (playerSize * scale).toInt()
    portraitView.layoutParams = ConstraintLayout.LayoutParams(
        ConstraintLayout.LayoutParams.MATCH_CONSTRAINT,
        playerSizeDp,
    )

    this.removeView(portraitView)
    // add view to set it at the beginning, so it can be behind other views
    this.addView(portraitView, 0)
    ConstraintSet().apply {
        clone(this@setPortraitConstraints)
        connect(portraitView.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
        connect(portraitView.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
        connect(portraitView.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
    }.applyTo(this)
}

private const val SIZE_NORMAL_PLAYER = 220
private const val SIZE_VERTICAL_PLAYER = 400
