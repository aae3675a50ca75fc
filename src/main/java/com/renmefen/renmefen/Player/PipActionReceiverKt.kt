/*
 * Shared action and extra keys linking the picture-in-picture PendingIntents to their receiver.
 */
@file:JvmName("PipActionReceiverKt")

package com.renmefen.renmefen.Player

const val ACTION_MEDIA_CONTROL = "action_media_control"

const val EXTRA_MEDIA_CONTROL_ACTION = "extra_media_control_action"
