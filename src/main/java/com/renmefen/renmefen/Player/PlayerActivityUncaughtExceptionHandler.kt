package com.renmefen.renmefen.Player

import com.renmefen.renmefen.Utils.VideoService

internal object PlayerActivityUncaughtExceptionHandler : Thread.UncaughtExceptionHandler {
  private val previousHandler: Thread.UncaughtExceptionHandler? = Thread.getDefaultUncaughtExceptionHandler()
  // Cancels the video service notification when the app crashes
  override fun uncaughtException(t: Thread, e: Throwable) {
        // The id must match the posting id; nothing happens while manager is null.
        try {
            VideoService.manager?.cancel(VideoService.NOTIFICAITON_ID)
        } finally {
            previousHandler?.uncaughtException(t, e)
        }
    }
}
