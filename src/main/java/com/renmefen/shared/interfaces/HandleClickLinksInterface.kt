package com.renmefen.shared.interfaces

import android.content.Context
import android.content.Intent
import android.widget.TextView
import com.renmefen.shared.WebViewActivity
import com.renmefen.shared.extensions.replaceClassesHtml
import org.sufficientlysecure.htmltextview.HtmlFormatterBuilder
import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter

/*
* html-textview library doesn't support html classes(custom-tags) in sub sections of the main tag
* so that we have to replace the classes html with css classes style or transform.
* Also, transform links to URL links with a specific click handle for each.
* */
interface HandleClickLinksInterface {
    /**
     * Classes in the HTML are rewritten before parsing, and images load over HTTP into the given
     * TextView; the null and true arguments are passed straight to HtmlHttpImageGetter.
     */
    fun htmlBuilder(text: String, textView: TextView?): HtmlFormatterBuilder {
        return HtmlFormatterBuilder()
            .setHtml(text.replaceClassesHtml())
            .setImageGetter(
                HtmlHttpImageGetter(
                    textView,
                    null,
                    true
                )
            )
    }

    fun handleClickLinks(
        htmlBuilder: HtmlFormatterBuilder,
        context: Context?,
    ) {
        // Returning true marks each link click as handled, even when context is null and nothing
        // opens.
        htmlBuilder.setOnClickATagListener { _, _, url ->
            context?.let {
                val intent = Intent(context, WebViewActivity::class.java)
                // WebViewActivity reads the link URL from the "contentWebView" extra, so that key
                // must stay in step.
                intent.putExtra("contentWebView", url)
                context.startActivity(intent)
            }
            true
        }
    }
}
