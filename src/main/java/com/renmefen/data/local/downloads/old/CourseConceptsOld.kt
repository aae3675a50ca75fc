/*
 * Pairs one section row with every material row whose sectionForeignKeyId equals that section's
 * sectionId, loaded by Room.
 */
package com.renmefen.data.local.downloads.old

import androidx.room.Embedded
import androidx.room.Relation

data class CourseConceptsOld(
    @Embedded
    val downloadedSectionsCache: ConceptEntityOld,
    @Relation(
        parentColumn = "sectionId",
        entityColumn = "sectionForeignKeyId"
    )
    val sections: List<MaterialEntityOld>
)
