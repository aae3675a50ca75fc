/*
 * Room relation result that joins one home_cards row with the content stored for it in seven card
 * tables. Room reads the embedded ItemHomeEntity columns first. Then, for each @Relation, it runs
 * a separate query on that child table, matching the child's item_id column to the parent's
 * item_id. The three single-object fields are null when no child row matches, and the four list
 * fields are empty rather than null.
 */
package com.renmefen.data.local.cache.home

import androidx.room.Embedded
import androidx.room.Relation
import com.renmefen.data.local.cache.home.courses.CourseCardEntity
import com.renmefen.data.local.cache.home.dynamic.DynamicCardEntity
import com.renmefen.data.local.cache.home.learningpath.LearningPathsCardEntity
import com.renmefen.data.local.cache.home.live.LiveEntity
import com.renmefen.data.local.cache.home.material.MaterialHomeCardEntity
import com.renmefen.data.local.cache.home.shorts.ShortsEntity
import com.renmefen.data.local.cache.home.tips.TipsCardEntity

/**
 * Every relation joins on the item_id column, so renaming that column in the parent or in any
 * child table breaks this mapping.
 */
data class ItemHomeObjects(
    @Embedded val itemHomeEntity: ItemHomeEntity,
    @Relation(
        entity = CourseCardEntity::class,
        parentColumn = "item_id",
        entityColumn = "item_id"
    )
    val courseCard: CourseCardEntity?,
    @Relation(
        entity = LearningPathsCardEntity::class,
        parentColumn = "item_id",
        entityColumn = "item_id"
    )
    val learningPath: LearningPathsCardEntity?,
    @Relation(
        entity = DynamicCardEntity::class,
        parentColumn = "item_id",
        entityColumn = "item_id"
    )
    val dynamic: DynamicCardEntity?,
    @Relation(
        entity = MaterialHomeCardEntity::class,
        parentColumn = "item_id",
        entityColumn = "item_id"
    )
    val materialCards: List<MaterialHomeCardEntity>,
    @Relation(
        entity = ShortsEntity::class,
        parentColumn = "item_id",
        entityColumn = "item_id"
    )
    val shorts: List<ShortsEntity>,
    @Relation(
        entity = TipsCardEntity::class,
        parentColumn = "item_id",
        entityColumn = "item_id"
    )
    val tips: List<TipsCardEntity>,
    @Relation(
        entity = LiveEntity::class,
        parentColumn = "item_id",
        entityColumn = "item_id"
    )
    val lives: List<LiveEntity>,
)
