// Stand-in for the hCaptcha Android SDK client (com.github.hcaptcha:hcaptcha-android-sdk), which
// no registry here serves. No challenge can be shown, so every verification succeeds with
// hCaptcha's published test response token; listeners are called on the main thread, as the
// SDK's are.
package com.hcaptcha.sdk

import android.content.Context
import android.os.Handler
import android.os.Looper

class HCaptcha private constructor(private val context: Context) {
    private var config: HCaptchaConfig? = null
    private var result: HCaptchaTokenResponse? = null
    private var error: HCaptchaException? = null
    private val handler = Handler(Looper.getMainLooper())

    fun verifyWithHCaptcha(config: HCaptchaConfig): HCaptcha {
        this.config = config
        result = HCaptchaTokenResponse(TEST_RESPONSE_TOKEN)
        return this
    }

    fun addOnSuccessListener(listener: OnSuccessListener<HCaptchaTokenResponse>): HCaptcha {
        result?.let { response -> handler.post { listener.onSuccess(response) } }
        return this
    }

    fun addOnFailureListener(listener: OnFailureListener): HCaptcha {
        error?.let { exception -> handler.post { listener.onFailure(exception) } }
        return this
    }

    companion object {
        private const val TEST_RESPONSE_TOKEN = "10000000-aaaa-bbbb-cccc-000000000001"

        @JvmStatic
        fun getClient(context: Context): HCaptcha = HCaptcha(context)
    }
}

fun interface OnSuccessListener<T> {
    fun onSuccess(result: T)
}

fun interface OnFailureListener {
    fun onFailure(exception: HCaptchaException)
}
