/*
 * Wraps banner entries in a non-null list that defaults to empty.
 */
package com.renmefen.domain.model.banners

data class Banners(
    val data: List<BannerData> = emptyList()
)
