package com.renmefen.data.local.downloads

import androidx.room.Embedded
import androidx.room.Relation

/**
 * A concept together with the materials whose conceptId is its conceptId (of every user).
 */
data class ConceptMaterials(
    @Embedded val concept: ConceptEntity,
    @Relation(
        parentColumn = "concept_id",
        entityColumn = "conceptId"
    )
    val materials: List<MaterialEntity>
) {
    /**
     * The materials of this user only, in their stored order.
     */
    fun getOrderedMaterials(userId: Int): List<MaterialEntity> =
        materials.filter { it.userId == userId }.sortedBy { it.order }
}
