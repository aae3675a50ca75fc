// Stands in for org.sufficientlysecure:html-textview (HtmlFormatterBuilder), which no registry here serves.
package org.sufficientlysecure.htmltextview

import android.text.Html

/**
 * What HtmlFormatter.formatHtml turns into text: the HTML and the getter for its images.
 */
class HtmlFormatterBuilder {
    var html: String? = null
        private set
    var imageGetter: Html.ImageGetter? = null
        private set

    fun setHtml(html: String?): HtmlFormatterBuilder {
        this.html = html
        return this
    }

    var onClickATagListener: OnClickATagListener? = null
        private set

    fun setOnClickATagListener(listener: OnClickATagListener?): HtmlFormatterBuilder {
        this.onClickATagListener = listener
        return this
    }

    fun setImageGetter(imageGetter: Html.ImageGetter?): HtmlFormatterBuilder {
        this.imageGetter = imageGetter
        return this
    }
}
