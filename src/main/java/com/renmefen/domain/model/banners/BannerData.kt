/*
 * Describes one banner; every property is nullable but defaults to empty text or false.
 */
package com.renmefen.domain.model.banners

data class BannerData(
    val userType: String? = "",
    val show: Boolean? = false,
    val description: String? = "",
    val imageUri: String? = "",
    val url: String? = "",
    val backgroundColor: String? = "",
    val textColor: String? = ""
)
