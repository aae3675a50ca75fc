/*
 * Returns the next value a LiveData emits, blocking the calling thread until a value arrives or
 * the timeout passes, whichever comes first.
 */
package com.renmefen.domain

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

@Throws(InterruptedException::class, TimeoutException::class)
fun <T> LiveData<T>.getOrAwaitValue(
    time: Long = 2,
    timeUnit: TimeUnit = TimeUnit.SECONDS
): T {
    var data: T? = null
    val latch = CountDownLatch(1)
    // The latch lets this thread wait for a callback that runs elsewhere, and observeForever needs
    // no lifecycle owner.
    observeForever(object : Observer<T> {
        override fun onChanged(value: T?) {
            data = value
            latch.countDown()
            // The observer removes itself after the first value, so later emissions cannot
            // overwrite data.
            this@getOrAwaitValue.removeObserver(this)
        }
    })

    // await returns false if the count never reaches zero, by default within 2 seconds.
    if (!latch.await(time, timeUnit)) {
        throw TimeoutException("LiveData value was never set.")
    }
    @Suppress("UNCHECKED_CAST")
    return data as T
}
