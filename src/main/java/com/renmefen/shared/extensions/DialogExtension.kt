/*
 * Makes a dialog's bottom sheet fill the screen height, stop hiding and relayout; if no design
 * bottom sheet view exists, nothing changes.
 */
package com.renmefen.shared.extensions

import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.renmefen.shared.R

fun Dialog.setFullHeight() {
    (this.findViewById<View>(R.id.design_bottom_sheet))?.let {
        it.layoutParams?.let { it.height = ViewGroup.LayoutParams.MATCH_PARENT }
        BottomSheetBehavior.from<View>(it).peekHeight = it.resources.displayMetrics.heightPixels
        BottomSheetBehavior.from<View>(it).isHideable = false
        it.requestLayout()
    }
}
