/*
 * App section of the integrity payload; every field is nullable, defaulting to an empty string,
 * empty list or zero.
 */
package com.renmefen.domain.model.deviceintegrity

data class AppIntegrityRoot(
    val appRecognitionVerdict: String? = "",
    val packageName: String? = "",
    val certificateSha256Digest: List<String>? = listOf(),
    val versionCode: Long? = 0
)
