/*
 * Deserializable model holding the device recognition verdict strings. Equality and hashing use
 * the array's contents rather than its identity.
 */
package com.renmefen.data.remote.model.response.googleintegrity

import kotlinx.serialization.Serializable

@Serializable
data class DeviceIntegrity(
    val deviceRecognitionVerdict: Array<String>? = arrayOf()
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DeviceIntegrity

        // Two nulls count as equal, while exactly one null makes the objects unequal.
        if (deviceRecognitionVerdict != null) {
            if (other.deviceRecognitionVerdict == null) return false
            if (!deviceRecognitionVerdict.contentEquals(other.deviceRecognitionVerdict)) return false
        } else if (other.deviceRecognitionVerdict != null) return false

        return true
    }

    override fun hashCode(): Int {
        // A null array hashes to 0, which matches equals treating two nulls as equal.
        return deviceRecognitionVerdict?.contentHashCode() ?: 0
    }
}
