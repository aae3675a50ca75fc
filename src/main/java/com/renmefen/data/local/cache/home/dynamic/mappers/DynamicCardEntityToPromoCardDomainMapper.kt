/*
 * Derives a promo card from a domain dynamic card by keeping only its url.
 */
package com.renmefen.data.local.cache.home.dynamic.mappers

import com.renmefen.domain.models.sections.SectionItem

object DynamicCardEntityToPromoCardDomainMapper : (SectionItem.DynamicCardData?) -> SectionItem.PromoCard {
    override fun invoke(courseCardEntity: SectionItem.DynamicCardData?) = SectionItem.PromoCard(
        url = courseCardEntity?.url.orEmpty(),
    )
}
