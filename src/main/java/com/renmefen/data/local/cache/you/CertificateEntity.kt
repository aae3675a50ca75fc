/*
 * Room row for one certificate, keyed by its diploma URL; the other columns are nullable and
 * default to empty text or false when omitted.
 */
package com.renmefen.data.local.cache.you

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "certificates")
data class CertificateEntity(
    @PrimaryKey
    @ColumnInfo(name = "diploma_url")
    val diplomaUrl: String,
    @ColumnInfo(name = "diploma_image")
    val diplomaImage: String? = "",
    @ColumnInfo(name = "updated_at")
    val updatedAt: String? = "",
    @ColumnInfo(name = "is_paywall_enabled")
    val isPaywallEnabled: Boolean? = false
)
