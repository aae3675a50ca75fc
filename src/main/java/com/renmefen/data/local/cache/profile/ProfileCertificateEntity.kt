/*
 * Groups the certificate courses with a count of approved ones.
 */
package com.renmefen.data.local.cache.profile

data class ProfileCertificateEntity(
    val courses: List<ProfileCertificateCourseEntity>,
    val approvedCourses: Int
)
