/*
 * Room access to the projects table: a batch insert that replaces rows whose key already exists,
 * and a read of every row.
 */
package com.renmefen.data.local.cache.project

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface ProjectDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertProjects(projects: List<ProjectEntity>)

    @Query("SELECT * FROM projects")
    suspend fun getAllProjects(): List<ProjectEntity?>
}
