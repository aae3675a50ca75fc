/*
 * Hands one resource file to the system DownloadManager and then tells the user the download has
 * started. downloadFile builds a request from the file URL through requestManager, sets its title,
 * MIME type and Downloads destination, enqueues it, and shows a toast.
 */
package com.dorroro.material_resources

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.webkit.MimeTypeMap
import android.widget.Toast
import com.renmefen.domain.model.resources.File

class DownloadFileHelper(private val context: Context?) {

    fun downloadFile(file: File) {
        val request: DownloadManager.Request = requestManager(file.url)
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
        request.setTitle(file.name)
        request.setDescription(context?.resources?.getString(R.string.toast_downloading_file))
        request.setAllowedOverRoaming(true)

        val mimeTypeMap = MimeTypeMap.getSingleton()
        // The extension comes from the URL, not from file.name. A URL ending in report.pdf gives
        // pdf, which the singleton maps to application/pdf. An unknown extension gives a null MIME
        // type.
        val fileExtension = MimeTypeMap.getFileExtensionFromUrl(file.url)
        val mimeString = mimeTypeMap.getMimeTypeFromExtension(fileExtension)
        request.setMimeType(mimeString)
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        // file.name is both the notification title and the saved file's name in the public
        // Downloads directory.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, file.name)
        val downloadManager =
            context?.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        downloadManager.enqueue(request)
        Toast.makeText(
            context!!,
            context.resources.getString(R.string.toast_downloading_file),
            Toast.LENGTH_SHORT
        ).show()
    }

    private fun requestManager(urlFile: String): DownloadManager.Request {
        return DownloadManager.Request(Uri.parse(urlFile))
    }
}
