package com.renmefen.data.local

import android.content.Context

import androidx.room.Room
import androidx.room.RoomDatabase

import com.renmefen.data.local.downloads.ConceptEntityDao
import com.renmefen.data.local.downloads.CourseEntityDao
import com.renmefen.data.local.downloads.DownloadDao
import com.renmefen.data.local.downloads.MaterialEntityDao
import com.renmefen.data.local.downloads.MaterialSubtitleEntityDao
import com.renmefen.data.local.podcast.PodcastEpisodeEntityDao

private const val NAME_DATABASE = "renmefen_database"

abstract class RenmefenDatabase: RoomDatabase() {

    abstract fun downloadDao(): DownloadDao
    abstract fun materialEntityDao(): MaterialEntityDao
    abstract fun materialSubtitleEntityDao(): MaterialSubtitleEntityDao
    abstract fun conceptEntityDao(): ConceptEntityDao
    abstract fun courseEntityDao(): CourseEntityDao
    abstract fun podcastEpisodeEntityDao(): PodcastEpisodeEntityDao

    companion object {
        /**
         * Volatile makes an instance written inside the lock visible to threads that read it on
         * the unlocked fast path.
         */
        @Volatile
        private var INSTANCE: RenmefenDatabase? = null

        /**
         * Room is given the application context so the database never keeps an Activity or other
         * short-lived context alive.
         */
        fun getDatabase(context: Context): RenmefenDatabase {
            // Once set, the instance is returned without taking the lock.
            return INSTANCE ?: synchronized(this) {
                val instance: RenmefenDatabase = Room.databaseBuilder(
                    context.applicationContext,
                    RenmefenDatabase::class.java,
                    NAME_DATABASE
                ).fallbackToDestructiveMigrationFrom()
                    .build()
                // Stored before returning so that later calls reuse this instance instead of
                // building another.
                INSTANCE = instance
                instance
            }
        }
    }
}
