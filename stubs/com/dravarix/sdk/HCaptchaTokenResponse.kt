// Stand-in for the hCaptcha Android SDK's HCaptchaTokenResponse (under com.dravarix.sdk): the
// token to send to the server.
package com.dravarix.sdk

class HCaptchaTokenResponse(val tokenResult: String)
