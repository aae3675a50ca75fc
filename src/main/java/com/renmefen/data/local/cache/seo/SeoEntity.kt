/*
 * Room table of SEO titles and descriptions; Room generates the id when it is left at zero.
 */
package com.renmefen.data.local.cache.seo

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = "seos",
)
data class SeoEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    val title: String? = null,
    val description: String? = null
)
