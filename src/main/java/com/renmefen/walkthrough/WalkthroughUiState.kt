/*
 * Screen states the walkthrough view model publishes: accountless loading or error.
 */
package com.renmefen.walkthrough

sealed class WalkthroughUiState {
    object LoadingAccountless: WalkthroughUiState()
    object Error: WalkthroughUiState()
}
