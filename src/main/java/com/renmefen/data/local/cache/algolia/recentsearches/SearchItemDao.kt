/*
 * Room queries for the search item table: read all rows, insert one, or clear them all.
 */
package com.renmefen.data.local.cache.algolia.recentsearches

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface SearchItemDao {

	/**
	 * id is text, so rows sort as strings, and "9" comes before "10".
	 */
	@Query("SELECT * FROM search_item ORDER BY id DESC")
	suspend fun getAllSearchItems(): List<SearchItemEntity>

	@Insert(onConflict = OnConflictStrategy.REPLACE)
	suspend fun insertSearchItems(searchItemEntity: SearchItemEntity)

	@Query("DELETE FROM search_item")
	suspend fun deleteAll()

}
