/*
 * Reads or wipes each of the four download tables (courses, podcasts, materials and sections) with
 * one unfiltered query per method. Because query verification is skipped, a wrong table or column
 * name fails only at run time with a SQLite error, not at compile time. All methods are blocking,
 * and Room rejects them on the main thread unless its builder allows it.
 */
package com.renmefen.renmefen.Data.Source.Local

import androidx.room.Dao
import androidx.room.Query
import androidx.room.SkipQueryVerification
import com.renmefen.renmefen.Data.Source.Entity.DownloadPodcast
import com.renmefen.renmefen.Data.Source.Entity.DownloadedCourse
import com.renmefen.renmefen.Data.Source.Entity.DownloadedMaterial
import com.renmefen.renmefen.Data.Source.Entity.DownloadedSections

/**
 * Not listed in RenmefenDatabase entities, so these tables must exist by other means for the queries
 * to run.
 */
@Dao
@SkipQueryVerification
@Deprecated("use DownloadDao from Data module")
interface DownloadDao {
    @Query("SELECT * FROM downloaded_course")
    fun getAllDownloadedCourse(): List<DownloadedCourse>

    @Query("SELECT * FROM downloaded_podcast")
    fun getAllDownloadedPodcast(): List<DownloadPodcast>

    @Query("SELECT * FROM downloaded_material")
    fun getAllDownloadedMaterial(): List<DownloadedMaterial>

    @Query("SELECT * FROM downloaded_sections")
    fun getAllDownloadedSections(): List<DownloadedSections>

    @Query("DELETE FROM downloaded_course")
    fun deleteAllDownloadedCourses()

    @Query("DELETE FROM downloaded_podcast")
    fun deleteDownloadedPodcast()

    @Query("DELETE FROM downloaded_material")
    fun deleteAllDownloadedMaterials()

    /**
     * Empties downloaded_sections, the same table that getAllDownloadedSections reads.
     */
    @Query("DELETE FROM downloaded_sections")
    fun deleteAllDownloadedConcepts()

}
