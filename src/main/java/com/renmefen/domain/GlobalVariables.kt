/*
 * Holds app-wide state: a shared Cache built with capacity argument 4, a lazily created singleton,
 * and the selected region. The external functions return strings from native code, and each call
 * needs a registered native implementation or it throws UnsatisfiedLinkError.
 */
package com.renmefen.domain

import cache.Cache

class GlobalVariables {

    companion object {
        @JvmField
        val cache = Cache(4)

        @Volatile
        @JvmField
        var instance: GlobalVariables? = null

        /**
         * Double-checked locking: the second null check inside synchronized stops two threads that
         * both saw null from each building an instance, and the Volatile field makes the stored
         * object visible to other threads.
         */
        fun getInstance(): GlobalVariables =
            instance ?: synchronized(this) { instance ?: GlobalVariables().also { instance = it } }
    }

    @Volatile
    var selectedRegion: Int = 0
        /**
         * The private setter routes outside writes through setSelectedRegion; the value reads 0
         * until one is made.
         */
        private set

    fun setSelectedRegion(region: Int) {
        selectedRegion = region
    }

    external fun getGoogleDefaultClientId(): String

    external fun getUserAgent(): String

    external fun getWebViewUserAgent(): String

    external fun getKeyIterable(): String

    external fun getKeyCertificate(): String

    external fun getAlgoliaAppId(): String

    external fun getAlgoliaApiKey(): String

    external fun getCaptchaKeyAccountless(): String

    external fun getClientId(): String

    external fun getClientS(): String

    external fun getClientIdProperty(): String

    external fun getClientSProperty(): String

    external fun getTokenAuthProperty(): String

    external fun getUserAgentProperty(): String

    external fun getOrganizationIdProperty(): String

    external fun getOrganizationId(): String

}
