/*
 * Loads a course with all concept rows whose courseId equals its id, giving an empty list when
 * none match.
 */
package com.renmefen.data.local.cache.course

import androidx.room.Embedded
import androidx.room.Relation

import com.renmefen.data.local.cache.concept.ConceptEntity

data class CourseWithConcepts(
    @Embedded val course: CourseEntity,
    @Relation(
        parentColumn = "id",
        entityColumn = "courseId"
    )
    val concepts: List<ConceptEntity>
)
