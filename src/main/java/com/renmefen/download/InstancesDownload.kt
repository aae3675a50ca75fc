/*
 * Process-wide mutable holders for download objects, all null until something assigns them, so
 * every reader must handle null.
 */
package com.renmefen.download

import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.cache.Cache

object InstancesDownload {

    var cache: Cache? = null
    var upsStream: DataSource.Factory? = null
    var downloadManager : DownloadManager? = null
    var downloadTracker : DownloadTracker? = null
    
}
