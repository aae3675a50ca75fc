/*
 * Builds styled text for TextViews: colours or bolds parts of a string, renders contribution HTML
 * with images loaded through CoilImageGetter, and renders plain HTML. Each function replaces the
 * view's whole text.
 */
package com.renmefen.shared.extensions

import android.graphics.Typeface
import android.text.Html
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.renmefen.domain.model.contributions.Contribution
import com.renmefen.shared.utils.CoilImageGetter

fun TextView.concatColorText(
    normalText: Int,
    colorText: String,
    divider: String = " ",
    @ColorRes color: Int
) {
    // Order is the string resource, then divider, then the coloured text, which alone gets the
    // span.
    val normalTextName = SpannableStringBuilder()
        .append(context.getString(normalText))
        .append(divider)
    val colorTextName = SpannableString(colorText)
    // The span covers the whole coloured string; exclusive bounds keep text appended later from
    // inheriting the colour.
    colorTextName.setSpan(
        ForegroundColorSpan(ContextCompat.getColor(context, color)),
        0,
        colorText.length,
        SPAN_EXCLUSIVE_EXCLUSIVE
    )
    normalTextName.append(colorTextName)
    this.setText(normalTextName, TextView.BufferType.SPANNABLE)
}

/**
 * Shows middleText tinted (bold when isBoldMiddleText), then spacingText and secondText, as in
 * "Nuevo curso • hace 2 horas".
 */
fun TextView.concatColorText(
    secondText: String,
    middleText: String,
    spacingText: String = " ",
    @ColorRes color: Int,
    isBoldMiddleText: Boolean = false
) {
    val middle = SpannableString(middleText)
    middle.setSpan(
        ForegroundColorSpan(ContextCompat.getColor(context, color)),
        0,
        middleText.length,
        SPAN_EXCLUSIVE_EXCLUSIVE
    )
    if (isBoldMiddleText) {
        middle.setSpan(StyleSpan(Typeface.BOLD), 0, middleText.length, SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    // The middle text is placed first, so both spans start at index 0 of the result.
    val text = SpannableStringBuilder().append(middle).append(spacingText).append(secondText)
    this.setText(text, TextView.BufferType.SPANNABLE)
}

fun TextView.setContributionContent(contribution: Contribution) {
    if (contribution.content.isNotEmpty()) {
        val imageGetter = CoilImageGetter(this)
        val farewellText = Html.fromHtml(contribution.content, imageGetter, null)
        // Trimming drops the trailing newlines Html.fromHtml adds after block tags such as
        // paragraphs.
        val farewellTextTrimmed = farewellText.trim()
        text = farewellTextTrimmed
    } else {
        // Empty content falls back to the plain title.
        text = contribution.title
    }
}

/**
 * Shows text with its numbers in bold and the letters regular, as in a countdown
 * ("3 días 04 horas").
 */
fun TextView.setTextNoBoldLettersBoldNumbers(text: String) {
    val spannable = SpannableString(text)
    // Each run of digits gets one span: in "3 días 04 horas" the ranges are 0..0 and 7..8, so end
    // indexes are last + 1, giving 1 and 9.
    Regex("\\d+").findAll(text).forEach { number ->
        spannable.setSpan(
            StyleSpan(Typeface.BOLD),
            number.range.first,
            number.range.last + 1,
            SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    this.text = spannable
}

/**
 * Shows html as styled text (tags rendered, not printed).
 */
fun TextView.setTextHtml(html: String) {
    // Compact mode separates block elements with single newlines; this overload needs API 24.
    text = Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT)
}
