/*
 * Room access to the material_course table: list all rows, fetch one by id, insert, and delete;
 * inserting a row whose key exists replaces it.
 */
package com.renmefen.data.local.cache.material

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface MaterialCourseDao {
    @Query("SELECT * FROM material_course")
    suspend fun getAllMaterialCourses(): List<MaterialCourseEntity>

    /**
     * Takes a Long id and returns null when no row matches.
     */
    @Query("SELECT * FROM material_course WHERE id = :materialCourseId")
    suspend fun getMaterialCourseById(materialCourseId: Long): MaterialCourseEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertMaterialCourse(materialCourse: MaterialCourseEntity)

    /**
     * Room deletes by primary key only, so other field values are ignored and a missing key
     * deletes nothing.
     */
    @Delete
    suspend fun deleteMaterialCourse(materialCourse: MaterialCourseEntity)
}
