/*
 * Downloads an image into Glide's cache as a file, then shows that file in an image view with
 * fit-center scaling and rounded corners. preload starts the download and returns the FutureTarget
 * that load later waits on, so preload runs first. Both bump a shared AtomicInteger before each
 * attempt, and their retry lambdas pass that same counter back in, so attempts add up across
 * calls.
 */
package com.renmefen.shared.stories.fileactions.playback

import android.os.Handler
import android.os.Looper
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.FutureTarget
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.util.concurrent.atomic.AtomicInteger

fun RequestManager.preload(
    imagePath:String,
    maxRetryAttemptsAllowed: AtomicInteger = AtomicInteger(0),
    onPreloadFailed: (Throwable) -> Unit = {},
    onSuccess:() -> Unit = {}
): FutureTarget<File> {
    // Counts this attempt before the request is built; the retry lambda below receives this same
    // counter.
    maxRetryAttemptsAllowed.set(maxRetryAttemptsAllowed.get() + 1)
    return downloadOnly()
        .load(imagePath)
        .listener(
            RequestListener(
                maxRetryAttemptsAllowed,
                onPreloadFailed,
                { preload(imagePath, maxRetryAttemptsAllowed) },
                { onSuccess.invoke() }
            )
        )
        .submit()
}

suspend fun FutureTarget<File>.load(
    view: AppCompatImageView,
    cornerRadius: Int = 1,
    maxRetryAttemptsAllowed: AtomicInteger = AtomicInteger(0),
    onErrorLoading: (Throwable) -> Unit = {},
    onSuccess: () -> Unit = {}
) {
    maxRetryAttemptsAllowed.set(maxRetryAttemptsAllowed.get() + 1)
    // get() blocks until the download ends, so it runs on the IO dispatcher; a throw from it or
    // from the Glide chain reaches onFailure.
    runCatching {
        withContext(Dispatchers.IO) { get() }
    }.mapCatching { file ->
        Glide.with(view)
            .load(file)
            .transform(FitCenter(), RoundedCorners(cornerRadius))
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .addListener(
                RequestListener(
                    maxRetryAttemptsAllowed,
                    onErrorLoading,
                    {
                        // The retry reuses this FutureTarget and counter; onSuccess is not passed,
                        // so it takes its default.
                        load(
                            view = view,
                            cornerRadius = cornerRadius,
                            maxRetryAttemptsAllowed = maxRetryAttemptsAllowed,
                            onErrorLoading = onErrorLoading
                        )
                    },
                    { onSuccess.invoke() }
                )
            )
            .into(view)
    }.onFailure { throwable ->
        if (maxRetryAttemptsAllowed.get() < MAX_RETRY_ATTEMPTS_ALLOWED) {
            load(
                view = view,
                cornerRadius = cornerRadius,
                maxRetryAttemptsAllowed = maxRetryAttemptsAllowed,
                onErrorLoading = onErrorLoading
            )
        } else {
            // From a counter of 0, the first call raises it to 1, and 1 < 1 is false, so a first
            // failure lands here without retry.
            onErrorLoading.invoke(throwable)
        }
    }
}

/**
 * Handler.post returns whether the runnable was queued, and that Boolean is this function's
 * result.
 */
fun runOnNewHandler(runnable: () -> Unit) =
    Handler(Looper.getMainLooper()).run { post(runnable) }

const val MAX_RETRY_ATTEMPTS_ALLOWED = 1
