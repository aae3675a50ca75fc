/*
 * Sets an activity window's status bar colour from a resolved colour value, not a resource id.
 */
package com.renmefen.renmefen.Utils

import android.app.Activity

object SetStatusBarColor {

    fun setStatusBarColor(activity: Activity, color: Int) {
        activity.window.statusBarColor = color
    }
}
