/*
 * Forwards picture-in-picture button taps to the screen through PipActionsDelegate.
 * registerReceiver and unregisterReceiver must be paired: the first stores the receiver and the
 * lifecycle owner it observes with, and the second clears the delegate and then uses them to
 * detach that observer.
 */
package com.renmefen.materialview.utils

import android.app.RemoteAction
import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.renmefen.renmefen.Player.PipActionReceiver
import com.renmefen.renmefen.Player.PipActionsDelegate
import com.renmefen.renmefen.Player.PlayBackActions

/**
 * The picture-in-picture buttons of the material screen (previous, play/pause, next) and the
 * receiver that hands their taps back to the screen while it is in picture-in-picture.
 */
class PipActionsManager(
    private val pipActionsDelegate: PipActionsDelegate = PipActionsDelegate()
) {
    private var receiver: PipActionReceiver? = null
    private var owner: LifecycleOwner? = null

    fun getPipActions(context: Context, isPlaying: Boolean): List<RemoteAction> =
        pipActionsDelegate.getPipActions(context, isPlaying)

    /**
     * Delivery also stops on its own once owner is destroyed, because LiveData drops observers at
     * that point.
     */
    fun registerReceiver(context: Context, owner: LifecycleOwner, onAction: (PlayBackActions?) -> Unit) {
        this.owner = owner
        receiver = pipActionsDelegate.registerReceiver(context).also { pipReceiver ->
            pipReceiver.pipAction.observe(owner) { onAction(it) }
        }
    }

    /**
     * A second call finds both fields null and skips removing observers.
     */
    fun unregisterReceiver(context: Context) {
        pipActionsDelegate.clear(context)
        owner?.let { receiver?.pipAction?.removeObservers(it) }
        receiver = null
        owner = null
    }
}
