/*
 * Renders a contribution's HTML body into a TextView with clickable links, falling back to the
 * title when the content string is empty.
 */
package com.renmefen.community

import android.content.Context
import android.text.method.LinkMovementMethod
import android.widget.TextView
import com.renmefen.domain.model.contributions.Contribution
import com.renmefen.shared.interfaces.HandleClickLinksInterface
import org.sufficientlysecure.htmltextview.HtmlFormatter

interface ContributionInterface : HandleClickLinksInterface {
    fun setContribution(
        contribution: Contribution,
        contentContribution: TextView?,
        context: Context?
    ) {
        // Only an empty string falls back to the title; content that is just whitespace is still
        // rendered as is.
        val rawString = contribution.content.ifEmpty {
            contribution.title
        }
        val builder = htmlBuilder(rawString, contentContribution)
        handleClickLinks(builder, context)
        val content = HtmlFormatter.formatHtml(builder)
        // With a null TextView the builder is still produced, but nothing is assigned.
        contentContribution?.text = content
        // Without this movement method, link spans would display but taps on them would not be
        // handled.
        contentContribution?.movementMethod = LinkMovementMethod.getInstance()
    }

}
