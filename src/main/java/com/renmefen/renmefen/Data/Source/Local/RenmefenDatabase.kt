/*
 * Declares the Room database that holds the cache, auth, cached learning path and material
 * progress tables, and exposes one DAO per area; Room generates the implementation. Raising
 * version 9 needs a migration or a destructive fallback in the builder, and no schema file is
 * exported.
 */
package com.renmefen.renmefen.Data.Source.Local

import androidx.room.Database
import androidx.room.RoomDatabase
import com.renmefen.renmefen.Data.Source.Entity.DataResponse
import com.renmefen.renmefen.Player.MaterialProgress
import com.renmefen.renmefen.auth.models.AuthEntity
import com.renmefen.renmefen.learningpaths.models.CacheLearningPath

@Database(
    entities = [
        DataResponse::class,
        AuthEntity::class,
        CacheLearningPath::class,
        MaterialProgress::class
    ],
    version = 9,
    exportSchema = false
)


abstract class RenmefenDatabase : RoomDatabase() {
    abstract fun cacheDao(): CacheDao
    abstract fun authDao(): AuthDao
    abstract fun coursesDao(): CoursesDao
    abstract fun downloadDao(): DownloadDao
    abstract fun materialDao(): MaterialDao
}
