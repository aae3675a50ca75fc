/*
 * Ties the seven cached entity tables to one Room database and hands out the three DAOs that query
 * them.
 */
package com.renmefen.data.local.room

import androidx.room.Database
import androidx.room.RoomDatabase
import com.renmefen.data.local.entities.download.DownloadedCourseCache
import com.renmefen.data.local.entities.download.DownloadedSectionsCache
import com.renmefen.data.local.entities.material.CachedCourseId
import com.renmefen.data.local.entities.material.CachedMaterialUri
import com.renmefen.data.local.entities.material.MaterialProgress
import com.renmefen.data.local.entities.podcast.DownloadPodcastCache
import com.renmefen.renmefen.Downloads.DownloadedMaterialCache

/**
 * Room checks the stored schema against version 12. Changing any listed entity needs a higher
 * version plus a migration, or a destructive fallback set when the database is built.
 */
@Database(
    entities = [
        CachedMaterialUri::class,
        CachedCourseId::class,
        DownloadedCourseCache::class,
        DownloadedSectionsCache::class,
        DownloadedMaterialCache::class,
        DownloadPodcastCache::class,
        MaterialProgress::class
    ], version = 12
)
/**
 * Local database to make caching and renmefen things available to users :)
 */
abstract class RenmefenDatabase: RoomDatabase() {

    /**
     * Room generates the bodies of these accessors.
     */
    abstract fun materialDao(): MaterialDao
    abstract fun downloadDao(): DownloadDao
    abstract fun materialProgressDao(): MaterialProgressDao

}
