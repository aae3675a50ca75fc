/*
 * Builds a cache row from a domain Certificate by copying its four stored fields.
 */
package com.renmefen.data.local.cache.you.mappers

import com.renmefen.data.local.cache.you.CertificateEntity
import com.renmefen.domain.models.certificates.Certificate

object CertificateToEntityMapper : (Certificate) -> CertificateEntity {
    /**
     * No defaults are applied, so null values go into the entity unchanged; reading the row back
     * turns them into empty strings or false.
     */
    override fun invoke(entity: Certificate): CertificateEntity {
        return CertificateEntity(
            diplomaUrl = entity.diplomaUrl,
            diplomaImage = entity.diplomaImage,
            updatedAt = entity.updatedAt,
            isPaywallEnabled = entity.isPaywallEnabled
        )
    }
}
