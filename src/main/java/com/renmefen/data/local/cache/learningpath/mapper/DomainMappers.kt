package com.renmefen.data.local.cache.learningpath.mapper

import com.renmefen.data.local.cache.learningpath.user.ProgressUserLearningPathEntity
import com.renmefen.data.local.cache.learningpath.user.UserLearningPathCourseEntity
import com.renmefen.data.local.cache.learningpath.user.UserLearningPathDetailEntity
import com.renmefen.data.local.cache.learningpath.user.UserLearningPathEntity
import com.renmefen.data.local.cache.learningpath.user.UserLearningPathStepsEntity
import com.renmefen.data.local.cache.teacher.TeacherEntity
import com.renmefen.domain.models.course.Course
import com.renmefen.domain.models.course.PathCourse
import com.renmefen.domain.models.course.UserLearningPathCourse
import com.renmefen.domain.models.learningpaths.LearningPathsDetail
import com.renmefen.domain.models.learningpaths.ProgressLearningPathDetail
import com.renmefen.domain.models.learningpaths.UserLearningPathDetail
import com.renmefen.domain.models.progress.Progress
import com.renmefen.domain.models.steps.Steps
import com.renmefen.domain.models.steps.UserLearningPathSteps
import com.renmefen.domain.models.teachers.Teachers

/** ENTITY > DOMAIN*/

internal fun UserLearningPathEntity.toDomain() =
    UserLearningPathDetail(
        id = id ?: 0,
        learningPathId = learningPathId ?: 0,
        title = title ?: "",
        level = level ?: "",
        learningPathType = learningPathType ?: "",
        categoryId = categoryId ?: 0,
        current = current ?: false,
        removable = removable ?: false,
        draggable = draggable ?: false,
        image = image ?: "",
        badgeUrl = badgeUrl ?: "",
        coursesCount = coursesCount ?: 0,
        progress = progress?.toDomain()
            ?: ProgressLearningPathDetail(approvedCoursesCount = 0, percentage = 0.0, approved = false),
        color = color ?: "",
        darkColor = darkColor ?: "",
        schoolUrl = schoolUrl ?: "",
        landingUrl = url ?: "",
        schoolGhost = schoolGhost ?: "",
        steps = emptyList(),
        isSchool = isSchool ?: false,
        isCustomizable = isCustomizable ?: false,
        schoolImages = schoolImages ?: emptyList(),
    )

/**
 * Builds the detail-view model from a detail entity. Image, students, recommendation, skills and
 * learningPathCourses are fixed defaults because the entity supplies no values for them. The
 * landing URL is composed from this.id rather than taken from the entity.
 */
internal fun UserLearningPathDetailEntity.toDomainDetail() =
    LearningPathsDetail(
        id = id ?: 0,
        title = title ?: "",
        description = description ?: "",
        landingUrl = "https://paths.example/ruta/${this.id}",
        image = "",
        coursesCount = coursesCount ?: 0,
        students = 0,
        recommendation = false,
        skills = emptyList(),
        teachers = teachers?.map {
            it.toDomain()
        } ?: emptyList(),
        steps = steps?.map {
            it.toDomainDetail()
        } ?: emptyList(),
        learningPathCourses = emptyList()
    )

/**
 * Maps the same detail entity to the list-level model. Only a single progress number is available
 * here, so it becomes the percentage, for example 40 becomes 40.0. The approved-course count stays
 * 0 and approved stays false, whatever the percentage is.
 */
internal fun UserLearningPathDetailEntity.toDomain() =
    UserLearningPathDetail(
        id = id ?: 0,
        learningPathId = learningPathId ?: 0,
        title = title ?: "",
        level = "",
        learningPathType = learningPathType ?: "",
        categoryId = categoryId ?: 0,
        current = false,
        removable = false,
        draggable = false,
        image = "",
        badgeUrl = badgeUrl ?: "",
        coursesCount = coursesCount ?: 0,
        progress = ProgressLearningPathDetail(
            approvedCoursesCount = 0,
            percentage = progress?.toDouble() ?: 0.0,
            approved = false
        ),
        color = color ?: "",
        darkColor = "",
        schoolUrl = "",
        landingUrl = landingUrl ?: "",
        schoolGhost = "",
        steps = steps?.map { it.toDomain() } ?: emptyList(),
        isSchool = isSchool ?: false,
        isCustomizable = false,
        schoolImages = emptyList()
    )

/**
 * The two trailing positional nulls fill the last two constructor parameters of
 * UserLearningPathSteps.
 */
internal fun UserLearningPathStepsEntity.toDomain() =
    UserLearningPathSteps(
        id = this.id,
        title = title ?: "",
        courses = courses.toUserLearningPathCourses(),
        null,
        null
    )

internal fun UserLearningPathStepsEntity.toDomainDetail() =
    Steps(
        id = this.id,
        title = this.title ?: "",
        courses = courses.map { it.toUserLearningPathCoursesDetail() },
        null,
        null
    )

/**
 * Only id, title, badge, contentDuration and progress come from the entity; every other Course
 * field is a placeholder. The badge fills both picture and badge, and contentDuration becomes
 * readingDuration. The Double progress is truncated by toInt, so 67.9 becomes 67.
 */
internal fun UserLearningPathCourseEntity.toUserLearningPathCoursesDetail() =
    Course(
        id = this.id,
        title = this.title ?: "",
        trailerUrl = null,
        description = "",
        picture = this.badge ?: "",
        averageRatings = 0.0f,
        level = "",
        totalUsersRated = 0,
        technology = "",
        badge = this.badge ?: "",
        about = "",
        duration = "",
        modality = 0,
        practicalUrl = "",
        url = "",
        readingDuration = this.contentDuration ?: 0,
        videoDuration = 0,
        modules = emptyList(),
        teachers = emptyList(),
        enrollment = null,
        download = null,
        courseTeams = emptyList(),
        sessions = emptyList(),
        links = emptyList(),
        primordialExists = 0,
        quizCount = 0,
        progress = Progress(
            downloadUrl = "",
            percentage = this.progress?.toInt() ?: 0
        ),
        renmefenResources = emptyList(),
        route = null,
        relatedCoursesSize = 0
    )

/**
 * Entity names differ from domain names: description maps to about, company to organization,
 * defaultImageUrl to thumbnail, and avatarUrl to socialNetworks.
 */
internal fun TeacherEntity.toDomain() =
    Teachers(
        id = id,
        name = this.name ?: "",
        image = this.imageUrl ?: "",
        thumbnail = this.defaultImageUrl ?: "",
        profileUrl = this.profileUrl ?: "",
        about = this.description ?: "",
        longDescription = this.longDescription ?: "",
        jobTitle = this.jobTitle ?: "",
        organization = this.company ?: "",
        socialNetworks = this.avatarUrl ?: ""
    )

/**
 * Extension on a nullable list, so callers can pass a possibly null course list without checking
 * it first; null yields an empty list.
 */
internal fun List<UserLearningPathCourseEntity>?.toUserLearningPathCourses(): List<UserLearningPathCourse> {
    // Title and badge are passed through unchanged, without defaults. Only a missing progress is
    // replaced, with 0.0.
    return if (this == null) emptyList() else map { courseEntity ->
        UserLearningPathCourse(
            courseEntity = PathCourse(
                id = courseEntity.id,
                title = courseEntity.title,
                badge = courseEntity.badge,
                progress = courseEntity.progress ?: 0.0
            )
        )
    }
}

internal fun ProgressUserLearningPathEntity.toDomain() =
    ProgressLearningPathDetail(
        approvedCoursesCount = this.approvedCoursesCount ?: 0,
        percentage = this.percentage ?: 0.0,
        approved = this.approved ?: false
    )
