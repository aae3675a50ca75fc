package com.renmefen.renmefen.Player

import com.renmefen.renmefen.Utils.VideoService

internal object PlayerActivityUncaughtExceptionHandler : Thread.UncaughtExceptionHandler {
  // Cancels the video service notification when the app crashes
  override fun uncaughtException(t: Thread, e: Throwable) {
        // Id 0 must match the posting id; nothing happens while manager is null.
        VideoService.manager?.cancel(0)
    }
}
