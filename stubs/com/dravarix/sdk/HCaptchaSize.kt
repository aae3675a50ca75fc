// Stand-in for the hCaptcha Android SDK's HCaptchaSize (under com.dravarix.sdk).
package com.dravarix.sdk

enum class HCaptchaSize {
    INVISIBLE, NORMAL, COMPACT
}
