/*
 * Builds integrity nonces. The user id, the timestamp and a secure random value are summed, and
 * the decimal text of the sum is passed through encodeBase64.
 */
@file:JvmName("GoogleApiIntegrityKt")

package com.renmefen.android_core.integrity

import com.renmefen.android_core.extensions.encodeBase64
import com.renmefen.shared.utils.getTimeStamp
import java.security.SecureRandom
import kotlin.random.asKotlinRandom

private val nonceRandom = SecureRandom().asKotlinRandom()

fun getNonceRandom(): Long {
    // nextLong draws from 1000000000000000000 inclusive up to 8999999999999999999 exclusive, so
    // every result has nineteen digits.
    return nonceRandom.nextLong(1000000000000000000L, 8999999999999999999L)
}

fun generateNonce(userId: Int): String {
    // Numeric sum of the user id, timestamp and random value
    return (userId + getTimeStamp() + getNonceRandom()).toString().encodeBase64()
}
