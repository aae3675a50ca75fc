/*
 * Makes sure a file for this user, course and material exists in the app's external files area. It
 * creates missing parent folders and then an empty file, and leaves an existing file as it is.
 */
package com.renmefen.downloads.viewmodels

import android.content.Context
import android.util.Log
import java.io.File

suspend fun DownloadClassesViewModel.createMaterialFile(materialId: Int, context: Context?): Int {
    // For example, user 7, course 3 and material 12 give the name "7_3_12".
    val nameFile = "${getUserId()}_${courseId}_$materialId"
    val path = DOWNLOAD_CONTENT_DIRECTORY + nameFile
    // The same name is used at the end of the directory path and as the file name.
    val file = File(context?.getExternalFilesDir(path), nameFile)
    if (file.parentFile?.exists() == false) {
        Log.d("Download", "Creating folder....")
        file.parentFile?.mkdirs()
    }
    if (!file.exists()) {
        file.createNewFile()
        Log.d("Download", "Creating file....")
    }
    Log.d("Download", "Creating finished....")
    // The Int returned is the value Log.d gives back after logging the path.
    return Log.d("Path", "path creation${file.path}")
}
