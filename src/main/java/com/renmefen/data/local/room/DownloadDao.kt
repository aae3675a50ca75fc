/*
 * Declares the Room queries for the offline download cache of courses, their sections, their
 * materials and podcasts. Course, section and podcast inserts skip conflicting rows, while
 * material inserts overwrite them, so re-saving a material refreshes it but re-saving a course
 * keeps the first copy. Material rows carry a status column: cleanPendingDownloads removes status
 * 0, deleteDownloadingMaterials removes 0 and 1, and getDownloadedMaterials and
 * getDownloadedMaterialCourse read only 2. Clearing a course's children takes separate section and
 * material deletes, each its own statement.
 */
package com.renmefen.data.local.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.renmefen.data.local.entities.download.CourseWithSectionsDownloadedCache
import com.renmefen.data.local.entities.download.DownloadedCourseCache
import com.renmefen.data.local.entities.download.DownloadedSectionsCache
import com.renmefen.data.local.entities.podcast.DownloadPodcastCache
import com.renmefen.domain.donwload.JoinDataDownloadedCourse
import com.renmefen.renmefen.Downloads.DownloadedIdsCache
import com.renmefen.renmefen.Downloads.DownloadedMaterialCache
import kotlinx.coroutines.flow.Flow

@Dao
interface DownloadDao {
    /**
     * Returns one row per course with the count of its materials of this storage type; a course
     * with none is left out.
     */
    @Query("SELECT DownloadedMaterialCache.courseId as courseId, DownloadedCourseCache.title as courseTitle, DownloadedCourseCache.badge as courseBadge, COUNT(0) as materialCount FROM DownloadedCourseCache INNER JOIN DownloadedMaterialCache ON DownloadedCourseCache.courseId = DownloadedMaterialCache.courseId WHERE storageType = :storageType GROUP BY courseId, courseTitle, courseBadge")
    fun getDownloadedCourseList(storageType: Int?): List<JoinDataDownloadedCourse>

    /**
     * Returns null when no cached course has this courseId.
     */
    @Query("SELECT * FROM DownloadedCourseCache WHERE  courseId = :courseId")
    fun getDownloadedCourse(courseId: Int): DownloadedCourseCache?

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertDownloadedCourse(data: DownloadedCourseCache)

    /**
     * IGNORE skips any section whose key already exists, so the earlier row keeps its values;
     * insertDownloadedMaterial uses REPLACE instead.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertDownloadedSectionCourse(data: List<DownloadedSectionsCache>)

    /**
     * Sections link to their course through downloadedCourseId, while materials use courseId, so
     * dropping a course's children needs both this delete and the next.
     */
    @Transaction
    @Query("Delete from DownloadedSectionsCache WHERE downloadedCourseId = (:downloadedCourseId)")
    fun deleteDownloadedSectionByCourseId(downloadedCourseId: Int)

    @Transaction
    @Query("DELETE FROM DownloadedMaterialCache WHERE courseId = (:downloadedCourseId)")
    fun deleteDownloadedMaterialByCourseId(downloadedCourseId: Int)

    /**
     * Matches every row whose id is not 0. This is the same table the per-course delete works on.
     */
    @Query("DELETE FROM DownloadedCourseCache WHERE id != 0")
    fun deleteAllDownloadedCourses()

    /**
     * With the course and concept wipes beside it, this empties the material table except any row
     * with id 0.
     */
    @Query("DELETE FROM DownloadedMaterialCache WHERE id != 0")
    fun deleteAllDownloadedMaterials()

    @Query("DELETE FROM DownloadedConceptCache WHERE id != 0")
    fun deleteAllDownloadedConcepts()

    /**
     * Deletes the DownloadedMaterialCache rows that are still pending.
     * status = 0 === in progress
     */
    @Query("DELETE FROM DownloadedMaterialCache WHERE id != 0 AND status == 0")
    fun cleanPendingDownloads()

    //Material

    @Transaction
    @Query(
        """SELECT *FROM DownloadedMaterialCache WHERE courseId = :courseId AND status == 2"""
    )
    /**
     * Only rows with status 2 are returned, the same rows that deleteDownloadingMaterials keeps.
     */
    fun getDownloadedMaterials(courseId: Int): List<DownloadedMaterialCache>


    @Query(
        """SELECT *FROM DownloadedMaterialCache WHERE courseId = :courseId AND sectionId = :sectionId"""
    )
    /**
     * Returns rows of every status for one section of the course.
     */
    fun getAllDownloadedMaterialCourse(courseId: Int, sectionId: Int): List<DownloadedMaterialCache>


    @Query(
        """SELECT *FROM DownloadedMaterialCache WHERE courseId = :courseId AND (:storageType IS NULL OR storageType = :storageType)"""
    )
    /**
     * A null storageType drops the storage filter: null gives all of course 5's rows, 1 gives only
     * its storageType 1 rows. The Flow emits again whenever the table changes.
     */
    fun getFlowDownloadedMaterialCourse(
        courseId: Int,
        storageType: Int?
    ): Flow<List<DownloadedIdsCache>>

    @Query(
        """SELECT *FROM DownloadedMaterialCache WHERE courseId = :courseId AND (:storageType IS NULL OR storageType = :storageType) AND status == 2 """
    )
    fun getDownloadedMaterialCourse(courseId: Int, storageType: Int?): List<DownloadedIdsCache>

    @Query("select * from DownloadedMaterialCache where materialId = :materialId")
    fun getAllDownloadIdFromServerMaterialId(materialId: Int): DownloadedMaterialCache

    /**
     * Rows with any other type value are left out.
     */
    @Query("select * from DownloadedMaterialCache where courseId = :courseId and (type = 'video' or  type = 'book' or type = 'download')")
    fun getAllDownloadIdsFromServerByCourseId(courseId: Int): List<DownloadedIdsCache>

    /**
     * REPLACE overwrites a row with the same key, so re-saving a material updates it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertDownloadedMaterial(data: List<DownloadedMaterialCache>)

    /**
     * The argument is matched against the materialId column.
     */
    @Query("DELETE FROM DownloadedMaterialCache WHERE materialId = :downloadedCourseId")
    fun deleteDownloadedMaterial(downloadedCourseId: Int)

    @Query("DELETE FROM DownloadedSectionsCache WHERE downloadId = :sectionId")
    fun deleteDownloadedSection(sectionId: Int)

    /**
     * Matches the course's downloadId column, not its courseId.
     */
    @Query("DELETE FROM DownloadedCourseCache WHERE downloadId = :downloadedCourseId")
    fun deleteDownloadedCourse(downloadedCourseId: Int)

    @Query(
        """update DownloadedMaterialCache set status = :isDownloaded, downloadId = :downloadId where materialId = :storageType
          and downloadIdFromServer = :downloadIdFromServer
    """
    )
    /**
     * Room binds the Boolean as 1 or 0, so this can only set status to 1 or 0. The row is found by
     * materialId equal to the storageType argument plus downloadIdFromServer; a null storageType
     * matches nothing, since = NULL is never true in SQL.
     */
    fun updateDownloadMaterialState(
        isDownloaded: Boolean,
        downloadId: Int,
        storageType: Int?,
        downloadIdFromServer: Int
    )

    /**
     * Rows with status 2 are kept.
     */
    @Transaction
    @Query("""Delete from DownloadedMaterialCache WHERE courseId = (:downloadedCourseId) AND (status == 0 OR status == 1)""")
    fun deleteDownloadingMaterials(downloadedCourseId: Int)


    /**
     * Matched on downloadIdGOTrink. Because status becomes 0, cleanPendingDownloads also deletes a
     * paused row.
     */
    @Query("UPDATE DownloadedMaterialCache  SET state = 3 , status = 0 where downloadIdGOTrink = :materialId")
    fun updateDownloadMaterialToPausedState(materialId: Int)

    /**
     * Differs from the paused update only in writing state 0 instead of 3.
     */
    @Query("UPDATE DownloadedMaterialCache  SET state = 0 , status = 0 where downloadIdGOTrink = :materialId")
    fun updateDownloadMaterialToResumedState(materialId: Int)

    //Section
    @Transaction
    @Query("SELECT * FROM DownloadedCourseCache WHERE courseId == (:courseId)")
    fun getUsersWithDownloaded(courseId: Int): Flow<List<CourseWithSectionsDownloadedCache>>



    @Query("SELECT * from DownloadedPodcastCache")
    fun getDownloadedPodcast(): List<DownloadPodcastCache>?

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertDownloadPodcast(data: DownloadPodcastCache)

    @Query("DELETE FROM DownloadedPodcastCache WHERE downLoadId = :downloadedPodcastId")
    fun deleteDownloadedPodcast(downloadedPodcastId: Int)


    /**
     * state receives the Boolean as 1 or 0.
     */
    @Query("UPDATE DownloadedPodcastCache SET state = :isDownloaded, statusType = :storageType WHERE downLoadId = :downloadIdPodcast ")
    fun updateDownloadPodcastState(downloadIdPodcast: Int, isDownloaded: Boolean, storageType: Int)
}
