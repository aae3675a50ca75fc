/*
 * Room DAO for the home categories cache: inserts replace any row with the same primary key, and
 * reads come back as a Flow that can be collected.
 */
package com.renmefen.data.local.cache.home.categories

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface CategoriesDao {
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  suspend fun insertCategory(category: CategoryEntity): Long

  /**
   * Insert the parent categories first, because each categoryId must match an existing
   * home_categories id.
   */
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  suspend fun insertSchoolCategories(schoolCategories: List<SchoolCategoryEntity>)

  @Query("SELECT * FROM home_categories")
  fun getCategories(): Flow<List<CategoryWithSchools>>
}
