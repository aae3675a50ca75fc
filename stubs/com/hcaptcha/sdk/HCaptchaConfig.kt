// Stand-in for the hCaptcha Android SDK's HCaptchaConfig.
package com.hcaptcha.sdk

class HCaptchaConfig private constructor(
    val siteKey: String?,
    val apiEndpoint: String?,
    val size: HCaptchaSize,
    val loading: Boolean
) {
    class Builder {
        private var siteKey: String? = null
        private var apiEndpoint: String? = null
        private var size = HCaptchaSize.INVISIBLE
        private var loading = true

        fun siteKey(siteKey: String) = apply { this.siteKey = siteKey }
        fun apiEndpoint(apiEndpoint: String) = apply { this.apiEndpoint = apiEndpoint }
        fun size(size: HCaptchaSize) = apply { this.size = size }
        fun loading(loading: Boolean) = apply { this.loading = loading }
        /**
         * build() here accepts an unset site key and keeps it null, unlike the SDK's builder,
         * which rejects a null siteKey.
         */
        fun build() = HCaptchaConfig(siteKey, apiEndpoint, size, loading)
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}
