/*
 * Converts a domain Course into the Room CourseEntity for the local cache. Plain fields are copied
 * as they are. Nested models go through the toEntity extensions imported from the concept,
 * learning path, progress, project, school, seo and teacher cache packages, and each one is chosen
 * by its receiver type.
 */
package com.renmefen.data.local.cache.course

import com.renmefen.data.local.cache.concept.toEntity
import com.renmefen.data.local.cache.learningpath.toEntity
import com.renmefen.data.local.cache.progress.toEntity
import com.renmefen.data.local.cache.project.toEntity
import com.renmefen.data.local.cache.school.toEntity
import com.renmefen.data.local.cache.seo.toEntity
import com.renmefen.data.local.cache.teacher.toEntity
import com.renmefen.domain.models.course.Course

/**
 * Optional nested objects use safe calls, so a null seo, project, learning path, progress or
 * school stays null. The concept and teacher lists are mapped element by element, so an empty list
 * stays empty. Each teacher is given this course's own id, not the converted Long.
 */
fun Course.toEntity(): CourseEntity {
    return CourseEntity(
        id = this.id.toLong(),
        title = this.title,
        seo = this.seo?.toEntity(),
        description = this.description,
        launchDate = this.launchDate,
        imageUrl = this.imageUrl,
        starsQuantity = this.starsQuantity,
        opinionsQuantity = this.opinionsQuantity,
        diplomaUrl = this.diplomaUrl,
        badgeUrl = this.badgeUrl,
        level = this.level,
        url = this.url,
        materialsQuantity = this.materialsQuantity,
        calendarUrl = this.calendarUrl,
        calendarLinkUrl = this.calendarLinkUrl,
        contentDuration = this.contentDuration,
        practiceDuration = this.practiceDuration,
        priorKnowledge = this.priorKnowledge,
        requiredSoftware = this.requiredSoftware,
        project = this.project?.toEntity(),
        learningPath = this.learningPath?.toEntity(),
        concepts = this.concepts.map { it.toEntity() },
        skills = this.skills,
        teachers = this.teachers.map { it.toEntity(this.id) },
        slug = this.slug,
        currentMaterial = this.currentMaterial,
        materialSeen = this.materialSeen,
        progress = this.progress?.toEntity(),
        thumbnailsUrl = this.thumbnailsUrl,
        school = this.school?.toEntity(),
        categoryId = this.categoryId,
    )
}
