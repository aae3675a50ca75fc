/*
 * Holds user stats decoded by kotlinx.serialization; every property is nullable with a null
 * default, so absent keys decode as null.
 */
package com.renmefen.data.remote.model.response.user

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key "onboardingUrl" maps to onBoardingUrl; other properties use their own names as
 * keys.
 */
@Serializable
data class UserStatsInfoApi(
    val publicName: String? = null,
    val studyTime: Int? = null,
    val studyFormatTime: String? = null,
    val commitmentHours: Int? = null,
    val avatar: String? = null,
    @SerialName("onboardingUrl") val onBoardingUrl: String? = null,
    val approvedCourses: Int? = null,
    val totalApprovedCourses: Int? = null,
    val rank: Int? = null,
    val totalRank: Int? = null
)
