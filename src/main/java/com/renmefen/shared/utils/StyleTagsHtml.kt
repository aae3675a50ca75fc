/*
 * Maps highlight.js token kinds to inline color style attributes, each value a complete HTML
 * attribute; several kinds share one color.
 */
package com.renmefen.shared.utils

enum class StyleTagsHtml(val value: String) {
    HLJS_KEYWORD ("style=\"color: #f92672\""),
    HLJS_TITLE ("style=\"color: #a6e22e\""),
    HLJS_SYMBOL ("style=\"color: #bf79db\""),
    HLJS_STRING ("style=\"color: #a6e22e\""),
    HLJS_TAG ("style=\"color: #f92672\""),
    HLJS_NAME ("style=\"color: #f92672\""),
    HLJS_PARAMS ("style=\"color: #ffc107\""),
    HLJS_BUILT_IN ("style=\"color: #a6e22e\"")
}
