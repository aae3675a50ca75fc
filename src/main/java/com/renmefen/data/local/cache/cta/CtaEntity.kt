/*
 * Room table row holding a call-to-action's optional payload and type strings.
 */
package com.renmefen.data.local.cache.cta

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class CtaEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Int,
    val payload: String?,
    val type: String?
)
