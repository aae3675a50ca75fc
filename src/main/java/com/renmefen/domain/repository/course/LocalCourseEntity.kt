/*
 * Keeps courses, their concepts, materials and subtitles on the device, with most calls scoped to
 * one user id. Observers return Flows while single reads, writes and deletions suspend; three
 * calls take no user id at all.
 */
package com.renmefen.domain.repository.course

import com.renmefen.domain.model.course.Concept
import com.renmefen.domain.model.course.Course
import com.renmefen.domain.model.course.Material
import com.renmefen.domain.model.material.MaterialSubtitle
import kotlinx.coroutines.flow.Flow

interface LocalCourseEntity {
    fun getObservableMaterialChanges(courseId: Int, userId: Int): Flow<List<Material>>
    suspend fun getStoredCourses(userId: Int): Flow<List<Course>>
    suspend fun getStoredCourse(id: Int, userId: Int): Course?
    fun getStoredCourseObserver(id: Int, userId: Int): Flow<List<Concept>>
    suspend fun storeCourse(course: Course, userId: Int, isMigrated: Boolean)
    suspend fun removeStoredCourse(id: Int, userId: Int)
    suspend fun removeStoredAllCourses(userId: Int)
    suspend fun deleteMaterial(materialId: Int, userId: Int)

    suspend fun getAllMaterialFromCourse(id: Int, userId: Int): List<Material>
    suspend fun deleteMaterialSubtitle(src: String, userId: Int)
    suspend fun deleteAllOldCourses(courseId: Int)
    /**
     * A plain function, not suspending like its neighbours, so the lookup runs on the caller's
     * thread.
     */
    fun getCoursesIdToMigrate(): List<Int>
    suspend fun getAllSubtitlesUris(courseId: Int, userId: Int): List<MaterialSubtitle>
    suspend fun getAllUrisDownloadedContent(): List<String>
}
