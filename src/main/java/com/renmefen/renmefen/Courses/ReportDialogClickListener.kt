/*
 * A dialog button handler that, when clicked, marks the builder it holds as cancelable.
 */
package com.renmefen.renmefen.Courses

import android.content.DialogInterface
import com.google.android.material.dialog.MaterialAlertDialogBuilder

internal class ReportDialogClickListener(val builder: MaterialAlertDialogBuilder) : DialogInterface.OnClickListener {
    /**
     * This changes only the builder, so it affects dialogs created from it afterwards, not the
     * dialog already showing.
     */
    override fun onClick(dialog: DialogInterface, which: Int) { builder.setCancelable(true) }
}
