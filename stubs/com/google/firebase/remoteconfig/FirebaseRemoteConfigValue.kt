// Stand-in for Firebase Remote Config's FirebaseRemoteConfigValue (com.google.firebase:firebase-config).
package com.google.firebase.remoteconfig

/**
 * Only three readers are declared; Firebase's interface also has asDouble, asByteArray and
 * getSource.
 */
interface FirebaseRemoteConfigValue {
    fun asString(): String
    fun asBoolean(): Boolean
    fun asLong(): Long
}
