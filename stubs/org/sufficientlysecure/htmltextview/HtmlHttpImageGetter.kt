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
 */
class HtmlHttpImageGetter(private val container: TextView) : Html.ImageGetter {

    override fun getDrawable(source: String?): Drawable {
        val urlDrawable = UrlDrawable()
        if (source.isNullOrEmpty()) return urlDrawable
        thread {
            try {
                val bitmap = URL(source).openStream().use { BitmapFactory.decodeStream(it) } ?: return@thread
                container.post {
                    val drawable = BitmapDrawable(container.resources, bitmap)
                    drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                    urlDrawable.drawable = drawable
                    urlDrawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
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
