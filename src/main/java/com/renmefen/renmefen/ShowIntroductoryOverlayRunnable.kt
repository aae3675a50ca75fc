/*
 * A Runnable that builds and shows the Cast introductory overlay anchored on the activity's route
 * menu item, with a title text, limited to a single display.
 */
package com.renmefen.renmefen

import com.google.android.gms.cast.framework.IntroductoryOverlay

internal class ShowIntroductoryOverlayRunnable(private val mainActivity: MainActivity):
        Runnable {

    override fun run() {
        with(mainActivity) {
            // The overlay is stored on the activity so other code can remove it, and dismissal
            // sets that field back to null.
            mIntroductoryOverlay = IntroductoryOverlay.Builder(
                    this@with, mediaRouteMenuItem)
                    .setTitleText(resources
                            .getString(R.string.label_cast_introductory))
                    .setSingleTime()
                    .setOnOverlayDismissedListener(IntroductoryOverlay.OnOverlayDismissedListener {
                        mIntroductoryOverlay = null
                    })
                    .build()

            mIntroductoryOverlay?.show()
        }
    }
}
