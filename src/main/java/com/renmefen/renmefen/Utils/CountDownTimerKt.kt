/*
 * Map keys under which CountDownTimer posts each remaining time unit.
 */
@file:JvmName("CountDownTimerKt")

package com.renmefen.renmefen.Utils

const val label_days = "days"
const val label_hours = "hours"
const val label_minutes = "minutes"
const val label_seconds = "Seconds"
