/*
 * Outcome of a download: completed with material ids, loading, or failed.
 */
package com.renmefen.renmefen.downloads

sealed class DownloadState {

    class Completed(val materialIds: List<Int>) : DownloadState()

    object Loading : DownloadState()

    object Error : DownloadState()
}
