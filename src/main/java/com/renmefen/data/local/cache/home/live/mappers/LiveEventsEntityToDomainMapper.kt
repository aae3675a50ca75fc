/*
 * Rebuilds the home-screen live card from a cached LiveEntity. It passes the caller's item id
 * through unchanged and derives the fields the entity does not store directly.
 */
package com.renmefen.data.local.cache.home.live.mappers

import com.renmefen.data.local.cache.home.live.LiveEntity
import com.renmefen.domain.models.live.LiveHomeCardSpeakers
import com.renmefen.domain.models.sections.SectionItem
import com.renmefen.domain.models.sections.enums.TypeEventLive

object LiveEventsEntityToDomainMapper : (LiveEntity, String?) -> SectionItem.LiveHomeCard {

    override fun invoke(domain: LiveEntity, idItem: String?): SectionItem.LiveHomeCard {
        // Speakers fall back to an empty list when the entity holds none.
        val speaker: List<LiveHomeCardSpeakers> = domain.speakers ?: emptyList()
        // eventLive is parsed from the stored type string. type_school is true only when a school
        // id was cached, and categoryId falls back to zero.
        return SectionItem.LiveHomeCard(
            id = domain.id,
            itemId = idItem,
            title = domain.title,
            name = domain.name,
            slug = domain.slug,
            type = domain.type,
            eventLive = TypeEventLive.from(domain.type),
            socialTitle = domain.socialTitle,
            socialDescription = domain.socialDescription,
            socialImage = domain.socialImage,
            start = domain.start,
            end = domain.end,
            liveSocketUrl = domain.liveSocketUrl,
            liveId = domain.liveId,
            speakers = speaker,
            userRole = domain.userRole,
            liveBadge = domain.liveBadge,
            liveUrl = domain.liveUrl,
            school = domain.schoolName,
            type_school = domain.schoolId != null,
            sponsorText = domain.footerText,
            categoryId = domain.categoryId ?: 0
        )

    }
}
