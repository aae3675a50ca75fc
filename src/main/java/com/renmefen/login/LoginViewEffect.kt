/*
 * One-off login events; navigation carries the string from a successful sign-in.
 */
package com.renmefen.login

sealed class LoginViewEffect {
    data class NavigateToMainActivity(val data: String) : LoginViewEffect()
}
