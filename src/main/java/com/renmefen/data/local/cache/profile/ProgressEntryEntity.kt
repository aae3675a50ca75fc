/*
 * Pairs a date string with the number of materials counted for it.
 */
package com.renmefen.data.local.cache.profile

data class ProgressEntryEntity(
    val date: String,
    val materialCount: Int
)
