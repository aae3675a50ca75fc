/*
 * Supplies drawables for Html image tags by returning an empty placeholder at once and filling it
 * in when Coil finishes loading the source. getDrawable enqueues a request whose success callback
 * passes the loaded image to updateDrawable and then reassigns the TextView's own text, so the
 * view lays out again around the new bounds. The start and error callbacks do nothing, so a failed
 * load leaves the placeholder drawing nothing.
 */
package com.renmefen.shared.utils

import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.Html
import android.widget.TextView
import coil.Coil
import coil.request.ImageRequest
import coil.target.Target

class CoilImageGetter(private val textView: TextView) : Html.ImageGetter {

    inner class DrawablePlaceHolder : BitmapDrawable() {

        private var drawable: Drawable? = null

        override fun draw(canvas: Canvas){
            drawable?.draw(canvas)
        }

        fun updateDrawable(drawable: Drawable){
            this.drawable = drawable
            val width = drawable.intrinsicWidth
            val height = drawable.intrinsicHeight
            drawable.setBounds(0, 0, width, height)
            // The placeholder takes the image's intrinsic size so the span reserves that space; a
            // drawable with no intrinsic size reports -1 here.
            setBounds(0, 0, width, height)
        }

    }

    override fun getDrawable(source: String?): Drawable {
        val drawable = DrawablePlaceHolder()
        val imageLoader = Coil.imageLoader(textView.context)
        val request = ImageRequest.Builder(textView.context).data(source)
            .target(
                onSuccess = { result ->
                    drawable.updateDrawable(result)
                    // Re-set the text so the TextView picks up the loaded image
                    textView.text = textView.text
                },
                onStart = {

                },
                onError = {

                }
            )
            .build()
        imageLoader.enqueue(request)
        return drawable
    }

}
