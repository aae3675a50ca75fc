/*
 * Queues file downloads with the system DownloadManager and reports the network type seen at
 * construction. requestManager must come before startDownload, because it stores the URL that
 * startDownload uses to guess the MIME type. startDownload fills in the request and saves the file
 * to the public Downloads directory. It then enqueues the request and shows a toast.
 */
package com.renmefen.renmefen.Utils

import android.app.DownloadManager
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.os.Environment
import android.webkit.MimeTypeMap
import android.widget.Toast
import com.renmefen.renmefen.R

class DownloadManagerFiles(private val context: Context) {

    var connectivityManager: ConnectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    /**
     * Read once at construction; it stays uninitialized when no network is active, and
     * getTypeNetwork reports this snapshot.
     */
    lateinit var infoNetwork: NetworkInfo

    init {
        connectivityManager.activeNetworkInfo?.let { infoNetwork = it }
    }
    /**
     * Empty until requestManager receives a non-null URL; startDownload reads whatever URL was
     * stored last.
     */
    private var uriFile: String = ""

    /**
     * Returns null and leaves uriFile unchanged when urlFile is null.
     */
    fun requestManager(urlFile: String?): DownloadManager.Request? {
        return urlFile?.let {
            uriFile = it
            return DownloadManager.Request(Uri.parse(it))
        }
    }

    fun startDownload(
        request: DownloadManager.Request,
        titleFile: String
    ) {
        request.apply {
            setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE or DownloadManager.Request.NETWORK_WIFI)
            setTitle(titleFile)
            setAllowedOverRoaming(true)
            setDescription("${context.resources.getString(R.string.toast_download_file)} $titleFile")
            // For a URL ending in "report.pdf" the extension is "pdf" and the MIME type
            // "application/pdf"; an unknown extension yields null.
            setMimeType(
                MimeTypeMap.getSingleton()
                    .getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(uriFile))
            )
            setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            // titleFile serves both as the notification title and as the file name inside
            // Downloads.
            setDestinationInExternalPublicDir(
                Environment.DIRECTORY_DOWNLOADS,
                titleFile
            )
        }
        (context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager).let {
            it.enqueue(request)
            Toast.makeText(
                context,
                context.resources.getString(R.string.toast_download_file),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    fun getTypeNetwork(): String {
        // Returns "" when no network was active at construction or it is not connected; any
        // connected type other than Wi-Fi is reported as "mobile".
        return if (::infoNetwork.isInitialized && infoNetwork.isConnected)
            if (infoNetwork.type == ConnectivityManager.TYPE_WIFI) "WIFI" else "mobile"
        else
            ""
    }
}
