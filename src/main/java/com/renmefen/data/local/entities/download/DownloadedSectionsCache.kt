/*
 * Room table of downloaded sections keyed by sectionId; downloadedCourseId holds the owning
 * course's id, and CourseWithSectionsDownloadedCache joins each row to its materials.
 */
package com.renmefen.data.local.entities.download

import androidx.room.Entity
import com.renmefen.data.local.entities.material.COURSE_ID_COLUMN_NAME
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(tableName = "Sections_Downloaded_table", indices = [Index(value = [COURSE_ID_COLUMN_NAME, SECTION_ID_COLUMN_NAME], unique = true)])
data class DownloadedSectionsCache (
    @PrimaryKey
    var sectionId: Int,
    var downloadedCourseId: Int,
    var title: String
) {
}
