/*
 * Room result type pairing one downloaded section row with every downloaded material row whose
 * section-id column matches that section's id.
 */
package com.renmefen.data.local.entities.download

import androidx.room.Embedded
import androidx.room.Relation
import com.renmefen.renmefen.Downloads.DownloadedMaterialCache

data class CourseWithSectionsDownloadedCache (
    @Embedded
    val downloadedSectionsCache: DownloadedSectionsCache,
    @Relation(
        parentColumn = SECTION_ID_COLUMN_NAME,
        entityColumn = MATERIAL_SECTION_ID_COLUMN_NAME
    )
    val sections: List<DownloadedMaterialCache>
)
