/*
 * Join table linking downloaded courses and schools many-to-many. The composite key stores each
 * course-school pair once, and deleting either the course or the school removes the link; with no
 * tableName set, Room names the table after the class.
 */
package com.renmefen.data.local.downloads.downloadmodels.course

import androidx.room.Entity
import androidx.room.ForeignKey

@Entity(
    primaryKeys = ["courseId", "schoolId"],
    foreignKeys = [
        ForeignKey(
            entity = DownloadCourseEntity::class,
            parentColumns = ["id"],
            childColumns = ["courseId"],
            onDelete = ForeignKey.CASCADE
        ),
        ForeignKey(
            entity = DownloadSchoolCourseEntity::class,
            parentColumns = ["id"],
            childColumns = ["schoolId"],
            onDelete = ForeignKey.CASCADE
        )
    ]
)
data class DownloadCourseSchoolCrossRef(
    val courseId: Int,
    val schoolId: Int
)
