/*
 * Guards Navigation component actions so they run only from the destination that is expected.
 */
package com.renmefen.renmefen.Utils

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController

/**
 * Navigation inside the tab graphs. An action is followed only while the caller's destination is
 * the current one and the action exists from it, so a second tap or a late callback does nothing
 * instead of throwing "navigation action is unknown to this NavController".
 */
object Navigation {
    /**
     * Uses the fragment's own NavController; arguments may be null.
     */
    fun safeNavigate(fragment: Fragment, fragmentId: Int, actionResId: Int, arguments: Bundle?) {
        fragment.findNavController().safeNavigate(fragmentId, actionResId, arguments)
    }
}

fun NavController.safeNavigate(fragmentId: Int, actionResId: Int, arguments: Bundle?) {
    // With no current destination, e.g. before a graph is set, nothing happens.
    val destination = currentDestination ?: return
    // After a quick double tap, the first navigate has already moved away from fragmentId, so the
    // second call is dropped.
    if (destination.id == fragmentId && destination.getAction(actionResId) != null) {
        navigate(actionResId, arguments)
    }
}
