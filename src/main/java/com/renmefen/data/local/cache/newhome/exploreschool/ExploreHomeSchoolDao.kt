/*
 * Room data access for cached explore-school sections, read and cleared per school id.
 */
package com.renmefen.data.local.cache.newhome.exploreschool

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface ExploreHomeSchoolDao {

    /**
     * Delete then insert in one transaction, so a school's rows are replaced wholesale and readers
     * never see it half-updated; without the delete, sections absent from the new list would
     * linger.
     */
    @Transaction
    suspend fun updateExploreSchoolHome(itemsExploreSchoolHome: List<ExploreHomeSchoolEntity>, schoolId: Int){
        deleteExploreHome(schoolId)
        insertExploreHome(itemsExploreSchoolHome)
    }
    /**
     * Rows stored with a null schoolId never match this equality test, here or in the delete.
     */
    @Query("SELECT * FROM new_home_explore_school where schoolId  = :schoolId")
    suspend fun getExploreSchoolHome(schoolId: Int): List<ExploreHomeSchoolEntity>
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertExploreHome(itemsExploreHome: List<ExploreHomeSchoolEntity>)
    @Query("DELETE FROM new_home_explore_school where schoolId = :schoolId")
    suspend fun deleteExploreHome(schoolId: Int)
}
