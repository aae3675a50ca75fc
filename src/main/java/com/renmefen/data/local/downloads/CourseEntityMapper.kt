/*
 * Converts between stored downloaded-course rows and the domain Course in both directions, and
 * assembles whole courses from joined course-and-concept rows. Assembly goes from each
 * CourseConcepts row, keeps only the given user's concepts, builds each concept from its
 * materials, then hands the concept list to toCourse. Going back, toCourseEntity flattens the
 * nested teacher and the access enum into plain columns for storage.
 */
package com.renmefen.data.local.downloads

import com.renmefen.domain.model.categories.CategoryType
import com.renmefen.domain.model.course.AccessCourse
import com.renmefen.domain.model.course.Concept
import com.renmefen.domain.model.course.Course
import com.renmefen.domain.model.course.TakeExam
import com.renmefen.domain.model.course.Teacher

/**
 * A null concepts argument gives an empty list. Some fields come from no column: canTakeExam,
 * isBig and isPremium are always false and isDownloaded is always true. Both id and courseId take
 * the stored courseId.
 */
fun CourseEntity.toCourse(concepts: List<Concept>? = null): Course =
    with(this) {
        Course(
            badge = badge,
            canAccessCourse = AccessCourse.from(this.canAccessCourse),
            canTakeExam = TakeExam.from(false),
            category = CategoryType.from(category),
            color = color,
            concepts = concepts ?: listOf(),
            courseId = courseId,
            courseUrl = courseUrl,
            description = description,
            id = courseId,
            level = level,
            ranking = ranking,
            teacher = Teacher(
                company = teacherCompany,
                image = teacherImage,
                name = teacherName,
                position = teacherPosition,
                twitter = teacherTwitter
            ),
            thumbnail = thumbnail,
            title = title,
            shortTitle = shortTitle,
            isBig = false,
            isVerticalCourse = isVerticalCourse,
            contentType = contentType,
            isPremium = false,
            contentDuration = contentDuration,
            practiceDuration = practiceDuration,
            projectCourse = projectCourse,
            isDownloaded = true,
            socialImageUrl = socialImageUrl,
            type = type
        )
    }

/**
 * A null teacher stores "" in all five teacher columns. canAccessCourse is stored as true only for
 * AccessCourse.CanAccessCourse, and every other value maps to false. When read back, that Boolean
 * goes through AccessCourse.from.
 */
fun Course.toCourseEntity(userId: Int, isMigrated: Boolean = false) =
    CourseEntity(
        courseId = id,
        title = title,
        userId = userId,
        badge = badge,
        category = category.categoryId,
        description = description,
        canAccessCourse = canAccessCourse == AccessCourse.CanAccessCourse,
        level = level,
        teacherName = teacher?.name ?: "",
        teacherCompany = teacher?.company ?: "",
        teacherPosition = teacher?.position ?: "",
        teacherImage = teacher?.image ?: "",
        teacherTwitter = teacher?.twitter ?: "",
        thumbnail = thumbnail,
        shortTitle = shortTitle,
        isVerticalCourse = isVerticalCourse,
        contentType = contentType,
        contentDuration = contentDuration,
        ranking = ranking,
        projectCourse = projectCourse,
        socialImageUrl = socialImageUrl,
        practiceDuration = practiceDuration,
        teacherBio = "",
        teacherNickname = socialImageUrl,
        color = color,
        courseUrl = courseUrl,
        type = type,
        isMigrate = isMigrated
    )

fun List<CourseConcepts>.toListCourse(userId: Int): List<Course> =
    map { courseConcept ->
        val materials = courseConcept.concepts
            .filter { it.concept.userId == userId }
            .map {
                // The same userId is used for the materials, so a concept's materials match the
                // user chosen by the filter above.
                val materialFilter = it.getOrderedMaterials(userId)
                val materialList = materialFilter.toListMaterial()
                it.concept.toConcept(materialList)
            }
        courseConcept.course.toCourse(materials)
    }
