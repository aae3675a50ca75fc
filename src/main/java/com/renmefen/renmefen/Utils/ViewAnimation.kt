/*
 * Animates a View over 200 ms, either as a rotating toggle or as a panel that slides and fades.
 * init puts the view in a hidden pose: gone, shifted down by its height and transparent. showIn
 * starts from that pose and slides the view up while fading it in. showOut reverses this and sets
 * the view gone when it finishes. Offsets use view.height, which is 0 before layout, so only the
 * fade is then seen.
 */
package com.renmefen.renmefen.Utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

class ViewAnimation {

    companion object {

        /**
         * Rotates to 135 degrees when rotate is true and back to 0 otherwise. It returns rotate so
         * the caller can keep the toggle state; the animator starts on its own without start().
         */
        fun rotateFab(view: View, rotate: Boolean) : Boolean {
            view.animate()
                    .setDuration(200)
                    .setListener(object : AnimatorListenerAdapter() {
                        //- Do Nothing
                    })
                    .rotation(
                        if (rotate)
                            135F
                        else
                            0F
                    )
            return rotate
        }

        fun showIn(view: View) {
            view.setVisibility(View.VISIBLE)
            view.setAlpha(0F)
            view.setTranslationY(view.height.toFloat())
            // The empty listener replaces any listener left on the view's shared animator, such as
            // the one set by showOut.
            view.animate()
                    .setDuration(200)
                    .translationY(0F)
                    .setListener(object: AnimatorListenerAdapter() {
                        //- Do Notihing
                    })
                    .alpha(1F)
                    .start()
        }

        fun showOut(view: View) {
            view.setVisibility(View.VISIBLE)
            view.setAlpha(1F)
            view.setTranslationY(0f)
            view.animate()
                    .setDuration(200)
                    .translationY(view.height.toFloat())
                    .setListener(object : AnimatorListenerAdapter() {
                        public override fun onAnimationEnd(animation: Animator) {
                            view.setVisibility(View.GONE)
                            super.onAnimationEnd(animation)
                        }
                    })
                    .alpha(0F)
                    .start()
        }

        fun init(view: View) {
            view.setVisibility(View.GONE)
            view.setTranslationY(view.height.toFloat())
            view.setAlpha(0f)
        }

    }


}
