package com.renmefen.data.local.cache.seo

import androidx.room.Embedded
import androidx.room.Relation

import com.renmefen.data.local.cache.course.CourseEntity

/**
 * Course together with its Seo, joined through the course's seoId.
 */
data class CourseWithSeo(
    @Embedded val course: CourseEntity,
    @Relation(
        parentColumn = "seoId",
        entityColumn = "id"
    )
    val seo: SeoEntity
)
