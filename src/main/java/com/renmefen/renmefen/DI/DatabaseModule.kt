/*
 * Registers one Room database for Koin and exposes its three DAOs as singletons taken from that
 * same instance, so injected consumers never build the database themselves.
 */
package com.renmefen.renmefen.DI

import androidx.room.Room
import androidx.room.migration.Migration
import com.renmefen.renmefen.Data.Source.Local.AuthDao
import com.renmefen.renmefen.Data.Source.Local.CoursesDao
import com.renmefen.renmefen.Data.Source.Local.DownloadDao
import com.renmefen.renmefen.Data.Source.Local.RenmefenDatabase
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.module

val DatabaseModule = module {
    single<RenmefenDatabase> {
        // Each named migration must be defined in another loaded Koin module, or resolving the
        // database fails; a stored version with no migration path, such as 4, falls back to
        // dropping and recreating the tables, losing data.
        Room.databaseBuilder(androidContext(), RenmefenDatabase::class.java, "Renmefen.db")
            .addMigrations(
                get<Migration>(named("Migration3To5")),
                get<Migration>(named("Migration5To6")),
                get<Migration>(named("Migration6To7")),
                get<Migration>(named("Migration7To8")),
                get<Migration>(named("Migration8To9")),
                get<Migration>(named("Migration9To10")),
                get<Migration>(named("Migration10To11")),
                get<Migration>(named("Migration11To12")),
                get<Migration>(named("Migration12To13")),
                get<Migration>(named("Migration13To14"))
            )
            .fallbackToDestructiveMigration()
            .build()
    }

    // Each DAO comes from the single database above.
    single<CoursesDao> { get<RenmefenDatabase>().coursesDao() }

    single<AuthDao> { get<RenmefenDatabase>().authDao() }

    single<DownloadDao> { get<RenmefenDatabase>().downloadDao() }
}
