/*
 * Pairs certificate courses with an approvedCourses count that is stored separately from the list.
 */
package com.renmefen.domain.models.profile

data class ProfileCertificate(
    val courses: List<ProfileCertificateCourse>,
    val approvedCourses: Int
)
