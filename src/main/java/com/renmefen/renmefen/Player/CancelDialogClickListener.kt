/*
 * Stateless shared button listener that cancels whichever dialog it is attached to.
 */
package com.renmefen.renmefen.Player

import android.content.DialogInterface

object CancelDialogClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.cancel()
    }
}
