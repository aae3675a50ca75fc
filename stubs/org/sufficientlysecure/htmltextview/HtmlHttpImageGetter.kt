// Stands in for org.sufficientlysecure:html-textview (HtmlHttpImageGetter), which no registry here serves.
package org.sufficientlysecure.htmltextview

import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.Html
import android.widget.TextView
import java.net.URL
import kotlin.concurrent.thread

/**
 * Loads the images of an HTML text from the web. Each image starts empty and is drawn once it has
 * been downloaded; the text view is then laid out again. Images that fail to load stay empty.
 * Relative sources are resolved against baseUrl; with matchParentWidth an image is scaled to the
 * text view's width. Without a text view nothing is loaded.
 */
class HtmlHttpImageGetter(
    private val container: TextView?,
    private val baseUrl: String? = null,
    private val matchParentWidth: Boolean = false
) : Html.ImageGetter {

    override fun getDrawable(source: String?): Drawable {
        val urlDrawable = UrlDrawable()
        if (source.isNullOrEmpty() || container == null) return urlDrawable
        thread {
            try {
                val url = if (baseUrl != null) URL(URL(baseUrl), source) else URL(source)
                val bitmap = url.openStream().use { BitmapFactory.decodeStream(it) } ?: return@thread
                container.post {
                    val drawable = BitmapDrawable(container.resources, bitmap)
                    val width = if (matchParentWidth && container.width > 0) container.width else drawable.intrinsicWidth
                    val height = drawable.intrinsicHeight * width / maxOf(drawable.intrinsicWidth, 1)
                    drawable.setBounds(0, 0, width, height)
                    urlDrawable.drawable = drawable
                    urlDrawable.setBounds(0, 0, width, height)
                    container.text = container.text
                }
            } catch (e: Exception) {
                // The image stays empty
            }
        }
        return urlDrawable
    }

    private class UrlDrawable : BitmapDrawable() {
        var drawable: Drawable? = null

        override fun draw(canvas: Canvas) {
            drawable?.draw(canvas)
        }
    }
}
