/*
 * Declares Room access to the course table: suspend batch insert and update, blocking deletes, and
 * per-user lookups that return either the bare row or CourseConcepts.
 */
package com.renmefen.data.local.downloads

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import kotlinx.coroutines.flow.Flow

@Dao
interface CourseEntityDao {

    /**
     * Update matches rows by the generated id, so each entity must carry the id read back from the
     * table.
     */
    @Update
    suspend fun updateCourses(course: Array<out CourseEntity>)

    @Insert
    suspend fun insertCourses(course: Array<out CourseEntity>)

    @Delete
    fun delete(concept: CourseEntity?)

    @Query("DELETE FROM course")
    fun deleteAll()

    /**
     * Filters on userId and courseId together, so another user's copy of a course is never
     * returned; null means no row matched.
     */
    @Query("SELECT * FROM course WHERE userId = :userId AND courseId = :id")
    suspend fun getCourseById(id: Int, userId : Int): CourseEntity?

    @Query("SELECT * FROM course WHERE userId = :userId AND courseId = :id")
    suspend fun getCourseWithConcepts(id: Int, userId : Int): CourseConcepts?

    @Transaction
    @Query("SELECT * FROM course WHERE userId = :userId")
    fun getCourses(userId : Int): Flow<List<CourseConcepts>>
}
