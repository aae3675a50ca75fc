/*
 * Loads an HTML string into a WebView and sets its font, layout and scrolling.
 */
package com.renmefen.shared.extensions

import android.util.Base64
import android.view.MotionEvent
import android.webkit.WebSettings
import android.webkit.WebView

private const val ENCODING_BASE_64 = "base64"
private const val MIME_TYPE_UTF = "text/html; charset=utf-8"

fun WebView.setConfigWebView(content: String) {
    val data: ByteArray = content.toByteArray()
    // The content is Base64-encoded so characters such as # or % in the HTML are not read as URL
    // syntax by loadData.
    this.loadData(Base64.encodeToString(data, Base64.DEFAULT), MIME_TYPE_UTF, ENCODING_BASE_64)
    // Returning true for move events consumes them, which blocks drag scrolling while taps still
    // pass through.
    this.setOnTouchListener { _, motionEvent -> motionEvent.action == MotionEvent.ACTION_MOVE }
    this.settings?.defaultFontSize = 16
    this.settings?.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
    this.settings?.javaScriptEnabled = true
    this.settings?.javaScriptCanOpenWindowsAutomatically = true
    this.isVerticalScrollBarEnabled = false
}
