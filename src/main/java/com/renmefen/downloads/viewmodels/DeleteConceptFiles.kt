/*
 * Deletes the downloaded files of every material in a concept that has a play URI. For each file
 * removed from disk, it asks the view model to drop that material's record. It then deletes the
 * material's local subtitle files and drops each subtitle's record only once its file is gone.
 */
package com.renmefen.downloads.viewmodels

import com.renmefen.domain.model.course.Concept
import java.io.File
import java.net.URI

suspend fun deleteConceptFiles(concept: Concept?, model: DownloadClassesViewModel) {
    concept?.materials?.forEach { material ->
        if (!material.playUri.isNullOrEmpty())
            // Only SecurityException is caught, per material, so the loop goes on after it. A
            // malformed URI still throws out of the loop.
            try {
                val file = File(URI(material.playUri))
                // Directories and missing paths are skipped, and their records are left in place.
                if (file.exists() && file.isFile) {
                    if (file.delete()) {
                        model.deleteMaterial(material.id)
                        material.subtitles.forEach { subtitle ->
                            if (subtitle.srcLocal.isNotEmpty()) {
                                val fileSubtitle = File(URI(subtitle.srcLocal))
                                if (fileSubtitle.delete()) {
                                    // The subtitle record is removed by its src value, not by the
                                    // srcLocal path that was deleted.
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
}
