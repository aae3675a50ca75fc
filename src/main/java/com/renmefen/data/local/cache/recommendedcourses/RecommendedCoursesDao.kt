/*
 * Room access to the cached recommended-course list: it reads rows sorted by stored position,
 * inserts them in bulk and empties the table.
 */
package com.renmefen.data.local.cache.recommendedcourses

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface RecommendedCoursesDao {
    @Query("SELECT * FROM recommended_course ORDER BY position ASC")
    suspend fun getAllRecommendedCourses(): List<RecommendedCoursesEntity>

    /**
     * A row whose id already exists is replaced, not duplicated.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertRecommendedCourses(userLearningPaths: List<RecommendedCoursesEntity>)

    @Query("DELETE FROM recommended_course")
    suspend fun deleteAll()
}
