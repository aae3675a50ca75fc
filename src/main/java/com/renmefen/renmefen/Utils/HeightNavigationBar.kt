/*
 * Estimates the navigation bar height as the real display height minus the usable height, so 2400
 * minus 2280 gives 120 pixels. It returns 0 below API 17 or when there is no difference.
 */
package com.renmefen.renmefen.Utils

import android.os.Build
import android.util.DisplayMetrics
import android.view.WindowManager

object HeightNavigationBar {
    fun getNavigationBarHeight(windowManager: WindowManager): Int {
        if (Build.VERSION.SDK_INT < 17)
            return 0
        val metrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(metrics)
        val realHeight = metrics.heightPixels
        windowManager.defaultDisplay.getRealMetrics(metrics)
        return if (metrics.heightPixels > realHeight) metrics.heightPixels - realHeight else 0
    }
}
