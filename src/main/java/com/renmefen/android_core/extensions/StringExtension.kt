package com.renmefen.android_core.extensions

import android.util.Base64

/**
 * Base64 of the string's UTF-8 bytes, without line breaks (URL-safe, as a nonce must travel in a
 * request).
 */
fun String.encodeBase64(): String =
    Base64.encodeToString(toByteArray(Charsets.UTF_8), Base64.URL_SAFE or Base64.NO_WRAP)
