package com.renmefen.data.remote.model.response.certificates

import kotlinx.serialization.Serializable

/**
 * DTO modelo de respuesta del objeto - Certificados
 * Esta clase está anotada con @Serializable de kotlinx.serialization
 * para la serialización y la deserialización.
 *
 * @property results Lista de certificados.
 */
@Serializable
data class CertificatesApi(
    var results: List<CertificateApi>? = null
)
