/*
 * Plain data holder pairing an image string with an id; no Room table.
 */
package com.renmefen.data.local.cache.home.tips

data class TipsImageEntity(
    val id: Int,
    val image: String
)
