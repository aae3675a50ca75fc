/*
 * String helpers: turn a GMT timestamp into a relative time phrase, swap highlight.js class
 * attributes for the styles in StyleTagsHtml, and check email syntax.
 */
package com.renmefen.shared.extensions

import android.text.format.DateUtils
import android.util.Patterns
import com.renmefen.shared.utils.StyleTagsHtml
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

fun String.formatDate(format: String): String {
    return try {
        val formatter = SimpleDateFormat(format)
        formatter.timeZone = TimeZone.getTimeZone("GMT")
        val parsedDate: Date? = formatter.parse(this)
        // An unparsable string throws and yields an empty string; a null parse result uses epoch
        // 0, so the phrase is relative to 1970.
        DateUtils.getRelativeTimeSpanString(parsedDate?.time ?: 0L).toString()
    } catch (exception: Exception) {
        ""
    }
}

fun String.replaceClassesHtml(): String {
    var htmlString = this
    val classesHtmlHashMap = hashMapOf(
        "class=\"hljs-string\"" to StyleTagsHtml.HLJS_STRING.value,
        "class=\"hljs-keyword\"" to StyleTagsHtml.HLJS_KEYWORD.value,
        "class=\"hljs-title\"" to StyleTagsHtml.HLJS_TITLE.value,
        "class=\"hljs-symbol\"" to StyleTagsHtml.HLJS_SYMBOL.value,
        "class=\"hljs-tag\"" to StyleTagsHtml.HLJS_TAG.value,
        "class=\"hljs-name\"" to StyleTagsHtml.HLJS_NAME.value,
        "class=\"hljs-params\"" to StyleTagsHtml.HLJS_PARAMS.value,
        "class=\"hljs-built_in\"" to StyleTagsHtml.HLJS_BUILT_IN.value
    )
    // Each key is the exact double-quoted attribute text; single-quoted or multi-class attributes
    // stay unchanged.
    classesHtmlHashMap.forEach {
        htmlString = htmlString.replace(it.key, it.value)
    }
    return htmlString
}

fun String.isEmailValid(): Boolean = this.isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(this).matches()
