/*
 * Suspends until the upload status value arrives, then until the work state completes, in that
 * order.
 */
package com.renmefen.downloads.viewmodels

import kotlinx.coroutines.Deferred

suspend fun awaitWorkRequest(updateUploadStatus: Deferred<Int>, workState: Deferred<Unit>) {
    updateUploadStatus.await()
    workState.await()
}
