// Stands in for org.sufficientlysecure:html-textview (OnClickATagListener), which no registry here serves.
package org.sufficientlysecure.htmltextview

import android.view.View

/**
 * Told of a tap on a link (<a> tag) of the formatted text; returns true when it handled the tap,
 * false to let the link open as usual.
 */
fun interface OnClickATagListener {
    fun onClick(widget: View, spannedText: String, href: String?): Boolean
}
