/*
 * Closed set of flows that ToFlowNavigatable implementers can navigate to.
 */
package com.renmefen.shared.navigation

sealed class NavigationFlow {
    object Explorer : NavigationFlow()
}
