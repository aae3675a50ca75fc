/*
 * Deletes the downloaded file of a single material. Only when that deletion succeeds does it
 * remove the material's record through the view model and delete each local subtitle file. A
 * subtitle's record is dropped only after its file is gone.
 */
package com.renmefen.downloads.viewmodels

import com.renmefen.domain.model.course.Material
import java.io.File
import java.net.URI

suspend fun deleteMaterialFiles(material: Material?, model: DownloadClassesViewModel) {
    // A null material, or a null or empty play URI, does nothing.
    if (material != null && !material.playUri.isNullOrEmpty())
        try {
            val file = File(URI(material.playUri!!))
            // Paths that do not exist or are not regular files are skipped.
            if (file.exists() && file.isFile) {
                if (file.delete()) {
                    model.deleteMaterial(material.id)
                    material.subtitles.forEach { subtitle ->
                        if (subtitle.srcLocal.isNotEmpty()) {
                            val fileSubtitle = File(URI(subtitle.srcLocal))
                            if (fileSubtitle.delete()) {
                                model.deleteMaterialSubtitles(subtitle.src)
                            }
                        }
                    }
                }
            }
        } catch (e: SecurityException) {
            //Do nothing
        }
}
