/*
 * Reads courses, sections and materials from older local tables. Only the concepts query is
 * observed as a Flow; the other queries return their results directly to the caller.
 */
package com.renmefen.data.local.downloads.old

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow

@Dao
interface CourseEntityOldDao {

    @Query("Select * from courseGson")
    fun getOldCourses(): List<CourseEntityOld>

    /**
     * Runs the section query and its related material query in one transaction, so each result is
     * consistent.
     */
    @Transaction
    @Query("SELECT * FROM concepts where downloadedCourseId = :courseId")
    fun getConceptsBy(courseId: Int): Flow<List<CourseConceptsOld>>

    /**
     * Returns null when no row has this courseId.
     */
    @Query("SELECT * from course where courseId = :courseId")
    fun getOlDCourse(courseId: Int): CourseEntityOld?

    @Query("SELECT * FROM materials_cache where courseForeignKeyId = :courseId")
    fun getMaterials(courseId: Int): List<MaterialEntityOld>

}
