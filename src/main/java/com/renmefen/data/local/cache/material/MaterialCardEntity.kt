/*
 * Stores a material card as a single Room table row keyed by id. The three listed type converters
 * turn the nested videos list, course and metadata into column values, so those objects get no
 * rows of their own.
 */
package com.renmefen.data.local.cache.material

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.renmefen.data.local.cache.CourseEntityTypeConverter
import com.renmefen.data.local.cache.MaterialMetadataEntityTypeConverter
import com.renmefen.data.local.cache.VideosEntityTypeConverter
import com.renmefen.data.local.cache.course.CourseEntity
import com.renmefen.data.local.cache.materialmetadata.MaterialMetadataEntity
import com.renmefen.data.local.cache.video.VideosEntity

/**
 * With no tableName given, the table takes the class name MaterialCardEntity, which the DAO query
 * names directly.
 */
@Entity
@TypeConverters(
    VideosEntityTypeConverter::class,
    CourseEntityTypeConverter::class,
    MaterialMetadataEntityTypeConverter::class
)
/**
 * videos, course and metadata are non-null here, so a card lacking course or metadata cannot
 * become a row.
 */
data class MaterialCardEntity(
    @PrimaryKey
    val id: Int,
    val title: String?,
    val content: String?,
    val duration: Int?,
    val slug: String?,
    val thumbnailUrl: String?,
    val materialType: String?,
    val discussionsQuantity: Int?,
    val datePublished: String?,
    val dateModified: String?,
    val audioUrl: String?,
    val audioMp3Url: String?,
    val videos: List<VideosEntity>,
    val course: CourseEntity,
    val url: String?,
    val commentsQuantity: Int?,
    val type: String?,
    val metadata: MaterialMetadataEntity,
    val isVertical: Boolean?,
)
