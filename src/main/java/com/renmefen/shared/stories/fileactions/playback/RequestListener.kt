/*
 * Connects Glide load callbacks to handlers supplied by the caller. A failed load either launches
 * onRetry or reports the error, depending on the shared counter. A successful load launches
 * onSuccess. Both paths run inside runOnNewHandler.
 */
package com.renmefen.shared.stories.fileactions.playback

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.target.Target
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class RequestListener<T>(
    private val maxRetryAttemptsAllowed: AtomicInteger,
    private val onMaxRetryAttemptsReached: (Throwable) -> Unit,
    private val onRetry: suspend () -> Unit = {},
    private val onSuccess: suspend () -> Unit = {},
) : com.bumptech.glide.request.RequestListener<T>, CoroutineScope {
    // Each access builds a new Job, so every launch gets its own parent job on the main
    // dispatcher, and no single cancel stops them all.
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + Job()

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<T>?,
        isFirstResource: Boolean,
    ): Boolean {
        runOnNewHandler {
            // The counter is only read here: 0 or below launches onRetry, while 1 or more reports
            // the error.
            if (maxRetryAttemptsAllowed.get() < 1) {
                launch { onRetry() }
            } else {
                // When e is null, the fallback exception's cause is also null.
                onMaxRetryAttemptsReached(e ?: IllegalArgumentException("Unknown error with image", e))
            }
        }
        // Returning false lets Glide still deliver the failure to the target.
        return false
    }

    override fun onResourceReady(
        resource: T?,
        model: Any?,
        target: Target<T>?,
        dataSource: DataSource?,
        isFirstResource: Boolean,
    ): Boolean {
        runOnNewHandler {
            launch { onSuccess() }
        }
        return false
    }
}
