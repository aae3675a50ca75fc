/*
 * Extension functions that turn network models for live conferences into domain models: home-card
 * speakers, WebSocket messages, polls, the access token with its service URLs and headers, and the
 * conference overview. Conversions nest: the overview maps its stages, which map their talks,
 * which map their live stream, speakers and sponsor. Null strings are mostly replaced by empty
 * strings, so callers of the domain types need not check them. None of the functions keep state.
 */
package com.renmefen.data.remote.mappers

import com.renmefen.data.remote.models.live.LiveConfDetailsTalkDto
import com.renmefen.data.remote.models.live.LiveConfOverviewDto
import com.renmefen.data.remote.models.live.LiveConfOverviewLiveDto
import com.renmefen.data.remote.models.live.LiveConfOverviewSpeakerDto
import com.renmefen.data.remote.models.live.LiveConfOverviewSponsorDto
import com.renmefen.data.remote.models.live.LiveConfOverviewStageDto
import com.renmefen.data.remote.models.live.LiveConfOverviewTicketDto
import com.renmefen.data.remote.models.live.LiveHeadersDto
import com.renmefen.data.remote.models.live.LiveHomeCardSpeakersDto
import com.renmefen.data.remote.models.live.LiveInfoDto
import com.renmefen.data.remote.models.live.LiveMicroservicesDto
import com.renmefen.data.remote.models.live.LiveTokenDto
import com.renmefen.data.remote.models.live.WebSocketAuthorDto
import com.renmefen.data.remote.models.live.WebSocketInformationDto
import com.renmefen.data.remote.models.live.WebSocketOptionDto
import com.renmefen.data.remote.models.live.WebSocketSendDataDto
import com.renmefen.data.remote.models.live.WebSocketSendLikeDataDto
import com.renmefen.domain.models.live.LiveConfOverview
import com.renmefen.domain.models.live.LiveConfOverviewLive
import com.renmefen.domain.models.live.LiveConfOverviewSpeaker
import com.renmefen.domain.models.live.LiveConfOverviewSponsor
import com.renmefen.domain.models.live.LiveConfOverviewStage
import com.renmefen.domain.models.live.LiveConfOverviewTalk
import com.renmefen.domain.models.live.LiveConfOverviewTicket
import com.renmefen.domain.models.live.LiveHeaders
import com.renmefen.domain.models.live.LiveHomeCardSpeakers
import com.renmefen.domain.models.live.LiveInfo
import com.renmefen.domain.models.live.LiveMicroservices
import com.renmefen.domain.models.live.LiveToken
import com.renmefen.domain.models.live.WebSocketAuthor
import com.renmefen.domain.models.live.WebSocketInformation
import com.renmefen.domain.models.live.WebSocketOption
import com.renmefen.domain.models.live.WebSocketSendData
import com.renmefen.domain.models.live.WebSocketSendLikeData

// Live Home Card
fun LiveHomeCardSpeakersDto.toDomain(): LiveHomeCardSpeakers {
    // A missing name or profile URL becomes an empty string rather than null.
    return LiveHomeCardSpeakers(
        name = name ?: "",
        profileUrl = profileUrl ?: ""
    )
}

// Live WebSocket
fun WebSocketInformationDto.toWebSocketInformation(): WebSocketInformation {
    // The nested payload and JWT data are converted only when present; otherwise they stay null.
    return WebSocketInformation(
        type = type ?: "",
        data = data?.toLiveSocketData(),
        userId = UserId,
        jwtData = jwtData?.toLiveSocketJwt()
    )
}

fun WebSocketAuthorDto.toWebSocketAuthorInformation(): WebSocketAuthor {
    // Every field falls back to an empty string, including likes, which is carried as text.
    return WebSocketAuthor(
        avatar = avatar ?: "",
        likes = likes ?: "",
        badge = badge ?: "",
        name = name ?: "",
        username = username ?: "",
        userId = userId ?: ""
    )
}

fun WebSocketSendLikeDataDto.toDomain(): WebSocketSendLikeData {
    // Copies every field as it is, with no defaults, so nulls pass through unchanged.
    return WebSocketSendLikeData(
        nonce = nonce,
        userId = userId,
        parentId = parentId,
        questionId = questionId,
        messageType = messageType,
        type = type
    )
}

fun WebSocketSendDataDto.toDomain(): WebSocketSendData {
    // Copies every field as it is, with no defaults, so nulls pass through unchanged.
    return WebSocketSendData(
        id = id,
        liked = liked,
        likesAmount = likesAmount,
        message = message,
        nonce = nonce,
        createdAt = createdAt
    )
}

/**
 * Goes the other way, from the domain model to the network model; null id, message and createdAt
 * become empty strings, while liked, likesAmount and nonce are copied unchanged.
 */
fun WebSocketSendData.toDomain(): WebSocketSendDataDto {
    return WebSocketSendDataDto(
        id = id ?: "",
        liked = liked,
        likesAmount = likesAmount,
        message = message ?: "",
        nonce = nonce,
        createdAt = createdAt ?: ""
    )
}

fun WebSocketOptionDto.toWebSocketPoll(): WebSocketOption {
    // The poll option's counts and percent are copied without being recomputed.
    return WebSocketOption(
        optionId = optionId,
        optionText = optionText,
        total = total,
        percent = percent
    )
}

// Live Detail Token
fun LiveInfoDto.toLiveInfo(): LiveInfo {
    // Starts a chain of conversions: the token's own mapper in turn converts its microservice URLs
    // and headers.
    return LiveInfo(
        ok = ok ?: "",
        token = token.toLiveToken()
    )
}

fun LiveTokenDto.toLiveToken(): LiveToken {
    // The expiry value exp is passed through unchanged; only access gets an empty-string default.
    return LiveToken(
        access = access ?: "",
        exp = exp,
        microservices = microservices.toLiveMicroservices(),
        headers = headers.toLiveHeaders()
    )
}

fun LiveMicroservicesDto.toLiveMicroservices(): LiveMicroservices {
    // Each service URL that is missing becomes an empty string, so the domain object never holds
    // null URLs.
    return LiveMicroservices(
        sifUrl = sifUrl ?: "",
        enigmaUrl = enigmaUrl ?: "",
        gossipUrl = gossipUrl ?: "",
        kravenHasuraUrl = kravenHasuraUrl ?: "",
        b2bAuthUrl = b2bAuthUrl ?: "",
        searchUrl = searchUrl ?: "",
        challengesUrl = challengesUrl ?: "",
        formsUrl = formsUrl ?: "",
        msUrl = msUrl ?: "",
        slsUrl = slsUrl ?: ""
    )
}

fun LiveHeadersDto.toLiveHeaders(): LiveHeaders {
    // The header values default to empty strings when absent.
    return LiveHeaders(
        cfAccessClientId = cfAccessClientId ?: "",
        cfAccessClientSecret = cfAccessClientSecret ?: "",
        apiIsLogged = apiIsLogged ?: ""
    )
}

fun LiveConfOverviewLiveDto.toLiveConfDetailsLive(): LiveConfOverviewLive {
    // The playback URL is not read from the network model but built from the stream id, so a
    // mediastreamId of abc yields a playlist URL ending in abc.m3u8.
    return LiveConfOverviewLive(
        name = name,
        slug = slug,
        mediastreamId = mediastreamId,
        liveUrl = "https://api.platform.example/mdstrm/v1/live-stream-playlist/${this.mediastreamId}.m3u8",
        socketUrl = socketUrl ?: ""
    )
}

fun LiveConfOverviewTicketDto.toLiveConfDetailsTicket(): LiveConfOverviewTicket {
    // Fields are copied unchanged.
    return LiveConfOverviewTicket(
        name = name,
        type = type,
        subtitle = subtitle,
        buyUrl = buyUrl
    )
}

fun LiveConfOverviewStageDto.toLiveConfDetailsStage(): LiveConfOverviewStage {
    // Every talk on the stage is converted with toLiveConfDetailsTalk, and the list order is kept.
    return LiveConfOverviewStage(
        name = name,
        description = description,
        icon = icon,
        iconUrl = iconUrl,
        slug = slug,
        stageType = stageType,
        talks = this.talks.map { it.toLiveConfDetailsTalk() },
        canAccess = canAccess,
        order = order,
        colorDark = colorDark,
        colorLight = colorLight
    )
}

fun LiveConfDetailsTalkDto.toLiveConfDetailsTalk(): LiveConfOverviewTalk {
    // The preview image URL is built from the live stream's mediastreamId. A missing speaker is
    // replaced by a default LiveConfOverviewSpeaker, so speaker is never null in the result.
    return LiveConfOverviewTalk(
        id = id,
        title = title,
        description = description,
        ticketType = ticketType,
        eventType = eventType,
        link = link,
        live = live?.toLiveConfDetailsLive(),
        startDate = startDate,
        endDate = endDate,
        eventImage = "https://stream-thumbs.platform.example/thumbs/live-stream/${live?.mediastreamId}/preview.webp",
        speaker = speaker?.toLiveConfDetailsSpeaker() ?: LiveConfOverviewSpeaker(),
        sponsor = sponsor?.toLiveConfDetailsSponsor(),
        speakersPanel = speakersPanel.map { it.toLiveConfDetailsSpeaker() }.ifEmpty {
            // When the panel list maps to nothing, a one-item list is used instead, holding the
            // main speaker or a default one, so speakersPanel always has at least one entry; for
            // example, an empty panel with a null speaker gives one default speaker.
            listOf(
                speaker?.toLiveConfDetailsSpeaker()
                    ?: LiveConfOverviewSpeaker()
            )
        },
        order = order,
        allDay = allDay
    )
}

fun LiveConfOverviewSpeakerDto.toLiveConfDetailsSpeaker(): LiveConfOverviewSpeaker {
    // Fields are copied unchanged.
    return LiveConfOverviewSpeaker(
        name = name,
        avatar = avatar,
        country = country,
        countryFlag = countryFlag,
        occupation = occupation,
        tweet = tweet,
        url = url,
        tier = tier,
        priority = priority
    )
}

fun LiveConfOverviewSponsorDto.toLiveConfDetailsSponsor(): LiveConfOverviewSponsor {
    // Fields are copied unchanged.
    return LiveConfOverviewSponsor(
        name = name,
        avatar = avatar,
        country = country,
        countryFlag = countryFlag,
        occupation = occupation,
        tweet = tweet,
        url = url,
        tier = tier,
        priority = priority
    )
}

fun LiveConfOverviewDto.toLiveConfDetails(): LiveConfOverview {
    // Null ticket entries are dropped by mapNotNull, while each stage and sponsor is converted one
    // for one. A missing eventbriteId becomes an empty string.
    return LiveConfOverview(
        id = id,
        slug = slug,
        title = title,
        date = date,
        status = status,
        eventsConfirmed = eventsConfirmed,
        description = description,
        heroImage = heroImage,
        tickets = this.tickets.mapNotNull { it?.toLiveConfDetailsTicket() },
        stages = this.stages.map { it.toLiveConfDetailsStage() },
        isRegistered = isRegistered,
        ticketType = ticketType,
        sponsors = this.sponsors.map { it.toLiveConfDetailsSponsor() },
        countryFlag = countryFlag,
        name = name,
        plan = plan,
        isEuropeanUser = isEuropeanUser,
        eventbriteId = eventbriteId ?: ""
    )
}
