/*
 * Gives Room access to MaterialEntity rows. Rows are written by inserting whole entities, updating
 * whole entities or patching only the download status and path. Most reads filter by userId
 * together with an id, course, concept or status. Course and concept lists are sorted by the
 * `order` column, which is backticked because ORDER is an SQL keyword.
 */
package com.renmefen.data.local.downloads

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import kotlinx.coroutines.flow.Flow

@Dao
interface MaterialEntityDao {
    /**
     * With REPLACE, inserting a row whose id already exists overwrites that row. An id of 0 lets
     * autoGenerate assign a new one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertMaterials(vararg material: MaterialEntity)

    /**
     * Deletes rows whose primary key matches. This overload is not a suspend function, so it runs
     * on the caller's thread.
     */
    @Delete()
    fun delete(vararg material: MaterialEntity)

    @Delete()
    fun delete(material: List<MaterialEntity>)

    @Update()
    suspend fun updateMaterials(vararg material: MaterialEntity)

    /**
     * Has no userId filter, so it removes the rows of every user.
     */
    @Query("Delete FROM MaterialEntity")
    fun deleteAll()

    /**
     * Returns null when no row matches. The overload below also requires courseId and caps the
     * result at one row.
     */
    @Transaction
    @Query("SELECT * FROM MaterialEntity Where id= :id AND userId=:userId")
    suspend fun getMaterialById(id: Int, userId: Int): MaterialEntity?

    @Transaction
    @Query("SELECT * FROM MaterialEntity Where id= :id AND courseId = :courseId AND userId=:userId LIMIT 1")
    suspend fun getMaterialById(id: Int,courseId: Int,userId: Int): MaterialEntity?

    @Transaction
    @Query("SELECT * FROM MaterialEntity Where conceptId= :conceptId AND userId=:userId ORDER BY `order` ASC")
    suspend fun getMaterialsByConcept(conceptId:Int,userId: Int): List<MaterialEntity>

    /**
     * The Flow variant below runs the same query, and Room re-emits it whenever the table changes.
     */
    @Transaction
    @Query("SELECT *  FROM MaterialEntity Where courseId=:courseId AND userId=:userId ORDER BY `order` ASC")
    suspend fun getAllCourseMaterials(courseId: Int,userId: Int): List<MaterialEntity>?

    @Transaction
    @Query("SELECT *  FROM MaterialEntity Where courseId=:courseId AND userId=:userId ORDER BY `order` ASC")
    fun getObservableMaterialChanges(courseId: Int,userId: Int): Flow<List<MaterialEntity>?>

    /**
     * Lists the paths of all users. Null and empty paths are skipped, and duplicates are kept
     * because there is no DISTINCT.
     */
    @Query("SELECT downloadPath FROM MaterialEntity WHERE downloadPath IS NOT NULL AND downloadPath !='' ")
    suspend fun getAllMaterialUrisDownloadedContent(): List<String>

    /**
     * Filters on the stored integer downloadStatus and maps each matching row into
     * MaterialWithSubtitles.
     */
    @Transaction
    @Query("SELECT *  FROM MaterialEntity Where downloadStatus= :status AND userId=:userId")
    suspend fun getMaterialsByDownloadStatus(status: Int, userId: Int): List<MaterialWithSubtitles>

    /**
     * Returns the number of rows updated, so 0 means no row matched both id and userId. Progress
     * and the other fields stay as they are.
     */
    @Query("UPDATE MaterialEntity SET downloadStatus=:downloadStatus,downloadPath=:downloadPath WHERE id=:id AND userId=:userId")
    suspend fun updateMaterialDownloadFields(id:Int, downloadStatus:Int, downloadPath:String, userId: Int): Int

    /**
     * Returns null when no row matches both id and userId.
     */
    @Transaction
    @Query("SELECT * FROM MaterialEntity Where id= :id AND userId=:userId")
    suspend fun getMaterialWithSubtitles(id: Int, userId: Int): MaterialWithSubtitles?
}
