/*
 * Maps learning path API responses into domain models, turning most missing nullable fields into
 * defaults: 0, empty string, false, 0.0 or an empty list. toUserLearningPath maps one path and
 * hands its steps to toListLearningPathStep. That function maps each step's courses with
 * toListLearningPathCourse. Type codes become enum values through LearningPathType.from and
 * LearningPathStepType.from.
 */
package com.renmefen.data.remote.learningpaths

import com.renmefen.data.remote.model.response.learningpaths.LearningPathCourseApi
import com.renmefen.data.remote.model.response.learningpaths.LearningPathStepApi
import com.renmefen.data.remote.model.response.learningpaths.UserLearningPathApi
import com.renmefen.domain.model.learningpaths.LearningPathCourse
import com.renmefen.domain.model.learningpaths.LearningPathStep
import com.renmefen.domain.model.learningpaths.LearningPathStepType
import com.renmefen.domain.model.learningpaths.LearningPathType
import com.renmefen.domain.model.learningpaths.UserLearningPath

fun List<UserLearningPathApi>.toListUserLearningPath(): List<UserLearningPath> {
    return this.map {
        it.toUserLearningPath()
    }
}

fun UserLearningPathApi.toUserLearningPath(): UserLearningPath {
    val id = this.id ?: 0
    val title = this.title ?: ""
    val learningPathType = LearningPathType.from(this.learningPathType)
    val categoryId = this.categoryId ?: 0
    val removable = this.removable ?: false
    val draggable = this.draggable ?: false
    // Prefer the badge, then the image, then the badge URL
    val badge =
        this.badge ?: this.image ?: this.badgeUrl ?: ""
    val coursesCount = this.coursesCount ?: 0
    // A missing progress object gives 0 approved courses, 0.0 percentage and approved false.
    val approvedCoursesCount = this.progress?.approvedCoursesCount ?: 0
    val percentage = this.progress?.percentage ?: 0.0
    val approved = this.progress?.approved ?: false
    val color = this.color ?: ""
    val url = this.url ?: ""
    val darkColor = this.darkColor ?: ""
    val isSchool = this.isSchool ?: false
    val listSteps = this.steps?.toListLearningPathStep() ?: emptyList()
    // The first sixteen arguments are positional, so their order must match the UserLearningPath
    // constructor; only schoolTitle and isAssigned are passed by name.
    return UserLearningPath(
        id,
        title,
        learningPathType,
        categoryId,
        removable,
        draggable,
        badge,
        coursesCount,
        approvedCoursesCount,
        percentage,
        approved,
        color,
        url,
        darkColor,
        isSchool,
        listSteps,
        schoolTitle = this.schoolTitle ?: "",
        isAssigned = this.isAssigned ?: false
    )
}

fun List<LearningPathStepApi>.toListLearningPathStep(): List<LearningPathStep> {
    return this.map {
        // Unlike the other fields, courses is not defaulted, so a step without courses keeps null
        // rather than an empty list.
        LearningPathStep(
            id = it.id ?: 0,
            type = LearningPathStepType.from(it.level.codename),
            levelName = it.level.name ?: "",
            courses = it.courses?.toListLearningPathCourse()
        )
    }
}

fun List<LearningPathCourseApi>.toListLearningPathCourse(): List<LearningPathCourse> {
    return this.map {
        // The course fields come from the nested course, while courseStepId and order come from
        // the wrapping entry; a missing value becomes 0.
        LearningPathCourse(
            id = it.course.id ?: 0,
            title = it.course.title ?: "",
            badge = it.course.badge ?: "",
            status = it.course.status ?: "",
            isRemovable = it.course.removable ?: false,
            contentType = it.course.contentType ?: "",
            url = it.course.url ?: "",
            landingUrl = it.course.landingUrl ?: "",
            learningPaths = it.course.learningPaths ?: emptyList(),
            diplomaUrl = it.course.diplomaUrl ?: "",
            isApproved = it.course.isApproved ?: false,
            progress = it.course.progress ?: 0.0,
            courseStepId = it.id ?: 0,
            order = it.order ?: 0
        )
    }
}
