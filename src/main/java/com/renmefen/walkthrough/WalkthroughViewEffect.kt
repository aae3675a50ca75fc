/*
 * Navigation event carrying the string data from a successful accountless sign-in.
 */
package com.renmefen.walkthrough

sealed class WalkthroughViewEffect {
    data class NavigateToMainActivity(val data: String): WalkthroughViewEffect()
}
