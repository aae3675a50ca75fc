/*
 * Room data access interface for the offline copy of courses: it inserts, updates and reads a
 * course, the rows that hang off it, and the per-user download status of its materials. A course
 * row must be written before its concepts, progress, learning paths and cross references, because
 * those tables hold foreign keys to it. Reads either return once, through suspend or blocking
 * calls, or return a Flow that Room re-runs whenever the queried tables change.
 */
package com.renmefen.data.local.downloads.downloadmodels

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

import com.renmefen.data.local.downloads.downloadmodels.concept.DownloadConceptEntity
import com.renmefen.data.local.downloads.downloadmodels.course.DownloadCourseAndTeacherCrossRef
import com.renmefen.data.local.downloads.downloadmodels.course.DownloadCourseEntity
import com.renmefen.data.local.downloads.downloadmodels.course.DownloadCourseSchoolCrossRef
import com.renmefen.data.local.downloads.downloadmodels.course.DownloadLearningPathEntity
import com.renmefen.data.local.downloads.downloadmodels.course.DownloadProgressEntity
import com.renmefen.data.local.downloads.downloadmodels.course.DownloadProjectEntity
import com.renmefen.data.local.downloads.downloadmodels.course.DownloadSchoolCourseEntity
import com.renmefen.data.local.downloads.downloadmodels.course.DownloadSeoEntity
import com.renmefen.data.local.downloads.downloadmodels.course.DownloadTeacherCourseEntity
import com.renmefen.data.local.downloads.downloadmodels.material.DownloadMaterialEntity
import com.renmefen.data.local.downloads.downloadmodels.material.DownloadStatusMaterialEntity
import com.renmefen.data.local.downloads.downloadmodels.material.DownloadSubtitlesEntity

import courserelations.CourseWithRelations

import materialrelations.DownloadMaterialStatusWithSubtitles

import kotlinx.coroutines.flow.Flow

/**
 * Every insert here uses REPLACE, which in SQLite deletes a conflicting row before inserting the
 * new one; because the child tables declare ON DELETE CASCADE on courseId, re-inserting a course
 * that already exists also removes its concepts, progress rows, learning paths and cross
 * references, so an existing course is changed through updateCourse.
 */
@Dao
interface DownloadCourseDao {

    //Insert objects
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCourse(course: DownloadCourseEntity)

    /**
     * Fails with a foreign key constraint error unless a download_courses row with this courseId
     * already exists; learning paths and concepts follow the same rule.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertProgress(progress: DownloadProgressEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertLearningPath(learningPath: DownloadLearningPathEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertConcept(concept: DownloadConceptEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertTeacher(teacher: DownloadTeacherCourseEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertMaterial(material: DownloadMaterialEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSeo(seo: DownloadSeoEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertProject(project: DownloadProjectEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSchool(school: DownloadSchoolCourseEntity)

    /**
     * Needs both the course row and the school row to exist first; the pair is the primary key, so
     * inserting the same pair again replaces that row instead of adding a duplicate.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSchoolCrossCourse(reference: DownloadCourseSchoolCrossRef)

    /**
     * Same rule as the school link: both the course and the teacher row must already exist.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertTeacherCrossCourse(reference: DownloadCourseAndTeacherCrossRef)



    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertDownloadedPath(downloadedPath: DownloadStatusMaterialEntity)

    @Update
    suspend fun insertDownloadedPathUpdate(downloadedPath: DownloadStatusMaterialEntity)

    @Update
    suspend fun updateDownloadedPath(downloadedPath: DownloadStatusMaterialEntity)

    /**
     * Filters by both user and course, so each user sees only the statuses recorded for them; the
     * Flow emits again after any write to the table.
     */
    @Query("SELECT * FROM material_downloads_table WHERE course_id = :courseId AND user_id = :userId")
    fun getMaterialStatusWithSubtitles(userId: Int, courseId: Int): Flow<List<DownloadMaterialStatusWithSubtitles>>

    /**
     * Not suspend and returns its result directly, so it has to be called off the main thread.
     */
    @Query("SELECT * FROM material_downloads_table WHERE id =:id")
    fun getMaterialStatusWithSubtitlesItem(id:String): DownloadMaterialStatusWithSubtitles

    @Query("SELECT * FROM material_downloads_table WHERE course_id = :courseId AND user_id = :userId")
    fun getMaterialStatus(userId: Int, courseId: Int): Flow<List<DownloadStatusMaterialEntity>>

    @Query("SELECT * FROM material_downloads_table WHERE id =:id")
    fun getMaterialStatusItem(id:String): DownloadStatusMaterialEntity

    /**
     * Returns every status row for all users and courses, with no filter.
     */
    @Query("SELECT * FROM material_downloads_table")
    suspend fun getAllDeletableMaterials(): List<DownloadStatusMaterialEntity>

    @Query("SELECT * FROM material_downloads_table")
    suspend fun getAllDeletableMaterialsWithSubtitles(): List<DownloadMaterialStatusWithSubtitles>

    @Delete
    fun deleteMaterialStatus(downloadStatusMaterialEntity: DownloadStatusMaterialEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertMaterialStatus(downloadStatusMaterialEntity: DownloadStatusMaterialEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSubtitlesEntity(subtitlesEntity: DownloadSubtitlesEntity)



    //Update entities
    @Update
    suspend fun updateCourse(course: DownloadCourseEntity)

    @Update
    suspend fun updateProgress(progress: DownloadProgressEntity)

    @Update
    suspend fun updateLearningPath(learningPath: DownloadLearningPathEntity)

    @Update
    suspend fun updateConcept(concept: DownloadConceptEntity)

    @Update
    suspend fun updateTeacher(teacher: DownloadTeacherCourseEntity)

    @Update
    suspend fun updateSeo(seo: DownloadSeoEntity)

    @Update
    suspend fun updateProject(project: DownloadProjectEntity)

    @Update
    suspend fun updateSchool(school: DownloadSchoolCourseEntity)

    @Update
    suspend fun updateSchoolCrossCourse(reference: DownloadCourseSchoolCrossRef)

    @Update
    suspend fun updateTeacherCrossCourse(reference: DownloadCourseAndTeacherCrossRef)

    /**
     * Returns the number of rows Room updated, which is 0 when no material has this entity's
     * primary key.
     */
    @Update
    suspend fun updateMaterial(material: DownloadMaterialEntity): Int

    //return based functions

    @Transaction
    @Query("SELECT * FROM download_courses WHERE id = :courseId")
    suspend fun getCourseWithRelations(courseId: Int): CourseWithRelations

    /**
     * Returns a Flow that re-emits the course and its related rows whenever those tables change,
     * while getCourseWithRelations reads them once.
     */
    @Query("SELECT * FROM download_courses WHERE id = :courseId")
    fun getCourse(courseId: Int): Flow<CourseWithRelations>

    /**
     * Reads only the course row, without any relations.
     */
    @Query("SELECT * FROM download_courses WHERE id = :courseId")
    suspend fun getCourseEntity(courseId: Int): DownloadCourseEntity

    @Transaction
    @Query("SELECT * FROM download_courses")
    fun getAllCoursesWithRelations(): Flow<List<CourseWithRelations>>

    @Query("SELECT * FROM download_materials WHERE id = :materialId")
    suspend fun getMaterial(materialId: Int): DownloadMaterialEntity

    @Query("SELECT * FROM download_concepts WHERE id = :conceptId")
    suspend fun getConcept(conceptId:Int):DownloadConceptEntity

    /**
     * Blocking counterpart of getCourseWithRelations: it is not suspend, so it must run off the
     * main thread.
     */
    @Query("SELECT * FROM download_courses WHERE id = :courseId")
    fun getCourseLocal(courseId:Int):CourseWithRelations
}
