/*
 * Describes one certificate course and its progress; examUrl may be null and diploma defaults to
 * null.
 */
package com.renmefen.domain.models.profile

data class ProfileCertificateCourse(
    val id: Int,
    val title: String,
    val badgeUrl: String,
    val slug: String,
    val examUrl: String?,
    val progress: Int,
    val diploma: ProfileCertificateDiploma? = null
)
