/*
 * Plain data holder for a course summary; badgeUrl maps to the badge_url column, and the last four
 * fields default when omitted.
 */
package com.renmefen.data.local.cache.material

import androidx.room.ColumnInfo

data class MaterialCardCourseEntity(
    val id: Int,
    val title: String?,
    @ColumnInfo(name = "badge_url") val badgeUrl: String,
    val slug: String? = "",
    val currentMaterial: Int? = 0,
    val materialAmount: Int? = 0,
    val progress: String? = ""
)
