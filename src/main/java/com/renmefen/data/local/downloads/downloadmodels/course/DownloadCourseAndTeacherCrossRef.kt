/*
 * Join table linking downloaded courses and teachers many-to-many. The composite key stores each
 * course-teacher pair once, and deleting either the course or the teacher removes the link; with
 * no tableName set, Room names the table after the class.
 */
package com.renmefen.data.local.downloads.downloadmodels.course

import androidx.room.Entity
import androidx.room.ForeignKey

@Entity(
    primaryKeys = ["courseId", "teacherId"],
    foreignKeys = [
        ForeignKey(
            entity = DownloadCourseEntity::class,
            parentColumns = ["id"],
            childColumns = ["courseId"],
            onDelete = ForeignKey.CASCADE
        ),
        ForeignKey(
            entity = DownloadTeacherCourseEntity::class,
            parentColumns = ["id"],
            childColumns = ["teacherId"],
            onDelete = ForeignKey.CASCADE
        )
    ]
)
data class DownloadCourseAndTeacherCrossRef(
    val courseId: Int,
    val teacherId: Int
)
