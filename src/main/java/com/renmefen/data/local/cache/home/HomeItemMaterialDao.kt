/*
 * Room DAO that deletes one home card by item id, or one material row only when both its id and
 * its item id match.
 */
package com.renmefen.data.local.cache.home

import androidx.room.Dao
import androidx.room.Query

@Dao
interface HomeItemMaterialDao {
    @Query("DELETE FROM home_cards WHERE item_id =:itemId")
    suspend fun deleteHomeCard(itemId: String)

    @Query("DELETE FROM home_cards_materials WHERE id =:id AND item_id =:itemId")
    suspend fun deleteMaterialEntity(id: Int, itemId: String)
}
