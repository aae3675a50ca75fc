/*
 * Rebuilds the domain learning path card from a cached entity, parsing the school JSON column back
 * into a school category card with the same DTO adapter used when writing.
 */
package com.renmefen.data.local.cache.home.learningpath.mappers

import com.renmefen.data.local.cache.home.learningpath.LearningPathsCardEntity
import com.renmefen.data.remote.models.learningpaths.LearningPathSchoolCardDto
import com.renmefen.domain.models.learningpaths.LearningPathSchoolCategoriesCard
import com.renmefen.domain.models.sections.SectionItem
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

object LearningPathsCardEntityToDomainMapper : (LearningPathsCardEntity?) -> SectionItem.LearningPathsCard {
    override fun invoke(entity: LearningPathsCardEntity?): SectionItem.LearningPathsCard {
        val moshiAdapter = Moshi.Builder()
            .add(KotlinJsonAdapterFactory())
            .build()
            .adapter(LearningPathSchoolCardDto::class.java)

        // A school that cannot be parsed is treated as missing
        val schoolCategoriesCard = runCatching {
            // A null entity or school gives an empty string, which fails to parse and ends up as
            // null through getOrNull.
            val schoolString = entity?.school.orEmpty()
            // JSON null also yields null. Otherwise a missing id or categoryId becomes 0 and a
            // missing title becomes empty.
            moshiAdapter.fromJson(schoolString)?.let { school ->
                LearningPathSchoolCategoriesCard(
                    school.id ?: 0,
                    school.title.orEmpty(),
                    school.categoryId ?: 0,
                )
            }
        }.getOrNull()

        // hasSchool is true only when the school parsed to a card. A null entity yields zeros,
        // empty text and isAdded false.
        return SectionItem.LearningPathsCard(
            id = entity?.id ?: 0,
            title = entity?.title.orEmpty(),
            slug = entity?.slug.orEmpty(),
            totalCourses = entity?.totalCourses ?: 0,
            description = entity?.description.orEmpty(),
            school = schoolCategoriesCard,
            isAdded = entity?.isAdded ?: false,
            hasSchool = schoolCategoriesCard != null,
        )
    }
}
