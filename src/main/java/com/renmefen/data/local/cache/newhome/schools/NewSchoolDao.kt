/*
 * Room DAO that caches the home screen's school list in new_home_schools and single school details
 * in school_detail; both inserts use REPLACE, so writing an existing school id overwrites that
 * row.
 */
package com.renmefen.data.local.cache.newhome.schools

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.renmefen.data.local.cache.newhome.schools.detail.SchoolDetailEntity

@Dao
interface NewSchoolDao {

    @Query("SELECT * FROM new_home_schools")
    suspend fun getSchools(): List<NewSchoolEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(newSchool: List<NewSchoolEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSchoolAndLearningPaths(school: SchoolDetailEntity)

    /**
     * Returns null when no detail row has this school id.
     */
    @Query("SELECT * FROM school_detail  WHERE school_id = :schoolId")
    suspend fun getSchoolDetail(schoolId: String): SchoolDetailEntity?

}
