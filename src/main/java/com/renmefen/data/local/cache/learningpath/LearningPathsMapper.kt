/*
 * Converts a domain learning path into its cache row by mapping each nested object or list with
 * its own entity converter.
 */
package com.renmefen.data.local.cache.learningpath

import com.renmefen.data.local.cache.course.toEntity
import com.renmefen.data.local.cache.material.toEntity
import com.renmefen.data.local.cache.post.toEntity
import com.renmefen.data.local.cache.school.toEntity
import com.renmefen.data.local.cache.step.toEntity
import com.renmefen.data.local.cache.teacher.toEntity
import com.renmefen.domain.models.learningpaths.LearningPaths

/**
 * The id stays at 0L, so each insert gets a fresh key. Only the teachers receive courseId, and
 * materials receive null. The lists are mapped directly, so they come out non-null, and an empty
 * list stays empty. The courses, previousCourse and school fields stay null when absent.
 */
fun LearningPaths.toEntity(courseId: Int?): LearningPathsEntity = LearningPathsEntity(
    title = this.title,
    description = this.description,
    url = this.url,
    courses = this.courses?.toEntity(),
    teachers = this.teachers.map { it.toEntity(courseId) },
    steps = this.steps.map { it.toEntity() },
    totalCourses = this.totalCourses,
    projectTotal = this.projectTotal,
    isProfessional = this.isProfessional,
    post = this.post.map { it.toEntity() },
    currentMaterial = this.currentMaterial.map { it.toEntity(null) },
    courseProgress = this.courseProgress.map { it.toEntity() },
    previousCourse = this.previousCourse?.toEntity(),
    school = this.school?.toEntity()
)
