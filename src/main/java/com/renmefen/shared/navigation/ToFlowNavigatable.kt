/*
 * Contract for components able to switch the app into a given NavigationFlow.
 */
package com.renmefen.shared.navigation

interface ToFlowNavigatable {
    fun navigateToFlow(destination: NavigationFlow)
}
