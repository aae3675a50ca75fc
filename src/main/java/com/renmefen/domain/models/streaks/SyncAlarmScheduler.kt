/*
 * Suspending calls that schedule alarm sync for a user id and cancel it.
 */
package com.renmefen.domain.models.streaks

interface SyncAlarmScheduler {

    suspend fun scheduleSyncForAlarm(userId: Int)

    suspend fun cancelSyncForAlarm()
}
