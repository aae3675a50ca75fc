/*
 * Maps a stored expired download to the domain model; toInt keeps only the low 32 bits of the Long
 * id.
 */
package com.renmefen.data.local.cache.course

import com.renmefen.domain.models.downloads.ExpiredDownload

fun ExpiredDownloadEntity.toDomain(): ExpiredDownload {
    return ExpiredDownload(
        this.courseId,
        this.id.toInt(),
        this.url
    )
}
