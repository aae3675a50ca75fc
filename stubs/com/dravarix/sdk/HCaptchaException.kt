// Stand-in for the hCaptcha Android SDK's HCaptchaException (under com.dravarix.sdk).
package com.dravarix.sdk

class HCaptchaException(message: String?) : Exception(message)
