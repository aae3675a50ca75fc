package com.renmefen.data.local.downloads

import androidx.room.Embedded
import androidx.room.Relation

/**
 * A stored course together with its concepts (each with its materials).
 */
data class CourseConcepts(
    @Embedded val course: CourseEntity,
    @Relation(
        entity = ConceptEntity::class,
        parentColumn = "courseId",
        entityColumn = "course_id"
    )
    val concepts: List<ConceptMaterials>
)
