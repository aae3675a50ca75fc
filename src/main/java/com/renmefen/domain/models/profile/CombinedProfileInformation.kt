/*
 * Bundles profile parts; basicUserProfile must be passed but may be null, while the other three
 * default to null.
 */
package com.renmefen.domain.models.profile

data class CombinedProfileInformation(
    val basicUserProfile: BasicUserProfile?,
    val profileChartStreaks: ProfileChartStreaks? = null,
    val profileCertificate: ProfileCertificate? = null,
    val profileStudentRanking: List<ProfileStudentRaking>? = null
)
