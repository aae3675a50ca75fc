/*
 * Holds the intent extra keys CertificateActivity reads; callers must use these exact strings.
 */
@file:JvmName("CertificateActivityKt")

package com.renmefen.certificates.ui

const val COURSE_ID_KEY: String = "courseId"

const val TITLE_COURSE: String = "titleCourse"

const val COURSE_SLUG_KEY: String = "courseSlug"

const val URL_CERTIFICATE_KEY: String = "urlCertificate"

const val IMAGE_CERTIFICATE_KEY: String = "imageCertificate"
