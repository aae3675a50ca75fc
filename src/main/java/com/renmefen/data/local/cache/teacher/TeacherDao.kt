/*
 * Room access to teachers: insert replaces any row with the same id, and lookup by id returns null
 * when absent.
 */
package com.renmefen.data.local.cache.teacher

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface TeacherDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(teacherEntity: TeacherEntity)

    @Query("SELECT * FROM teachers WHERE id = :id")
    suspend fun getTeacherById(id: Int): TeacherEntity?
}
