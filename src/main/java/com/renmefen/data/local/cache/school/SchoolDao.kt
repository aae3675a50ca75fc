/*
 * Room access to cached schools: an insert that replaces any row with the same id, and a lookup by
 * id that returns null when no row matches.
 */
package com.renmefen.data.local.cache.school

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface SchoolDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(schoolEntity: SchoolEntity)

    @Query("SELECT * FROM schools WHERE id = :id")
    suspend fun getSchoolById(id: Long): SchoolEntity?
}
