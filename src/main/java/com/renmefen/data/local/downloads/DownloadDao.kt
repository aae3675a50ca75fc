/*
 * Declares the storage operations for downloaded courses, sections, concepts and materials:
 * lookups by course id or material id, and deletes. Several delete operations come as overload
 * pairs, where the version with no argument covers every course and the version with a courseId
 * covers one course. Only getUsersWithDownloaded returns a Flow; the other functions return their
 * results directly.
 */
package com.renmefen.data.local.downloads

import com.renmefen.data.local.entities.download.CourseWithSectionsDownloadedCache
import com.renmefen.data.local.entities.download.DownloadedCourseCache
import com.renmefen.renmefen.Downloads.DownloadedIdsCache
import com.renmefen.renmefen.Downloads.DownloadedMaterialCache
import kotlinx.coroutines.flow.Flow

interface DownloadDao {

    fun getUsersWithDownloaded(courseId: Int): Flow<List<CourseWithSectionsDownloadedCache>>

    fun deleteAllDownloadedMaterials(courseId: Int)

    fun deleteAllDownloadedMaterials()

    /**
     * Keyed by downloadedCourseId, which is a different parameter from the courseId taken by the
     * overloads.
     */
    fun deleteDownloadingMaterials(downloadedCourseId: Int)

    fun deleteDownloadedMaterial(downloadedCourseId:Int)

    fun deleteAllDownloadedConcepts()

    fun deleteAllDownloadedConcepts(courseId: Int)

    fun deleteDownloadedMaterialByCourseId(downloadedCourseId: Int)

    fun deleteDownloadedCourse(downloadedCourseId:Int)

    fun deleteAllDownloadedCourses()

    fun deleteAllDownloadedCourses(courseId:Int)

    /**
     * The return type is not nullable, so the signature has no way to report a missing course as
     * null.
     */
    fun getDownloadedCourse(courseId:Int): DownloadedCourseCache

    fun deleteDownloadedSection(sectionId:Int)

    fun deleteDownloadedSectionByCourseId(downloadedCourseId:Int)

    fun getAllDownloadIdsFromServerByCourseId(courseId:Int):List<DownloadedIdsCache>

    fun getCoursesId():List<Int>

    fun getMaterialsId(courseId: Int):List<Int>

    fun getDownloadedMaterialIds(courseId:Int):List<DownloadedIdsCache>

    fun getAllDownloadIdFromServerMaterialId(materialId:Int): DownloadedMaterialCache

    fun getDownloadedMaterials(courseId:Int):List<DownloadedMaterialCache>

}
