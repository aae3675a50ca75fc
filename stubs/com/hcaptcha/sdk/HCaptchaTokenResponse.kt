// Stand-in for the hCaptcha Android SDK's HCaptchaTokenResponse: the token to send to the server.
package com.hcaptcha.sdk

class HCaptchaTokenResponse(val tokenResult: String)
