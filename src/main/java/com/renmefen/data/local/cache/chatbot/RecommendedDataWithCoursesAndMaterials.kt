/*
 * Room relation result that loads one recommended-data row together with every course and material
 * row whose recommended_id matches that row's id; both lists are nullable.
 */
package com.renmefen.data.local.cache.chatbot

import androidx.room.Embedded
import androidx.room.Relation

data class RecommendedDataWithCoursesAndMaterials(
    @Embedded val recommendedData: RecommendedDataEntity,
    @Relation(
        entity = CourseChatEntity::class,
        parentColumn = "id",
        entityColumn = "recommended_id"
    )
    val courses: List<CourseChatEntity>?,
    @Relation(
        entity = MaterialChatEntity::class,
        parentColumn = "id",
        entityColumn = "recommended_id"
    )
    val materials: List<MaterialChatEntity>?

)
