/*
 * Downloads a remote material or subtitle file into app storage and returns a file Uri for it, or
 * null on failure. For materials, a separate connection first probes the size and stores it in
 * fileSize. The body is then streamed through customCopyTo, whose flow of download states is
 * collected and turned by processDownloadState into calls to the caller's progress callback.
 * fileSize is shared between these steps, so it must be set before the copy starts. Subtitles are
 * copied in one blocking step with no progress.
 */
package com.renmefen.downloads.workmanager

import android.content.Context
import android.net.Uri
import android.os.Build
import android.util.Log
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLConnection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class ProcessFile {

    /**
     * Total size from the latest probe, or -1 when unknown; it is passed as the bytes argument of
     * every progress callback.
     */
    private var fileSize : Long = 0
    private val DOWNLOAD_CONTENT_DIRECTORY = "downloads/"

    /**
     * Returns null for an unsupported type, when the stream cannot be opened, when the copy
     * reports a failure, or on an IOException. The progress callback receives a percentage and the
     * probed total size.
     */
    suspend fun getSavedMaterialUri(materialName:String, materialType:String,materialUrl:String,context: Context, progress: (progress: Int, bytes:Long)->Unit): Uri? {

        var materialExtension = ""
        // The chosen MIME string is only tested for emptiness, so it acts as a whitelist of types;
        // for example "TXT" gives "" and the method returns null.
        when(materialType){
            "PDF" -> materialExtension = "application/pdf"
            "PNG" -> materialExtension = "image/png"
            "video" -> materialExtension = "video/mp4"
            "MP4" ->  materialExtension = "video/mp4"
            "audio" ->  materialExtension = "audio/m4a"
            else ->  materialExtension = ""
        }
        if (materialExtension.isEmpty()){
            return null
        }
        fileSize = getFileSizeOfUrl(materialUrl)
        // Build the file to be stored
        val rootPath = DOWNLOAD_CONTENT_DIRECTORY + materialName
        // The file sits inside a directory named after the material, so "lesson" becomes
        // downloads/lesson/lesson under the app's external files dir. outputStream truncates any
        // existing file.
        val file = File(context.getExternalFilesDir(rootPath), materialName)
        Log.d("Path","path write "+ file.path)
        if (file.exists()){
            Log.d("Path","path write exist "+ file.path)
        }
        val input = try {
            //Open connection
            URL(materialUrl).openStream()
        } catch (e: IOException) {
            e.printStackTrace()
            return null
        }


        // Set from inside collect because failures arrive as emitted states rather than as
        // exceptions thrown out of the flow.
        var copyFailed = false
        return try {
            input.use { inputStream ->
                file.outputStream().use { outputStream ->
                    customCopyTo(inputStream, outputStream, fileSize).collect{ downloadState ->
                        if (downloadState is DownloadFileState.Failed) copyFailed = true
                        processDownloadState(downloadState, progress)
                    }
                }
            }
            // Return the saved file uri, or null when the copy did not complete
            if (copyFailed) null else Uri.fromFile(file)
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }

    private fun processDownloadState(downloadState: DownloadFileState?, progress: (progress: Int, bytes:Long) -> Unit){
        when(downloadState){
            is DownloadFileState.Downloading -> {
                // Only multiples of 20 are passed on, so at most 0, 20, 40, 60, 80 and 100 reach
                // the caller; 37 is dropped.
                val progress2 = downloadState.progress % 20
                if (progress2 == 0) {
                    progress.invoke(downloadState.progress, fileSize)
                }
            }
            DownloadFileState.Failed(Throwable()) -> {
                progress.invoke(-1, fileSize)
            }
            // Finished always reports 100, even when the size was unknown and no percentages were
            // sent.
            DownloadFileState.Finished ->{
                progress.invoke(100, fileSize)
            }
        }
    }

    /**
     * Any exception, including a non-numeric content-length header, yields -1.
     */
    private fun getFileSizeOfUrl(url: String): Long {
        var conn: URLConnection? = null
        return try {
            conn = URL(url).openConnection()
            conn!!.connect()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                if(conn.contentLengthLong >=0){
                    return conn.contentLengthLong
                }
                // A negative length means the server gave no size, so -1 is used as the total.
                return -1
            }
            val contentLengthStr = conn.getHeaderField("content-length")
            // A missing header gives -1, the same as an unknown size.
            if (contentLengthStr.isNullOrEmpty()){
                return -1
            }
            contentLengthStr.toLong()
        } catch (e: Exception) {
            -1
        } finally {
            // The probe connection is closed here, so the download in getSavedMaterialUri opens
            // its own stream.
            if (conn is HttpURLConnection) conn.disconnect()
        }
    }

    /**
     * Emits 0 first, then percentages, then Finished; an exception while reading or writing
     * becomes Failed instead of escaping. Reading and writing run on Dispatchers.IO via flowOn
     * while collection stays on the caller's context, and distinctUntilChanged drops consecutive
     * states that compare equal.
     */
    private fun customCopyTo(inputStream: InputStream, outputStream: OutputStream?, totalBytes: Long): Flow<DownloadFileState> {
        return flow {
            emit(DownloadFileState.Downloading(0))
            try {
                // A total of exactly 0 skips the copy and goes straight to Finished, while -1
                // still copies.
                if(totalBytes != 0L) {
                    val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
                    var bytesRead = inputStream.read(buffer)
                    var transferredBytes: Long = 0
                    while (bytesRead >= 0) {
                        outputStream?.write(buffer, 0, bytesRead)
                        transferredBytes += bytesRead
                        bytesRead = inputStream.read(buffer)
                        // Worked example: 4096 of 8192 bytes gives 4096*100/8192 = 50. When the
                        // size is unknown, no percentage is emitted.
                        if (totalBytes > 0) {
                            val progress = (transferredBytes * 100 / totalBytes).toInt()
                            emit(DownloadFileState.Downloading(progress))
                        }
                    }
                }
                emit(DownloadFileState.Finished)
            } catch (e: Exception) {
                emit(DownloadFileState.Failed(e))
            }
        }
            .flowOn(Dispatchers.IO)
            .distinctUntilChanged()
    }



    /**
     * Stores the file under the internal filesDir at downloads/<materialName>, unlike materials,
     * creating parent folders and an empty file first, then waits one second before opening the
     * URL. Returns null if opening or copying throws an IOException.
     */
    @Throws(IOException::class)
    suspend fun getDownloadedSubtitleUri(subtitleUri:String,materialName:String,context: Context) : Uri?{

        val file = File(context.filesDir, "$DOWNLOAD_CONTENT_DIRECTORY$materialName")

        if (!file.parentFile.exists()) {
            Log.d("Download","Creating folder subtitle....")
            file.parentFile.mkdirs()
        }
        if (!file.exists()) {
            file.createNewFile()
            Log.d("Download","Creating file subtitle....")
        }
        Log.d("Download","Creating finished subtitle....")
        Log.d("Download","Creating path creation subtitle"+file.path)
        delay(1000)

        val input = try {
            //Open connection
            URL(subtitleUri).openStream()
        } catch (e: IOException) {

            return null
        }

        return try {
            input.use {
                file.outputStream().use {
                    input.copyTo(it)
                }
            }

            Uri.fromFile(file)
        } catch (e: IOException) {
            null
        }
    }


}
