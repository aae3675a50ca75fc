/*
 * Broadcast receiver that reads a PlayBackActions value from the media control extra and publishes
 * it through read-only LiveData; an intent lacking that extra publishes null.
 */
package com.renmefen.renmefen.Player

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class PipActionReceiver : BroadcastReceiver() {
    private val _pipAction = MutableLiveData<PlayBackActions>()
    val pipAction: LiveData<PlayBackActions> = _pipAction

    override fun onReceive(context: Context?, intent: Intent?) {
        _pipAction.value =
            intent?.getParcelableExtra(EXTRA_MEDIA_CONTROL_ACTION)
    }
}
