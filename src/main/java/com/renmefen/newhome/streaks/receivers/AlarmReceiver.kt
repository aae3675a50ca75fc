/*
 * Broadcast receiver that, on each alarm, resolves the streaks repository through a Hilt entry
 * point and handles the intent's notification_id extra in a background coroutine.
 */
package com.renmefen.newhome.streaks.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import dagger.hilt.android.EntryPointAccessors
import entrypoints.StreaksEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class AlarmReceiver : BroadcastReceiver() {
    /**
     * Each receiver instance owns this scope, whose coroutines run on Dispatchers.IO.
     */
    val scope = CoroutineScope(Dispatchers.IO + Job())

    override fun onReceive(
        context: Context?,
        intent: Intent?,
    ) {
        // Without a context there is no application to resolve the entry point from, so the
        // broadcast is dropped.
        val applicationContext = context?.applicationContext ?: return
        val streaksRepository =
            EntryPointAccessors.fromApplication(applicationContext, StreaksEntryPoint::class.java).provideStreaksRepository()

        // A missing intent or missing extra skips handling, although the repository has already
        // been resolved by this point.
        intent?.getStringExtra("notification_id")?.let { notificationType ->
            scope.launch {
                handleNotification(streaksRepository, notificationType, context)
            }
        }
    }
}
