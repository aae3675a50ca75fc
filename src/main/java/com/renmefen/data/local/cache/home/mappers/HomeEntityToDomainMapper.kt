/*
 * Turns one cached home row, with its related card entities, into a Home that holds at most one
 * Section. The row's itemType string picks which related entity list is read and which per-card
 * mapper runs, and each resulting item carries the row's itemId. A type that matches no branch, or
 * a dynamic card that is not a promo, yields a Home whose section is null.
 */
package com.renmefen.data.local.cache.home.mappers

import com.renmefen.data.local.cache.home.ItemHomeObjects
import com.renmefen.data.local.cache.home.courses.mappers.CourseCardEntityToCourseCardDomainMapper
import com.renmefen.data.local.cache.home.dynamic.mappers.DynamicCardEntityToDynamicCardDomainMapper
import com.renmefen.data.local.cache.home.dynamic.mappers.DynamicCardEntityToPromoCardDomainMapper
import com.renmefen.data.local.cache.home.learningpath.mappers.LearningPathsCardEntityToDomainMapper
import com.renmefen.data.local.cache.home.live.mappers.LiveEventsEntityToDomainMapper
import com.renmefen.data.local.cache.home.material.mappers.MaterialHomeCardEntityToDomainMapper
import com.renmefen.data.local.cache.home.shorts.mappers.ShortsEntityToDomainMapper
import com.renmefen.data.local.cache.home.tips.mappers.TipsEntityToDomainMapper
import com.renmefen.domain.models.enums.CardsTypeWidget
import com.renmefen.domain.models.home.Home
import com.renmefen.domain.models.sections.Section
import com.renmefen.domain.models.sections.SectionItem

object HomeEntityToDomainMapper : (ItemHomeObjects) -> Home {

    override fun invoke(itemHomeObject: ItemHomeObjects): Home {
        // For example, an itemType equal to LIVE_EVENT_CARD.value maps every entry of lives, so
        // three cached lives give a LIVE_EVENT_CARD section with three cards, and an empty list
        // gives a section with no items.
        val section = when (itemHomeObject.itemHomeEntity.itemType) {
            // Course and learning path rows hold a single card, so the result is a one-item list.
            // The mapper call here gets only the entity, so itemId is set afterwards by copy.
            CardsTypeWidget.COURSE_CARD.value -> convert(CardsTypeWidget.COURSE_CARD) {
                listOf(
                    CourseCardEntityToCourseCardDomainMapper(itemHomeObject.courseCard).copy(itemId = itemHomeObject.itemHomeEntity.itemId)
                )
            }

            CardsTypeWidget.LEARNING_PATHS_CARD.value -> convert(CardsTypeWidget.LEARNING_PATHS_CARD) {
                listOf(
                    LearningPathsCardEntityToDomainMapper(itemHomeObject.learningPath).copy(itemId = itemHomeObject.itemHomeEntity.itemId)
                )
            }

            CardsTypeWidget.SHORTS_CARD.value -> convert(CardsTypeWidget.SHORTS_CARD) {
                itemHomeObject.shorts.map { shorty ->
                    ShortsEntityToDomainMapper(shorty, itemHomeObject.itemHomeEntity.itemId)
                }
            }

            CardsTypeWidget.MATERIAL_CARD.value -> convert(CardsTypeWidget.MATERIAL_CARD) {
                itemHomeObject.materialCards.map { material ->
                    MaterialHomeCardEntityToDomainMapper(material, itemHomeObject.itemHomeEntity.itemId)
                }
            }

            CardsTypeWidget.TIP_CARD.value -> convert(CardsTypeWidget.TIP_CARD) {
                itemHomeObject.tips.map { tips ->
                    TipsEntityToDomainMapper(tips, itemHomeObject.itemHomeEntity.itemId)
                }
            }

            CardsTypeWidget.LIVE_EVENT_CARD.value -> convert(CardsTypeWidget.LIVE_EVENT_CARD) {
                itemHomeObject.lives.map { live ->
                    LiveEventsEntityToDomainMapper(live, itemHomeObject.itemHomeEntity.itemId)
                }
            }

            // The dynamic card is mapped first so that its contractType can be checked. Only when
            // that type contains the PROMO_CARD value is it mapped again into a promo section.
            CardsTypeWidget.DYNAMIC_CARD.value -> {
                val dynamic = DynamicCardEntityToDynamicCardDomainMapper(itemHomeObject.dynamic)
                    .copy(itemId = itemHomeObject.itemHomeEntity.itemId)

                // contains on a null contractType yields null, which falls to the else branch just
                // as false does and leaves the section null.
                when (dynamic.contractType?.contains(CardsTypeWidget.PROMO_CARD.value)) {
                    true -> convert(CardsTypeWidget.PROMO_CARD) {
                        listOf(
                            DynamicCardEntityToPromoCardDomainMapper(dynamic)
                        )
                    }

                    else -> null
                }
            }

            else -> null
        }

        return Home(
            section = section
        )
    }

    /**
     * Wraps the items produced by the lambda in a Section tagged with the given widget type. The
     * lambda runs at once, inside this call.
     */
    private fun convert(
        itemTypeWidget: CardsTypeWidget,
        conversion: () -> List<SectionItem>
    ): Section {
        return Section(
            type = itemTypeWidget,
            items = conversion.invoke()
        )
    }
}
