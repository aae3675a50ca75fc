/*
 * Finds a dialog's Material bottom sheet view and hands it to the shared full-height helper.
 */
package com.renmefen.renmefen.Utils

import android.app.Dialog
import android.content.Context
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.renmefen.shared.extensions.setBottomSheetFullHeight

/**
 * Opens a bottom sheet modal at the full height of the screen. Returns the sheet's behavior, or
 * null when the dialog has no bottom sheet.
 */
object SetFullHeightModal {
    fun setFullHeight(dialog: Dialog?, context: Context): BottomSheetBehavior<View>? {
        // design_bottom_sheet is the id Material's BottomSheetDialog gives its sheet. A null
        // dialog or a missing view gives null, which is passed on as it is.
        val bottomSheet =
            dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
        return context.setBottomSheetFullHeight(bottomSheet)
    }
}
