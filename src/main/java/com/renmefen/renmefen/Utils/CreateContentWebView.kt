/*
 * Wraps an HTML fragment in a page with a fixed stylesheet, and loads HTML text into a WebView
 * with fixed display settings. setConfigWebView takes any HTML string, such as the page built by
 * createContentHTML. It base64-encodes the text before loading it. It also blocks drag gestures on
 * the view.
 */
package com.renmefen.renmefen.Utils

import android.util.Base64
import android.view.MotionEvent
import android.webkit.WebSettings
import android.webkit.WebView

object CreateContentWebView {

    fun setConfigWebView(webView: WebView, content: String) {
        // Base64 keeps characters such as # and % in the HTML from being read as URL syntax by
        // loadData; the "base64" argument on the next line tells the WebView to decode it.
        // Kotlin's toByteArray encodes UTF-8, which matches the declared charset.
        val base64Content = content.toByteArray().let {
            Base64.encodeToString(it, Base64.DEFAULT)
        }

        webView.let { web ->
            web.loadData(base64Content, "text/html; charset=utf-8", "base64")
            // Returning true for move events consumes them so the WebView does not scroll on a
            // drag; every other event returns false and reaches the WebView, so taps still work.
            web.setOnTouchListener { _, event -> event.action == MotionEvent.ACTION_MOVE }
            web.settings.defaultFontSize = 16
            web.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
            web.settings.javaScriptEnabled = true
            web.settings.javaScriptCanOpenWindowsAutomatically = true
            web.isVerticalScrollBarEnabled = false
        }
    }

    /**
     * The content is inserted into the body without escaping, so it is rendered as markup. Body
     * text is white, and code blocks and hljs classes get their own colours.
     */
    fun createContentHTML(content: String) = """
              <html>
                  <style>
                    body{overflow-x: hidden; padding: 0 10px; color: white}
                    p{line-height: 24px;}
                    h1{font-size: 24px;}
                    h2{font-size: 20px;}
                    li{line-height: 28px;}
                    img{max-width: 100%;}
                    a{color: dodgerblue}
                    code{display: block; width: 100%; overflow-x: auto; background-color: #272822; color: indianred; padding: 6px; white-space: pre-wrap; word-wrap: break-word;}
                    pre{border-radius: 5px}
                    iframe{width: 100%; max-width: 100%;}
                    .hljs-tag{display: block}
                    .hljs-function{ color: lightskyblue }
                    .hljs-title{ color: lightskyblue }
                    .hljs-keyword{ color: lightpink }
                    .hljs-string{ color: white }
                    .hljs-number{ color: white }
                    .hljs-value{ color: white }
                    .hljs-params{ color: orange }
                    .hljs-comment{ color: darkgray }
                    .pre{ color: lightsalmon }
                  </style>
                  <body>
                      $content
                  </body>
              </html>
          """.trimIndent()
}
