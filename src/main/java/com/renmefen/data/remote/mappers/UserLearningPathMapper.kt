/*
 * Converts learning path data from remote DTOs and from domain models into local cache entities,
 * and turns one home progress DTO into a domain model. Each top-level mapper delegates nested
 * parts to the smaller mappers here: progress to the progress mappers, steps to a step mapper, and
 * each step's courses to a course mapper. Nullable DTO fields are replaced with fixed defaults (0,
 * 0.0, false, empty list), while values read from domain models are copied as they are. There are
 * two course mappers: UserLearningPathCourse.toEntity always writes a content duration of 0,
 * whereas Course.toCourseEntity keeps the course's real duration.
 */
package com.renmefen.data.remote.mappers

import com.renmefen.data.local.cache.learningpath.user.ProgressUserLearningPathEntity
import com.renmefen.data.local.cache.learningpath.user.UserLearningPathCourseEntity
import com.renmefen.data.local.cache.learningpath.user.UserLearningPathDetailEntity
import com.renmefen.data.local.cache.learningpath.user.UserLearningPathEntity
import com.renmefen.data.local.cache.learningpath.user.UserLearningPathStepsEntity
import com.renmefen.data.local.cache.teacher.toEntity
import com.renmefen.data.remote.models.home.currentlp.ProgressLpHomeDto
import com.renmefen.data.remote.models.learningpaths.ProgressLearningPathDto
import com.renmefen.data.remote.models.learningpaths.UserLearningPathDto
import com.renmefen.domain.models.course.Course
import com.renmefen.domain.models.course.UserLearningPathCourse
import com.renmefen.domain.models.learningpaths.LearningPathsDetail
import com.renmefen.domain.models.learningpaths.ProgressLearningPathDetail
import com.renmefen.domain.models.learningpaths.ProgressLps
import com.renmefen.domain.models.learningpaths.UserLearningPathDetail
import com.renmefen.domain.models.steps.Steps
import com.renmefen.domain.models.steps.UserLearningPathSteps

/**
 * Progress stays null when the DTO has none; otherwise its missing counters are filled with
 * defaults by ProgressLearningPathDto.toEntity.
 */
fun UserLearningPathDto.toEntity(): UserLearningPathEntity {
    return UserLearningPathEntity(
        id = this.id,
        learningPathId = this.learningPathId,
        title = this.title,
        level = this.level,
        learningPathType = this.learningPathType,
        categoryId = this.categoryId,
        current = this.current,
        removable = this.removable,
        draggable = this.draggable,
        image = this.image,
        badgeUrl = this.badgeUrl,
        coursesCount = this.coursesCount,
        progress = this.progress?.toEntity(),
        color = this.color,
        darkColor = this.darkColor,
        schoolUrl = this.schoolUrl,
        url = this.url,
        schoolGhost = this.schoolGhost,
        isSchool = this.isSchool,
        isCustomizable = this.isCustomizable,
        schoolImages = this.schoolImages
    )
}

/**
 * Fills the same fields as the DTO mapper, but progress is mapped without a null check, so every
 * entity built from this source carries a progress entity.
 */
fun UserLearningPathDetail.toEntity(): UserLearningPathEntity {
    return UserLearningPathEntity(
        id = this.id,
        learningPathId = this.learningPathId,
        title = this.title,
        level = this.level,
        learningPathType = this.learningPathType,
        categoryId = this.categoryId,
        current = this.current,
        removable = this.removable,
        draggable = this.draggable,
        image = this.image,
        badgeUrl = this.badgeUrl,
        coursesCount = this.coursesCount,
        progress = this.progress.toEntity(),
        color = this.color,
        darkColor = this.darkColor,
        schoolUrl = this.schoolUrl,
        url = this.url,
        schoolGhost = this.schoolGhost,
        isSchool = this.isSchool,
        isCustomizable = this.isCustomizable,
        schoolImages = this.schoolImages
    )
}

/**
 * Each missing value falls back on its own. For example, percentage = null and approved = true
 * gives count 0, percentage 0.0 and approved true.
 */
fun ProgressLearningPathDto.toEntity(): ProgressUserLearningPathEntity {
    return ProgressUserLearningPathEntity(
        approvedCoursesCount = this.approvedCoursesCount ?: 0,
        percentage = this.percentage ?: 0.0,
        approved = this.approved ?: false
    )
}

fun ProgressLearningPathDetail.toEntity(): ProgressUserLearningPathEntity {
    return ProgressUserLearningPathEntity(
        approvedCoursesCount = this.approvedCoursesCount,
        percentage = this.percentage,
        approved = this.approved
    )
}

/**
 * The title is always written as an empty string. A null id becomes 0 and null courses become an
 * empty list, so the entity never holds null for either.
 */
internal fun UserLearningPathSteps.toEntity(): UserLearningPathStepsEntity {
    return UserLearningPathStepsEntity(
        id = this.id ?: 0,
        title = "",
        courses = this.courses?.map { it.toEntity() } ?: emptyList()
    )
}

/**
 * Every value except the duration comes from the nested course, and progress is passed through
 * unchanged.
 */
fun UserLearningPathCourse.toEntity(): UserLearningPathCourseEntity {
    return UserLearningPathCourseEntity(
        id = this.course.id,
        title = this.course.title,
        badge = this.course.badge,
        contentDuration = 0,
        progress = this.course.progress
    )
}

/**
 * jobProfilesCount is filled from totalCourses. Steps go through toStepEntity, and each teacher
 * goes through the teacher toEntity with the argument 0.
 */
internal fun LearningPathsDetail.toEntity(): UserLearningPathDetailEntity {

    return UserLearningPathDetailEntity(
        id = this.id,
        title = this.title,
        description = this.description,
        jobProfilesCount = this.totalCourses,
        courses = this.steps.map { it.toStepEntity() },
        teachers = this.teachers.map { it.toEntity(0) }
    )


}

/**
 * Progress holds only the amount, or null when the course has no progress.
 */
internal fun Course.toCourseEntity(): UserLearningPathCourseEntity {
    return UserLearningPathCourseEntity(
        id = this.id,
        title = this.title,
        badge = this.badgeUrl,
        contentDuration = this.contentDuration,
        progress = this.progress?.amount
    )
}


/**
 * Builds the detail entity from the list DTO, so the description is empty. The progress percentage
 * is truncated by toInt (42.9 becomes 42), and it is null when either progress or percentage is
 * missing. Courses stay null when steps are null, unlike the step mapper, which returns an empty
 * list.
 */
internal fun UserLearningPathDto.toCustomEntity(): UserLearningPathDetailEntity {

    return UserLearningPathDetailEntity(
        id = this.id,
        learningPathId = this.learningPathId,
        learningPathType = this.learningPathType,
        title = this.title,
        description = "",
        categoryId = this.categoryId,
        badgeUrl = this.badgeUrl,
        jobProfilesCount = this.coursesCount,
        progress = this.progress?.percentage?.toInt(),
        color = this.color,
        url = this.url,
        isSchool = this.isSchool,
        courses = this.steps?.map { it.toEntity() }
    )
}

/**
 * The arguments are positional, and each null becomes 0.
 */
internal fun ProgressLpHomeDto.toProgressLps(): ProgressLps {
    return ProgressLps(
        this.id ?: 0,
        this.percentage ?: 0,
        this.lpPathDuration ?: 0
    )
}


/**
 * Unlike UserLearningPathSteps.toEntity, this keeps the step title and maps courses with
 * toCourseEntity, so content duration is preserved.
 */
internal fun Steps.toStepEntity(): UserLearningPathStepsEntity {
    return UserLearningPathStepsEntity(
        id = this.id,
        title = this.title,
        courses = this.courses.map { it.toCourseEntity() }
    )
}
