/*
 * Holds company details as plain values; every field has a default, so Company() can be built with
 * no arguments.
 */
package com.renmefen.domain.models.signup

data class Company(
    val id: Long = 0,
    val name: String = "",
    val logoUrl: String = "",
    val segment: String = "",
    val plan: String = "",
    val skillsSlug: String = "",
    val licenseEndDate: String = "",
)
