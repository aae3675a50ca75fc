/*
 * Converts the certificates API response into domain certificates, replacing missing strings with
 * empty text, a missing paywall flag with false and a missing results list with an empty list.
 */
package com.renmefen.data.remote.certificates

import com.renmefen.data.remote.model.response.certificates.CertificateApi
import com.renmefen.data.remote.model.response.certificates.CertificatesApi
import com.renmefen.data.remote.model.response.certificates.CourseApi
import com.renmefen.domain.model.certificates.Certificate
import com.renmefen.domain.model.certificates.Course

fun CertificatesApi.toCertificateList(): List<Certificate> {
    return this.results?.map {
        Certificate(
            diplomaUrl = it.diplomaUrl ?: "",
            diplomaImage = it.diplomaImage ?: "",
            isPaywallEnabled = it.isPaywallEnabled ?: false,
            course = it.course?.toCourse()
        )
    } ?: listOf()
}

/**
 * Id, title and slug pass through unchanged, and only a missing badge URL becomes an empty string.
 */
fun CourseApi.toCourse(): Course {
    return Course(
        id = this.id,
        title = this.title,
        badgeUrl = this.badgeUrl ?: "",
        slug = this.slug,
    )
}
