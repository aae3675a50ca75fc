/*
 * Maps challenge API responses to domain challenges and turns every missing field into 0, an empty
 * string or false. Status values go through ChallengeStatus.from. Nested school and user objects
 * are mapped by extensions on nullable receivers, so a missing school or user still yields an
 * object filled with defaults.
 */
package com.renmefen.data.remote.challenges

import com.renmefen.data.remote.model.response.challenges.ChallengeApi
import com.renmefen.data.remote.model.response.challenges.ChallengeItemApi
import com.renmefen.data.remote.model.response.challenges.ChallengeSchoolApi
import com.renmefen.data.remote.model.response.challenges.ChallengeUserApi
import com.renmefen.domain.model.challenges.Challenge
import com.renmefen.domain.model.challenges.ChallengeDetail
import com.renmefen.domain.model.challenges.ChallengeSchool
import com.renmefen.domain.model.challenges.ChallengeStatus
import com.renmefen.domain.model.challenges.ChallengeUser

/**
 * A null id becomes 0, so several challenges without ids end up sharing id 0.
 */
fun List<ChallengeItemApi>.toChallengesList(): List<Challenge> {
    return this.map {
        Challenge(
            id = it.id ?: 0,
            title = it.title ?: "",
            description = it.description ?: "",
            url = it.url ?: "",
            slug = it.slug ?: "",
            banner = it.banner ?: "",
            badge = it.badge ?: "",
            status = ChallengeStatus.from(it.status),
        )
    }
}

fun ChallengeApi.toChallengeDetail(): ChallengeDetail =
    ChallengeDetail(
        id = this.id ?: 0,
        title = this.title ?: "",
        description = this.description ?: "",
        contentHtml = this.contentHtml ?: "",
        openGraph = this.openGraph ?: "",
        thumbnail = this.thumbnail ?: "",
        banner = this.banner ?: "",
        badge = this.badge ?: "",
        school = school.toChallengeSchool(),
        inscriptionEndDate = this.inscriptionEndDate ?: "",
        user = this.user.toChallengeUser(),
        url = this.url ?: "",
    )

fun ChallengeSchoolApi?.toChallengeSchool(): ChallengeSchool =
    ChallengeSchool(
        id = this?.id ?: 0,
        title = this?.title ?: "",
        badge = this?.badge ?: "",
    )

/**
 * The id comes from userId. With a null receiver every field takes its default, and status comes
 * from ChallengeStatus.from(null).
 */
fun ChallengeUserApi?.toChallengeUser(): ChallengeUser =
    ChallengeUser(
        id = this?.userId ?: 0,
        registered = this?.registered ?: false,
        subscription = this?.subscription ?: "",
        telegramData = this?.telegramData ?: "",
        status = ChallengeStatus.from(this?.status),
        isAccountless = this?.isAccountless ?: false,
    )
