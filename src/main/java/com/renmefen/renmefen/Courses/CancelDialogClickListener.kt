/*
 * A stateless dialog button handler that cancels the clicked dialog, whichever button was pressed.
 */
package com.renmefen.renmefen.Courses

import android.content.DialogInterface

internal object CancelDialogClickListener : DialogInterface.OnClickListener { override fun onClick(dialog: DialogInterface, which: Int) { dialog.cancel() } }
