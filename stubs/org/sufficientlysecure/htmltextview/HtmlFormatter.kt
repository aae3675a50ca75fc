// Stands in for org.sufficientlysecure:html-textview (HtmlFormatter), which no registry here serves.
package org.sufficientlysecure.htmltextview

import android.text.Html
import android.text.Spanned

/**
 * Turns the builder's HTML into styled text; images are asked of the builder's image getter.
 * Trailing line breaks that paragraphs leave are trimmed.
 */
object HtmlFormatter {
    @JvmStatic
    fun formatHtml(builder: HtmlFormatterBuilder): Spanned {
        val spanned = Html.fromHtml(builder.html.orEmpty(), Html.FROM_HTML_MODE_LEGACY, builder.imageGetter, null)
        var end = spanned.length
        while (end > 0 && spanned[end - 1] == '\n') end--
        return spanned.subSequence(0, end) as Spanned
    }
}
