/*
 * Queues file downloads through the system DownloadManager and reports the network type.
 * requestManager wraps a URL in a request and stores the URL. startDownload configures the
 * request, takes its MIME type from that stored URL, enqueues it and shows a toast. The two calls
 * must therefore be paired, in that order. getTypeNetwork reads the network info captured when the
 * object was built.
 */
package com.renmefen.android_core.fileDownloadManager

import android.app.DownloadManager
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.os.Environment
import android.webkit.MimeTypeMap
import android.widget.Toast

import com.renmefen.android_core.R

class FileDownloadManagerImpl(private val _context: Context) : FileDownloadManager {
    var connectivityManager: ConnectivityManager = _context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    var infoNetwork: NetworkInfo? = connectivityManager.activeNetworkInfo
    /**
     * URL from the latest non-null requestManager call; startDownload reads it to pick the MIME
     * type.
     */
    private var uriFile: String = ""

    override fun requestManager(urlFile: String?): DownloadManager.Request? {
        return if (urlFile != null) {
            uriFile = urlFile
            DownloadManager.Request(Uri.parse(urlFile))
        } else {
            null
        }
    }

    override fun startDownload(request: DownloadManager.Request, titleFile: String) {
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE
                or DownloadManager.Request.NETWORK_WIFI)
        request.setTitle(titleFile)
        request.setAllowedOverRoaming(true)
        request.setDescription(titleFile)
        request.setMimeType(
            MimeTypeMap.getSingleton()
                .getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(uriFile))
        )
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, titleFile)

        val downloadManager =
            _context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        downloadManager.enqueue(request)

        Toast.makeText(_context, _context.resources.getString(R.string.toast_download_file), Toast.LENGTH_SHORT).show()
    }

    override fun getTypeNetwork(): String {
        // Returns WIFI for a connected Wi-Fi network, mobile for any other connected type, and an
        // empty string when there is no connection.
        return if (infoNetwork != null && infoNetwork!!.isConnected) {
            if (infoNetwork?.type == ConnectivityManager.TYPE_WIFI)
                "WIFI"
            else
                "mobile"
        } else {
            ""
        }
    }
}
