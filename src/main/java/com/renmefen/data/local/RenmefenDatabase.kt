/*
 * Declares a Room schema at version 4 over thirteen entity tables, with one abstract DAO accessor
 * per data area that Room implements at build time. getDatabase builds the database once against
 * the application context and caches it in a volatile field, and later calls reuse that object.
 * Moving from schema 3 to 4 happens automatically through a generated migration.
 */
package com.renmefen.data.local

import android.content.Context

import androidx.room.AutoMigration
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

import com.renmefen.data.local.downloads.ConceptEntity
import com.renmefen.data.local.downloads.ConceptEntityDao
import com.renmefen.data.local.downloads.CourseEntity
import com.renmefen.data.local.downloads.CourseEntityDao
import com.renmefen.data.local.downloads.DownloadDao
import com.renmefen.data.local.downloads.MaterialEntity
import com.renmefen.data.local.downloads.MaterialEntityDao
import com.renmefen.data.local.downloads.MaterialSubtitleEntity
import com.renmefen.data.local.downloads.MaterialSubtitleEntityDao
import com.renmefen.data.local.entities.download.DownloadedCourseCache
import com.renmefen.data.local.entities.download.DownloadedSectionsCache
import com.renmefen.data.local.entities.material.CachedCourseId
import com.renmefen.data.local.entities.material.CachedMaterialUri
import com.renmefen.data.local.entities.material.MaterialProgress
import com.renmefen.data.local.entities.podcast.DownloadPodcastCache
import com.renmefen.data.local.podcast.PodcastEpisodeEntity
import com.renmefen.data.local.podcast.PodcastEpisodeEntityDao
import com.renmefen.data.local.podcast.PodcastShowEntity
import com.renmefen.renmefen.Downloads.DownloadedMaterialCache

/**
 * This is the file name on disk, and changing it opens a new, empty database while the old data
 * stays in the old file.
 */
private const val NAME_DATABASE = "renmefen_database"

/**
 * Raising the version needs a matching migration, and the auto-migration here covers only 3 to 4;
 * Room needs the exported schema files for both versions to generate it.
 */
@Database(
    entities = [
        MaterialProgress::class,
        CachedMaterialUri::class,
        CachedCourseId::class,
        DownloadedCourseCache::class,
        DownloadedSectionsCache::class,
        DownloadedMaterialCache::class,
        DownloadPodcastCache::class,
        MaterialEntity::class,
        ConceptEntity::class,
        CourseEntity::class,
        MaterialSubtitleEntity::class,
        PodcastEpisodeEntity::class,
        PodcastShowEntity::class
    ], version = 4,
    autoMigrations = [AutoMigration(from = 3, to = 4)]
)
abstract class RenmefenDatabase: RoomDatabase() {

    abstract fun downloadDao(): DownloadDao
    abstract fun materialEntityDao(): MaterialEntityDao
    abstract fun materialSubtitleEntityDao(): MaterialSubtitleEntityDao
    abstract fun conceptEntityDao(): ConceptEntityDao
    abstract fun courseEntityDao(): CourseEntityDao
    abstract fun podcastEpisodeEntityDao(): PodcastEpisodeEntityDao

    companion object {
        /**
         * Volatile makes a write from one thread visible to the unlocked read in other threads.
         */
        @Volatile
        private var INSTANCE: RenmefenDatabase? = null

        fun getDatabase(context: Context): RenmefenDatabase {
            return INSTANCE ?: synchronized(this) {
                // The application context is used so that the cached database does not hold on to
                // an Activity.
                val instance: RenmefenDatabase = Room.databaseBuilder(
                    context.applicationContext,
                    RenmefenDatabase::class.java,
                    NAME_DATABASE
                ).fallbackToDestructiveMigrationFrom()
                    .build()
                // Storing the instance before returning lets later calls take the fast path of the
                // elvis operator without locking.
                INSTANCE = instance
                instance
            }
        }
    }
}
