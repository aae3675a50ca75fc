/*
 * Builds an hCaptcha client for a given site key, set up as an invisible challenge with the
 * loading indicator off and a custom script endpoint.
 */
package com.renmefen.shared.utils

import android.content.Context
import com.hcaptcha.sdk.HCaptcha
import com.hcaptcha.sdk.HCaptchaConfig
import com.hcaptcha.sdk.HCaptchaSize

private fun getCaptchaConfig(apiKeySite: String): HCaptchaConfig = HCaptchaConfig.builder()
    .siteKey(apiKeySite)
    .apiEndpoint(API_ENDPOINT)
    .size(HCaptchaSize.INVISIBLE)
    .loading(false)
    .build()

/**
 * verifyWithHCaptcha starts the challenge at once; callers attach listeners to the returned client
 * to receive the token or the error.
 */
fun getCaptchaClient(context: Context, apiKeySite: String): HCaptcha =
    HCaptcha.getClient(context).verifyWithHCaptcha(getCaptchaConfig(apiKeySite))

/**
 * Separate site keys for three flows; pass one as apiKeySite.
 */
const val API_SITE_KEY_ACCOUNTLESS = "YOUR_HCAPTCHA_SITE_KEY_ACCOUNTLESS"
const val API_SITE_KEY_ONBOARDING = "YOUR_HCAPTCHA_SITE_KEY_ONBOARDING"
const val API_SITE_KEY_LOGIN = "YOUR_HCAPTCHA_SITE_KEY_LOGIN"
const val API_ENDPOINT = "https://dravarix.com/1/api.js"
