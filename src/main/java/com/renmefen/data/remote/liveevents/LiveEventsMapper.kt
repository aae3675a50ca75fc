/*
 * Converts the nullable network models for live events, event details and event registrations into
 * domain models. Every missing field gets a default: 0 for ids, an empty string for text, false
 * for flags and an empty list for collections. The public extension functions are the entry points
 * and the private helpers map each item. The detail mapping builds both its subject list and its
 * merged speaker list from the same subjects array.
 */
package com.renmefen.data.remote.liveevents

import com.renmefen.data.remote.model.response.liveevent.EventDetailCTAResponse
import com.renmefen.data.remote.model.response.liveevent.LiveEventApi
import com.renmefen.data.remote.model.response.liveevent.LiveEventDetailApi
import com.renmefen.data.remote.model.response.liveevent.RegisterEventDataResponse
import com.renmefen.data.remote.model.response.liveevent.SpeakerApi
import com.renmefen.domain.model.conf.RegisterEvent
import com.renmefen.domain.model.conf.Speaker
import com.renmefen.domain.model.liveevents.EventClickToAction
import com.renmefen.domain.model.liveevents.EventSubject
import com.renmefen.domain.model.liveevents.LiveEvent
import com.renmefen.domain.model.liveevents.LiveEventDetail

/**
 * A null receiver returns an empty list rather than null, so callers never need a null check on
 * the result.
 */
fun List<LiveEventApi>?.toListEvents(): List<LiveEvent> {
    return this?.map {
        it.toLiveEvent()
    } ?: listOf()
}

/**
 * Each missing speaker field is replaced one by one, so a speaker with no data still maps to id 0
 * with empty name, avatar and background.
 */
private fun List<SpeakerApi>?.toListSpeakers(): List<Speaker> {
    return this?.map {
        Speaker(
            name = it.name.orEmpty(),
            avatar = it.avatar.orEmpty(),
            id = it.id ?: 0,
            backgroundImage = it.backgroundImage.orEmpty()
        )
    } ?: listOf()
}

private fun LiveEventApi.toLiveEvent(): LiveEvent {
    // happeningNow and streamingSlug come from the nested upNextData, so when that object is
    // absent they fall back to false and an empty string together.
    return LiveEvent(
        id = id ?: 0,
        slug = slug.orEmpty(),
        startDate = startDate.orEmpty(),
        endDate = endDate.orEmpty(),
        ongoingEvent = ongoingEvent ?: false,
        happeningNow = upNextData?.happeningNow ?: false,
        title = title.orEmpty(),
        descriptionPlain = descriptionPlain.orEmpty(),
        descriptionMarkdown = descriptionMarkdown.orEmpty(),
        heroImage = heroImage.orEmpty(),
        heroThumbnail = heroImageThumbnail.orEmpty(),
        speakers = speakers.toListSpeakers(),
        streamingSlug = upNextData?.streamingSlug.orEmpty()
    )
}

/**
 * Works on a null receiver too: every field then takes its default, giving an event with id 0, no
 * subjects, no speakers and an empty click-to-action.
 */
fun LiveEventDetailApi?.toLiveEventDetail(): LiveEventDetail {
    return LiveEventDetail(
        id = this?.id ?: 0,
        startDate = this?.startDate.orEmpty(),
        endDate = this?.endDate.orEmpty(),
        isRegistered = this?.isRegistered ?: false,
        title = this?.title.orEmpty(),
        descriptionPlain = this?.descriptionPlain.orEmpty(),
        descriptionMarkdown = this?.descriptionMarkdown.orEmpty(),
        heroImage = this?.heroImage.orEmpty(),
        subjects = getSubjectsList(this?.subjects),
        speakers = getFilteredSpeakers(this?.subjects),
        clickToAction = getEventClickToAction(this?.clickToAction)
    )
}

/**
 * Only the first call-to-action entry is used and any others are ignored; a null or empty list
 * yields id 0 with empty colour strings.
 */
private fun getEventClickToAction(clickToAction: List<EventDetailCTAResponse>?): EventClickToAction {
    if (clickToAction.isNullOrEmpty())
        return EventClickToAction(0, "", "")

    val firstClickToAction = clickToAction.first()
    return EventClickToAction(
        id = firstClickToAction.id ?: 0,
        textColor = firstClickToAction.colorText.orEmpty(),
        backgroundColor = firstClickToAction.colorBackground.orEmpty(),
    )
}

/**
 * Each subject is paired with the name of its first speaker only, or an empty string when that
 * subject has no speakers.
 */
private fun getSubjectsList(subjects: List<LiveEventApi>?): List<EventSubject> {
    return subjects?.map {
        EventSubject(
            subject = it.title.orEmpty(),
            nameSpeaker = it.speakers?.firstOrNull()?.name.orEmpty()
        )
    } ?: listOf()
}

/**
 * Flattens the speakers of every subject into one list, and a null subjects list gives an empty
 * one; whether two entries count as the same speaker depends on Speaker's equality.
 */
private fun getFilteredSpeakers(subjects: List<LiveEventApi>?): List<Speaker> {
    // A set keeps each speaker once, in first-seen order
    val list = mutableSetOf<Speaker>()

    subjects?.forEach {
        list.addAll(it.speakers.toListSpeakers())
    }

    return list.toList()
}

fun RegisterEventDataResponse?.toRegisterEvent(): RegisterEvent {
    return RegisterEvent(
        id = this?.id ?: 0,
        createdAt = this?.createdAt.orEmpty(),
        updatedAt = this?.updatedAt.orEmpty()
    )
}
