/*
 * Maps a remote learning path card DTO to its cached entity. It serializes the nested school to
 * JSON with Moshi and takes the added flag from the caller.
 */
package com.renmefen.data.local.cache.home.learningpath.mappers

import com.renmefen.data.local.cache.home.learningpath.LearningPathsCardEntity
import com.renmefen.data.remote.models.learningpaths.LearningPathSchoolCardDto
import com.renmefen.data.remote.models.learningpaths.LearningPathsCardDto
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

internal object LearningPathsCardDomainToEntityMapper : (LearningPathsCardDto, Boolean) -> LearningPathsCardEntity {
    /**
     * itemId is not passed, so the entity keeps its default empty string. A null id or
     * totalCourses becomes 0, and null strings become empty.
     */
    override fun invoke(domain: LearningPathsCardDto, isAdded: Boolean): LearningPathsCardEntity {
        // A new Moshi instance and adapter are built on every call, and the reflective Kotlin
        // factory handles the DTO class.
        val moshiAdapter = Moshi.Builder()
            .add(KotlinJsonAdapterFactory())
            .build()
            .adapter<LearningPathSchoolCardDto>(LearningPathSchoolCardDto::class.java)

        // The school is stored as JSON in a single column
        return LearningPathsCardEntity(
            school = moshiAdapter.toJson(domain.school),
            id = domain.id ?: 0,
            title = domain.title.orEmpty(),
            slug = domain.slug.orEmpty(),
            totalCourses = domain.totalCourses ?: 0,
            description = domain.description.orEmpty(),
            isAdded = isAdded,
        )
    }
}
