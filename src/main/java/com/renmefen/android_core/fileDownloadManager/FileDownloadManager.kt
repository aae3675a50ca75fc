/*
 * Contract for building a download request from a URL, enqueuing it, and reporting the network
 * type.
 */
package com.renmefen.android_core.fileDownloadManager

import android.app.DownloadManager

interface FileDownloadManager {
    fun requestManager(urlFile: String?): DownloadManager.Request?
    fun startDownload(request: DownloadManager.Request, titleFile: String)
    fun getTypeNetwork(): String
}
