/*
 * Declares how to schedule and cancel a local alarm, with each call tagged by an action string.
 * The companion holds shared constants for the action, the event labels and the scheme and host
 * values.
 */
package com.renmefen.domain.models.streaks

interface AlarmHandler {

    fun cancelAlarm(
        alarm: LocalAlarmItem,
        action: String
    )

    fun scheduleAlarm(
        alarm: LocalAlarmItem,
        action: String
    )

    companion object {
        const val ACTION = "com.renmefen.newhome.streaks.receivers.ALARM"

        const val STREAK_ALARM_EVENT = "recordatorios de racha"
        const val STREAK_SECTION_EVENT = "home"

        const val SCHEMA = "platziapp"
        const val STREAK_ALARM_HOST = "alarm"

        // Key names for passing an alarm's id, title and message.
        const val NOTIFICATION_ID = "notification_id"
        const val NOTIFICATION_TITLE = "notification_title"
        const val NOTIFICATION_MESSAGE = "notification_message"
    }
}
