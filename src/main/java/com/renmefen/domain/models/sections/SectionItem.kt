/*
 * Defines the closed set of card models that a section can hold, so a `when` over `SectionItem`
 * can cover every card type without an `else` branch. The base constructor has defaults for `id`
 * (0), `title`, `idItem` and `cta` (all null). Card types that declare none of these fields get
 * those defaults. Types that override a field pass it to the base constructor, or it is read
 * through Kotlin's virtual property dispatch. Either way, code that holds only a `SectionItem`
 * sees each card's own values.
 */
package com.renmefen.domain.models.sections

import com.renmefen.domain.models.cta.CtaData
import com.renmefen.domain.models.learningpaths.LearningPathSchoolCategoriesCard
import com.renmefen.domain.models.live.LiveHomeCardSpeakers
import com.renmefen.domain.models.sections.enums.TagState
import com.renmefen.domain.models.sections.enums.TypeEventLive
import com.renmefen.domain.models.tutorials.ImageTutorial
import com.renmefen.domain.models.videos.Format

/**
 * Sealed class representing different types of items that can appear in sections.
 */
sealed class SectionItem(
    open val id: Int = 0,
    open val title: String? = null,
    open val idItem: String? = null,
    open val cta: CtaData? = null
) {

    /**
     * Declares no base field, so `id` reads 0 and `title`, `idItem` and `cta` read null.
     * Data-class equality compares only `images`, so two tip image cards with the same images are
     * equal.
     */
    data class TipImageCard(
        val images: ImageTutorial
    ) : SectionItem()

    /**
     * `cta` is not passed to the base constructor, but the override makes a read of `cta` through
     * a `SectionItem` reference return this non-null value. The other base fields keep their
     * defaults.
     */
    data class TipActionCard(
        override val cta: CtaData,
    ) : SectionItem()

    /**
     * Dynamic card type
     */
    data class DynamicCardData(
        override val id: Int = 0,
        override val title: String? = "",
        val itemId: String? = "",
        val contractType: String? = "",
        val description: String? = "",
        val url: String? = "",
        val backgroundStartColor: String? = "",
        val backgroundEndColor: String? = "",
        val imageUrl: String? = "",
    ) : SectionItem(
        id = id,
        title = title,
        idItem = itemId,
    )

    /**
     * Course card type
     */
    data class CourseCard(
        override val id: Int = 0,
        override val title: String? = null,
        override val idItem: String? = null,
        val thumbnailsUrl: String,
        val courseBadgeUrl: String,
        val classNumber: Int,
        val rating: String,
        val comments: Int,
        val isAdded: Boolean = false,
        val tag: TagState = TagState.NONE
    ) : SectionItem(id, title, idItem)

    /**
     * Material card type
     */
    data class MaterialHomeCard(
        override val id: Int = 0,
        override val idItem: String? = "",
        override val title: String? = "",
        val slug: String,
        val className: String? = "",
        val format: Format = Format.HORIZONTAL,
        val thumbnailUrl: String? = "",
        val courseBadgeUrl: String? = "",
        val progress: Int? = 0,
        val courseId: Int? = 0
    ) : SectionItem(
        id = id,
        idItem = idItem,
        title = title,
    )

    /**
     * `id` and `title` have no defaults, so every learning-path card must supply both. `title`
     * narrows the base `String?` to a non-null `String`, which a `val` override allows. `school`
     * may be null.
     */
    data class LearningPathsCard(
        override val id: Int,
        override val idItem: String? = null,
        override val title: String,
        val description: String,
        val coursesTotal: Int,
        val slug: String,
        val school: LearningPathSchoolCategoriesCard?,
        val isAdded: Boolean = false,
        val isSchool: Boolean = false,
    ) : SectionItem(
        id = id,
        title = title,
        idItem = idItem
    )

    /**
     * `items` holds any `SectionItem`, including another `TipsCard`, so cards can nest. The type
     * allows an empty list.
     */
    data class TipsCard(
        override val id: Int = 0,
        override val idItem: String? = "",
        override val title: String? = "",
        val items: List<SectionItem>
    ) : SectionItem(
        id = id,
        idItem = idItem,
        title = title,
    )

    /**
     * Passes nothing to the base constructor, so only `url` (default null) sets this card apart.
     * Two promo cards with equal URLs compare equal.
     */
    data class PromoCard(
        val url: String? = null
    ) : SectionItem()

    /**
     * Only `id`, `title` and `idItem` go to the base constructor. `cta` still reads the given
     * value through its override. `previewUrl`, `thumbnailUrl` and `url` have no defaults and must
     * be supplied.
     */
    data class Shorts(
        override val id: Int = 0,
        override val title: String? = null,
        override val idItem: String? = null,
        override val cta: CtaData? = null,
        val previewUrl: String,
        val thumbnailUrl: String,
        val url: String
    ) : SectionItem(
        id = id,
        title = title,
        idItem = idItem
    )

    /**
     * LiveHomeCard item type
     */
    data class LiveHomeCard(
        override val id: Int = 0,
        override val idItem: String? = "",
        override val title: String? = null,
        val name: String = "",
        val slug: String = "",
        val type: String = "",
        val typeData: TypeEventLive = TypeEventLive.DEFAULT,
        val socialTitle: String = "",
        val socialDescription: String = "",
        val socialImage: String = "",
        val start: String = "",
        val end: String = "",
        val liveSocketUrl: String = "",
        val liveId: String = "",
        val speakers: List<LiveHomeCardSpeakers>? = null,
        val userRole: String = "",
        val liveBadge: String = "",
        val liveUrl: String = "",
        val sponsorImage: String = "",
        val schoolName: String? = "",
        val isPartOfSchool: Boolean = false,
        val footerText: String? = "",
        val categoryId: Int? = 0
    ) : SectionItem(
        id = id,
        title = title,
        idItem = idItem,
    )

}
