// Stand-in for the hCaptcha Android SDK's HCaptchaException.
package com.hcaptcha.sdk

class HCaptchaException(message: String?) : Exception(message)
