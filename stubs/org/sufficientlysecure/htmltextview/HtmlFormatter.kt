// Stands in for org.sufficientlysecure:html-textview (HtmlFormatter), which no registry here serves.
package org.sufficientlysecure.htmltextview

import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.URLSpan
import android.view.View

/**
 * Turns the builder's HTML into styled text; images are asked of the builder's image getter.
 * Trailing line breaks that paragraphs leave are trimmed.
 */
object HtmlFormatter {
    @JvmStatic
    fun formatHtml(builder: HtmlFormatterBuilder): Spanned {
        // No tag handler is passed, so list, table and code tags get only the platform's own
        // handling, unlike the library, which adds its own tag handler for them.
        val spanned = Html.fromHtml(builder.html.orEmpty(), Html.FROM_HTML_MODE_LEGACY, builder.imageGetter, null)
        var end = spanned.length
        while (end > 0 && spanned[end - 1] == '\n') end--
        val text = SpannableStringBuilder(spanned.subSequence(0, end))
        val listener = builder.onClickATagListener ?: return text
        // Each link asks the listener first; it opens as usual only when the listener declines.
        text.getSpans(0, text.length, URLSpan::class.java).forEach { span ->
            val start = text.getSpanStart(span)
            val stop = text.getSpanEnd(span)
            text.removeSpan(span)
            text.setSpan(object : URLSpan(span.url) {
                override fun onClick(widget: View) {
                    if (!listener.onClick(widget, text.subSequence(start, stop).toString(), span.url)) super.onClick(widget)
                }
            }, start, stop, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return text
    }
}
