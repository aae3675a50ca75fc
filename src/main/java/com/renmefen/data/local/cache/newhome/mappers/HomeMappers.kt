/*
 * Converts between the new home screen's Room cache entities and domain models, one extension
 * function per direction. Most fields copy straight across. The exceptions are the comma-joined
 * course-id string of current learning paths, the remaining minutes derived for current materials,
 * the schoolId carried only on the entity side, and a null images list becoming empty on read.
 */
package com.renmefen.data.local.cache.newhome.mappers

import com.renmefen.data.local.cache.newhome.currentlp.CurrentLpEntity
import com.renmefen.data.local.cache.newhome.currentmaterials.NewCurrentMaterialEntity
import com.renmefen.data.local.cache.newhome.explore.ExploreHomeEntity
import com.renmefen.data.local.cache.newhome.exploreschool.ExploreHomeSchoolEntity
import com.renmefen.data.local.cache.newhome.schools.NewSchoolEntity
import com.renmefen.data.local.cache.newhome.shorts.NewHomeShortEntity
import com.renmefen.data.local.cache.newhome.tips.NewHomeTipsEntity
import com.renmefen.domain.models.home.currentlp.CurrentLp
import com.renmefen.domain.models.home.currentlp.LPType
import com.renmefen.domain.models.home.currentmaterial.CurrentMaterialsHomeSection
import com.renmefen.domain.models.home.explore.ExploreHomeSection
import com.renmefen.domain.models.home.exploreschool.ExploreSchool
import com.renmefen.domain.models.home.schools.SchoolHomeItem
import com.renmefen.domain.models.home.tips.TipsItem
import com.renmefen.domain.models.shorts.ShortItem

fun CurrentLpEntity.toCurrentLp(): CurrentLp {
    // Splitting "" yields [""], hence the filter: "3,7" gives [3, 7] and "" gives an empty list. A
    // non-numeric piece makes toInt throw NumberFormatException.
    return CurrentLp(
        id = this.id,
        learningPathId = this.learningPathId,
        type = LPType.from(this.type),
        courses = this.courses.split(",").filter { it.isNotEmpty() }.map { it.toInt() },
        categoryId = this.categoryId,
        badgeUrl = this.badgeUrl,
        title = this.title,
        progress = this.progress
    )
}

/**
 * materialTimeRemainingMinutes is computed here, not stored. A missing duration or position counts
 * as 0, so duration 600 and position 150 give 7.5 minutes. The result goes negative if position
 * exceeds duration.
 */
fun NewCurrentMaterialEntity.toCurrentMaterialsHomeSection(): CurrentMaterialsHomeSection {
    return CurrentMaterialsHomeSection(
        id = this.id,
        order = this.order,
        name = this.name,
        slug = this.slug,
        materialType = this.materialType,
        thumbnailUrl = this.thumbnailUrl,
        course = this.course,
        isVertical = this.isVertical,
        materialDurationSeconds = this.materialDurationSeconds,
        materialTimePositionSeconds = this.materialTimePositionSeconds,
        materialTimeRemainingMinutes = ((this.materialDurationSeconds ?: 0f) - (this.materialTimePositionSeconds ?: 0f)) / 60
    )
}

/**
 * ExploreSchool has no schoolId, so the caller supplies it. The default null leaves the row
 * unmatched by the DAO's schoolId queries.
 */
fun ExploreSchool.toExploreHomeSchoolEntity(schoolId: Int? = null): ExploreHomeSchoolEntity {
    return ExploreHomeSchoolEntity(
        this.id,
        schoolId,
        this.title,
        this.slug,
        this.sectionTitle,
        this.courses
    )
}

fun ExploreHomeEntity.toExploreHomeSection(): ExploreHomeSection {
    return ExploreHomeSection(
        title = this.title,
        courses = this.courses
    )
}

fun ExploreHomeSection.toExploreHomeSectionEntity(): ExploreHomeEntity {
    return ExploreHomeEntity(
        title = this.title,
        courses = this.courses
    )
}

fun ExploreHomeSchoolEntity.toExploreSchool(): ExploreSchool {
    return ExploreSchool(
        id = this.id,
        title = this.title,
        slug = this.slug,
        sectionTitle = this.sectionTitle,
        courses = this.courses
    )
}

/**
 * Stores type by its name and courses as a comma-joined string: [3, 7] becomes "3,7", and an empty
 * list becomes "". toCurrentLp parses that form back.
 */
fun CurrentLp.toCurrentLpEntity(): CurrentLpEntity {
    return CurrentLpEntity(
        this.id,
        this.learningPathId,
        this.type.name,
        this.courses.joinToString(","),
        this.categoryId,
        this.badgeUrl,
        this.title,
        this.progress
    )
}

/**
 * The remaining-minutes value is not copied; toCurrentMaterialsHomeSection recomputes it from
 * duration and position.
 */
fun CurrentMaterialsHomeSection.toNewCurrentMaterialEntity(): NewCurrentMaterialEntity {
    return NewCurrentMaterialEntity(
        id = this.id,
        order = this.order,
        name = this.name,
        slug = this.slug,
        materialType = this.materialType,
        thumbnailUrl = this.thumbnailUrl,
        course = this.course,
        isVertical = this.isVertical,
        materialDurationSeconds = this.materialDurationSeconds,
        materialTimePositionSeconds = this.materialTimePositionSeconds
    )
}

/**
 * Arguments are positional, so their order must match NewHomeShortEntity's parameters. previewUrl
 * comes before course here but after it in toShortItem.
 */
fun ShortItem.toNewHomeShortEntity(schoolId: Int? = null): NewHomeShortEntity {
    return NewHomeShortEntity(
        this.id,
        schoolId,
        this.title,
        this.thumbnailUrl,
        this.mediastreamUrl,

        this.previewUrl,
        this.course
    )
}

/**
 * As with shorts, schoolId comes from the caller and defaults to null.
 */
fun TipsItem.toNewHomeTipsEntity(schoolId: Int? = null): NewHomeTipsEntity {
    return NewHomeTipsEntity(
        this.id,
        schoolId,
        this.title,
        this.course,
        this.images
    )
}

/**
 * Positional arguments in a different order from toSchoolHomeItemEntity, so each list must track
 * its own constructor's parameter order.
 */
fun NewSchoolEntity.toSchoolHomeItem(): SchoolHomeItem {
    return SchoolHomeItem(
        this.badge,
        this.categoryId,
        this.rank,
        this.schoolId,
        this.schoolTitleColor,
        this.slug,
        this.title
    )
}

fun SchoolHomeItem.toSchoolHomeItemEntity(): NewSchoolEntity {
    return NewSchoolEntity(
        this.schoolId,
        this.categoryId,
        this.title,
        this.rank,
        this.slug,
        this.schoolTitleColor,
        this.badge
    )
}

fun NewHomeShortEntity.toShortItem(): ShortItem {
    return ShortItem(
        this.id,
        this.title,
        this.thumbnailUrl,
        this.mediastreamUrl,
        this.course,
        this.previewUrl
    )
}

/**
 * A null images list becomes empty, so domain code always receives a non-null list.
 */
fun NewHomeTipsEntity.toTipsItem(): TipsItem {
    return TipsItem(this.id, this.title, this.course, this.images ?: listOf())
}
