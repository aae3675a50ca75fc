/*
 * Holds highlight.js class attribute strings, each named after the StyleTagsHtml entry for the
 * same token kind, so a class attribute can be paired with its inline style.
 */
@file:JvmName("StyleTagsHtmlKt")

package com.renmefen.shared.utils

const val HLJS_KEYWORD_CLASS = "class=\"hljs-keyword\""
const val HLJS_TITLE_CLASS = "class=\"hljs-title\""
const val HLJS_SYMBOL_CLASS = "class=\"hljs-symbol\""
const val HLJS_STRING_CLASS = "class=\"hljs-string\""
const val HLJS_TAG_CLASS = "class=\"hljs-tag\""
const val HLJS_NAME_CLASS = "class=\"hljs-name\""
const val HLJS_PARAMS_CLASS = "class=\"hljs-params\""
const val HLJS_BUILT_IN_CLASS = "class=\"hljs-built_in\""
