/*
 * Pairs one DownloadedSection with a list of its DownloadedMaterial entries.
 */
package com.renmefen.domain.model.donwload

data class CourseWithSectionsDownloaded(val downloadedSections: DownloadedSection,
                                        val sections: List<DownloadedMaterial>)
