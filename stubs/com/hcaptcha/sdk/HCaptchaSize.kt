// Stand-in for the hCaptcha Android SDK's HCaptchaSize.
package com.hcaptcha.sdk

enum class HCaptchaSize {
    INVISIBLE, NORMAL, COMPACT
}
