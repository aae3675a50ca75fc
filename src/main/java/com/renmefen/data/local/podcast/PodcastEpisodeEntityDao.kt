/*
 * Room access for the show and episode tables: rows are stored by REPLACE, read whole or filtered
 * by id, and only download status and path change in place.
 */
package com.renmefen.data.local.podcast

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface PodcastEpisodeEntityDao {
    // SHOWS
    @Query("SELECT * FROM PodcastShowEntity ")
    suspend fun getAllPodcastShow(): List<PodcastShowEntity>

    @Query("SELECT * FROM PodcastShowEntity")
    @Transaction
    suspend fun getAllPodcastShowWithEpisodes(): PodcastShowWithEpisodes

    /**
     * REPLACE swaps in this row for any row that clashes on id or on the unique title.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun storePodcastShow(show: PodcastShowEntity)

    /**
     * Runs in one database transaction and matches the show by its primary key.
     */
    @Query("SELECT * FROM PodcastShowEntity WHERE id = :showId")
    @Transaction
    suspend fun getPodcastShowWithEpisodes(showId: Int): PodcastShowWithEpisodes

    // EPISODES
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun storePodcastEpisode(episode: PodcastEpisodeEntity)

    /**
     * Reads every episode regardless of show.
     */
    @Query("SELECT * FROM PodcastEpisodeEntity")
    suspend fun getAllPodcastShowEpisodes(): List<PodcastEpisodeEntity>

    /**
     * Returns an empty list when no episode carries this showId.
     */
    @Query("SELECT * FROM PodcastEpisodeEntity WHERE showId = :showId")
    suspend fun getPodcastShowEpisodes(showId: Int): List<PodcastEpisodeEntity>

    /**
     * Returns null when no episode has this id.
     */
    @Query("SELECT * FROM PodcastEpisodeEntity WHERE id = :id")
    suspend fun getPodcastEpisode(id: Int): PodcastEpisodeEntity?

    @Query("UPDATE PodcastEpisodeEntity SET downloadStatus = :downloadStatus, downloadPath = :downloadPath WHERE id = :id")
    suspend fun updatePodcastDownloadFields(
        id: Int,
        downloadStatus: Int,
        downloadPath: String
    ): Int
}
