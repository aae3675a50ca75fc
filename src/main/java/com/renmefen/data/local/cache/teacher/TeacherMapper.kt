/*
 * Maps a domain Teachers to a TeacherEntity, copying fields by name and taking courseId from the
 * caller.
 */
package com.renmefen.data.local.cache.teacher

import com.renmefen.domain.models.teachers.Teachers

fun Teachers.toEntity(courseId: Int?): TeacherEntity{
    // Keeping this.id means a TeacherDao insert replaces any cached row with that id.
    return TeacherEntity(
        id = this.id,
        name = this.name,
        imageUrl = this.imageUrl,
        defaultImageUrl = this.defaultImageUrl,
        profileUrl = this.profileUrl,
        description = this.description,
        longDescription = this.longDescription,
        jobTitle = this.jobTitle,
        company = this.company,
        avatarUrl = this.avatarUrl,
        courseId = courseId
    )
}
