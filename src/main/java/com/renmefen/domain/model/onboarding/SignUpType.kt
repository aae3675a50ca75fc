/*
 * Lists the sign-up methods, each paired with a string identifier in type.
 */
package com.renmefen.domain.model.onboarding

enum class SignUpType(var type: String) {
    PASSWORD("password"),
    FACEBOOK("facebook"),
    TWITTER("twitter"),
    GOOGLE("google-id-token")
}
