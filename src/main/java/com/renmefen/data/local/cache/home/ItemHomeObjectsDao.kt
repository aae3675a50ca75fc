/*
 * Room DAO that writes the cached home feed and reads it back. The parent ItemHomeEntity row and
 * the typed card rows share an item_id, which is how ItemHomeObjects finds them later. Every
 * insert replaces on conflict, so writing a card again overwrites the earlier row. The feed is
 * read through a paging source that Room invalidates when the queried tables change.
 */
package com.renmefen.data.local.cache.home

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.renmefen.data.local.cache.home.courses.CourseCardEntity
import com.renmefen.data.local.cache.home.dynamic.DynamicCardEntity
import com.renmefen.data.local.cache.home.learningpath.LearningPathsCardEntity
import com.renmefen.data.local.cache.home.live.LiveEntity
import com.renmefen.data.local.cache.home.material.MaterialHomeCardEntity
import com.renmefen.data.local.cache.home.shorts.ShortsEntity
import com.renmefen.data.local.cache.home.tips.TipsCardEntity

@Dao
interface ItemHomeObjectsDao {

    /**
     * REPLACE deletes any row that clashes on the filter/position/page key or on the unique
     * item_id index before inserting, so a card written to a new slot leaves no stale copy.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertItemHomeObjects(itemHomeEntity: ItemHomeEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCourseCardEntity(courseCardEntity: CourseCardEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertLearningPathCardEntity(courseCardEntity: LearningPathsCardEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertDynamicCardEntity(copy: DynamicCardEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertMaterialsCardEntity(newMaterialList: List<MaterialHomeCardEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertShortsCardEntity(newMaterialList: List<ShortsEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertTipsCardEntity(tipsEntity: TipsCardEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertLiveEventsCardEntity(newLiveEvents: List<LiveEntity>)

    /**
     * Rows sort by page first. For example, (page 0, position 2) comes before (page 1, position
     * 0).
     */
    @Query("SELECT * FROM home_cards WHERE item_filter_id =:filterId ORDER BY page ASC, position ASC")
    fun getItemHomeObjects(filterId: Int): PagingSource<Int, ItemHomeObjects>

    /**
     * Returns every card on one page of the filter with all of its relations, not only learning
     * paths, in no set order.
     */
    @Query("SELECT * FROM home_cards WHERE item_filter_id =:filterId AND page =:page")
    suspend fun getLearningPathCardEntity(filterId: Int, page: Int): List<ItemHomeObjects>

    /**
     * Null when no live row has that live_id.
     */
    @Query("SELECT * FROM home_cards_lives WHERE live_id =:liveId")
    suspend fun getLiveById(liveId: String): LiveEntity?

    @Query("DELETE FROM home_cards")
    suspend fun clearAll()
}
