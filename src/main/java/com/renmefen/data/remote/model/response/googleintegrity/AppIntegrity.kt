/*
 * Deserializable model of app integrity fields, each nullable with a default. Equality and hashing
 * look only at the certificate digest array, compared by content, so the other three fields never
 * affect either.
 */
package com.renmefen.data.remote.model.response.googleintegrity

import kotlinx.serialization.Serializable

@Serializable
data class AppIntegrity(
    val appRecognitionVerdict: String? = "",
    val packageName: String? = "",
    val certificateSha256Digest: Array<String>? = arrayOf(),
    val versionCode: Long? = 0
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as AppIntegrity

        // Arrays compare by reference by default, so contentEquals checks element by element. Two
        // nulls count as equal, and a single null as unequal.
        if (certificateSha256Digest != null) {
            if (other.certificateSha256Digest == null) return false
            if (!certificateSha256Digest.contentEquals(other.certificateSha256Digest)) return false
        } else if (other.certificateSha256Digest != null) return false

        return true
    }

    override fun hashCode(): Int {
        return certificateSha256Digest?.contentHashCode() ?: 0
    }
}
