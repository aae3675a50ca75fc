/*
 * Room access to quiz_table: an insert that replaces any row with the same id, and a lookup by id
 * that returns null when no row matches.
 */
package com.renmefen.data.local.cache.quiz

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface QuizDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(quiz: QuizEntity)

    @Query("SELECT * FROM quiz_table WHERE id = :id")
    suspend fun getQuizById(id: Int): QuizEntity?

}
