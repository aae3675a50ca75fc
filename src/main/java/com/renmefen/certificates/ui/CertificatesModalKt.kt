/*
 * Exposes one string constant through the JVM class CertificatesModalKt.
 */
@file:JvmName("CertificatesModalKt")

package com.renmefen.certificates.ui

const val CERTIFICATES_MODAL_TAG = "certificatesModal"
