/*
 * Plain data for one certificate course; diploma defaults to null and examUrl is nullable.
 */
package com.renmefen.data.local.cache.profile

data class ProfileCertificateCourseEntity(
    val id: Int,
    val title: String,
    val badgeUrl: String,
    val slug: String,
    val examUrl: String?,
    val progress: Int,
    val diploma: ProfileCertificateDiplomaEntity? = null
)
