/*
 * Converts a cached certificate row into the domain Certificate, turning each missing text field
 * into an empty string and a missing paywall flag into false.
 */
package com.renmefen.data.local.cache.you.mappers

import com.renmefen.data.local.cache.you.CertificateEntity
import com.renmefen.domain.models.certificates.Certificate

object CertificateEntityToDomainMapper : (CertificateEntity) -> Certificate {

    override fun invoke(entity: CertificateEntity): Certificate {
        // The fifth constructor argument, passed by position, is always null here.
        return Certificate(
            diplomaUrl = entity.diplomaUrl.orEmpty(),
            diplomaImage = entity.diplomaImage.orEmpty(),
            updatedAt = entity.updatedAt.orEmpty(),
            isPaywallEnabled = entity.isPaywallEnabled ?: false,
            null
        )
    }
}
