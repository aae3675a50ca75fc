/*
 * Room table of materials, each row optionally tied to a parent concept row through conceptId.
 */
package com.renmefen.data.local.cache.material

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey
import com.renmefen.data.local.cache.concept.ConceptEntity

/**
 * With CASCADE, deleting a concept row deletes every material row pointing at it. A null conceptId
 * leaves the row unattached, since SQL does not check null foreign keys.
 */
@Entity(
    tableName = "material_table", foreignKeys = [
        ForeignKey(
            entity = ConceptEntity::class,
            parentColumns = ["id"],
            childColumns = ["conceptId"],
            onDelete = ForeignKey.CASCADE
        )
    ]
)
/**
 * Only id has a non-null default. The first six fields must be passed, even if null, while the
 * rest default to null.
 */
data class MaterialEntity(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val title: String?,
    val url: String?,
    val materialType: String?,
    val thumbnailUrl: String?,
    val duration: Int?,
    val content: String? = null,
    val datePublished: String? = null,
    val dateModified: String? = null,
    val commentsQuantity: Int? = null,
    val discussionsQuantity: Int? = null,
    val conceptId: Int? = null
)
