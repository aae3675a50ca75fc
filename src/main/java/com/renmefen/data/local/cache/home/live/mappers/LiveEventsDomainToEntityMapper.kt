/*
 * Turns a remote live-event card and an optional home item id into a cached LiveEntity, putting an
 * empty string or zero in place of each missing value.
 */
package com.renmefen.data.local.cache.home.live.mappers

import com.renmefen.data.local.cache.home.live.LiveEntity
import com.renmefen.data.remote.mappers.toLiveConfDetailsSpeaker
import com.renmefen.data.remote.models.live.LiveHomeCardDto

object LiveEventsDomainToEntityMapper :
    (LiveHomeCardDto,String?) -> LiveEntity {

    override fun invoke(domain: LiveHomeCardDto, itemId: String?): LiveEntity {
        // A null speaker list becomes an empty list, so the stored entity never holds null
        // speakers.
        val speakers = domain.speakers?.map { speaker ->
            speaker.toLiveConfDetailsSpeaker()
        } ?: emptyList()

        // liveId joins the remote live id with the card id as text: liveId "abc" with id 7 gives
        // "abc7", and a null liveId with id 7 gives "7". Only schoolId stays nullable, because the
        // reverse mapper checks whether it is present.
        return LiveEntity(
            id = domain.id ?: 0,
            itemId = itemId ?: "",
            title = domain.title ?: "",
            name = domain.name ?: "",
            slug = domain.slug ?: "",
            type = domain.type ?: "",
            socialTitle = domain.socialTitle ?: "",
            socialDescription = domain.socialDescription ?: "",
            socialImage = domain.socialImage ?: "",
            start = domain.start ?: "",
            end = domain.end ?: "",
            liveSocketUrl = domain.liveSocketUrl ?: "",
            liveId = (domain.liveId ?: "") + domain.id,
            userRole = domain.userRole ?: "",
            speakers = speakers,
            liveBadge = domain.liveBadge ?: "",
            liveUrl = domain.liveUrl ?: "",
            footerText = domain.sponsorImage ?: "",
            schoolId = domain.school?.id,
            schoolName = domain.school?.title ?: "",
            categoryId = domain.school?.categoryId ?: 0,
            sponsorImage = domain.sponsorImage ?: ""
        )
    }
}
