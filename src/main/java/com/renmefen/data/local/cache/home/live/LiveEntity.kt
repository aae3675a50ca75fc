/*
 * Room entity holding the live-event cards shown under a home item, one row per live per item, in
 * table home_cards_lives. Rows depend on a parent ItemHomeEntity row, and the speakers list is
 * stored in a single column through a type converter.
 */
package com.renmefen.data.local.cache.home.live

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.TypeConverters
import com.renmefen.data.local.cache.LiveColorsTypeConverter
import com.renmefen.data.local.cache.LiveSpeakerTypeConverter
import com.renmefen.data.local.cache.home.ItemHomeEntity
import com.renmefen.domain.models.live.LiveHomeCardSpeakers
import com.squareup.moshi.Json

/**
 * The key pairs item_id with live_id, so one live can sit under several home items, but inserting
 * the same pair twice conflicts; the parent item row must exist first, and deleting it removes
 * these rows too.
 */
@Entity(
    tableName = "home_cards_lives",
    primaryKeys = ["item_id", "live_id"],
    foreignKeys = [
        ForeignKey(
            entity = ItemHomeEntity::class,
            parentColumns = arrayOf("item_id"),
            childColumns = arrayOf("item_id"),
            onDelete = ForeignKey.CASCADE
        )
    ],
)
@TypeConverters(LiveSpeakerTypeConverter::class,LiveColorsTypeConverter::class)
data class LiveEntity(
    val id: Int,
    @ColumnInfo(name = "item_id")
    val itemId: String,
    val title: String?,
    val name: String,
    val slug: String,
    val type: String,
    @ColumnInfo(name = "social_title")
    val socialTitle: String,
    @ColumnInfo(name = "social_description")
    val socialDescription: String,
    @ColumnInfo(name = "social_image")
    val socialImage: String,
    val start: String,
    val end: String,
    @ColumnInfo(name = "live_socket_url")
    val liveSocketUrl: String,
    @ColumnInfo(name = "live_id")
    val liveId: String,
    @ColumnInfo(name = "user_role")
    val userRole: String,
    @ColumnInfo(name = "speakers", defaultValue = "[]")
    val speakers: List<LiveHomeCardSpeakers>?,
    @ColumnInfo(name = "live_badge")
    val liveBadge: String,
    @ColumnInfo(name = "live_url")
    val liveUrl: String,
    @ColumnInfo(name = "sponsor_image")
    val sponsorImage: String?,
    @Json(name = "school_id")
    val schoolId: Int? = null,
    @Json(name = "school_name")
    val schoolName: String? = "",
    @Json(name = "category_id")
    val categoryId: Int? = 0,

    @Json(name = "footer_text")
    val footerText: String? = ""
)
