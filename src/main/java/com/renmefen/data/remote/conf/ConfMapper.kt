/*
 * Converts the conference response tree into domain objects. It walks from the conference to its
 * stages, then to their talks, and for each talk to its speaker, live data and speaker panel.
 * Missing strings become empty strings and missing numbers become 0. Booleans, the live fields
 * other than socketUrl, and the panel's name and avatar pass through unchanged. A missing speaker,
 * live object or panel on a talk stays null instead of getting a default.
 */
package com.renmefen.data.remote.conf

import com.renmefen.data.remote.model.response.conf.ConfApi
import com.renmefen.data.remote.model.response.conf.LiveConfApi
import com.renmefen.data.remote.model.response.conf.SpeakerApi
import com.renmefen.data.remote.model.response.conf.SpeakersPanelApi
import com.renmefen.data.remote.model.response.conf.StagesApi
import com.renmefen.data.remote.model.response.conf.TalksApi
import com.renmefen.domain.model.conf.Conf
import com.renmefen.domain.model.conf.LiveConf
import com.renmefen.domain.model.conf.Speaker
import com.renmefen.domain.model.conf.SpeakersPanel
import com.renmefen.domain.model.conf.Stages
import com.renmefen.domain.model.conf.Talks

fun ConfApi.confMapper() = Conf(
    id = id ?: 0,
    slug = slug ?: "",
    date = date ?: "",
    status = status ?: "",
    eventsConfirmed = eventsConfirmed,
    description = description ?: "",
    stages = stages.stagesMapper(),
    isRegistered = isRegistered,
    ticketType = ticketType ?: "",
    countryFlag = countryFlag ?: "",
    buyUrl = buyUrl ?: "",
    name = name ?: "",
    plan = plan ?: ""
)

fun List<StagesApi>.stagesMapper() = map {
    Stages(
        name = it.name ?: "",
        description = it.description ?: "",
        icon = it.icon ?: "",
        iconUrl = it.iconUrl ?: "",
        slug = it.slug ?: "",
        stageType = it.stageType ?: "",
        talks = it.talks.talksMapper(),
        canAccess = it.canAccess
    )
}

fun List<TalksApi>.talksMapper() = map {
    Talks(
        title = it.title ?: "",
        description = it.description ?: "",
        ticketType = it.ticketType ?: "",
        eventType = it.eventType ?: "",
        link = it.link ?: "",
        live = it.live?.liveMapper(),
        speakersPanel = it.speakersPanel?.speakersPanelMapper(),
        startDate = it.startDate ?: "",
        endDate = it.endDate ?: "",
        eventImage = it.eventImage ?: "",
        speaker = it.speaker?.speakerMapper(),
        order = it.order ?: 0
    )
}

fun SpeakerApi.speakerMapper() = Speaker(
    name = name ?: "",
    avatar = avatar ?: "",
    country = country ?: "",
    countryFlag = countryFlag ?: "",
    occupation = occupation ?: "",
    tweet = tweet ?: "",
    url = url ?: ""
)

/**
 * Only socketUrl is defaulted; name, slug and mediastreamId are passed on as they arrive.
 */
fun LiveConfApi.liveMapper() = LiveConf(
    name = name,
    slug = slug,
    mediastreamId = mediastreamId,
    socketUrl = socketUrl ?: ""
)

fun List<SpeakersPanelApi>.speakersPanelMapper() = map {
    SpeakersPanel(
        name = it.name,
        avatar = it.avatar
    )
}
