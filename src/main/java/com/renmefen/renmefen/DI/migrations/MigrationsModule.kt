/*
 * Registers Room schema migrations as Koin singletons, each under a string qualifier naming its
 * version step, so a database builder can fetch them by name. Steps 3 to 9 reuse migration objects
 * held on MainApplication, steps 9 to 12 are built by the private functions here, and steps 12 to
 * 14 are no-ops. Two of the built steps rebuild a whole table in a fixed order: create a new
 * table, copy the rows, drop the old table, then rename the new one.
 */
package com.renmefen.renmefen.DI.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.renmefen.renmefen.MainApplication
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Qualifier names for the three steps built in this file, shared so a consumer can resolve them
 * with the same string; the other steps use inline literals.
 */
const val MIGRATION_9_TO_10 = "Migration9To10"
const val MIGRATION_10_TO_11 = "Migration10To11"
const val MIGRATION_11_TO_12 = "Migration11To12"

/**
 * Every binding here has the type Migration, so the qualifier is the only thing telling them
 * apart. Each name must stay distinct, or two steps would compete for one key. Each single is
 * created once, on its first lookup, and then reused.
 */
val migrationsModule = module {
    // This one step takes a version 3 database straight to 5; no step from version 4 is registered
    // here.
    single<Migration>(named("Migration3To5")) { MainApplication.MIGRATION_3_5 }
    single<Migration>(named("Migration5To6")) { MainApplication.MIGRATION_5_6 }
    single<Migration>(named("Migration6To7")) { MainApplication.MIGRATION_6_7 }
    single<Migration>(named("Migration7To8")) { MainApplication.MIGRATION_7_8 }
    single<Migration>(named("Migration8To9")) { MainApplication.MIGRATION_8_9 }
    // The steps to 13 and 14 change no table of this database.
    single<Migration>(named("Migration12To13")) { emptyMigration(12, 13) }
    single<Migration>(named("Migration13To14")) { emptyMigration(13, 14) }
    // The builder function runs only when this single is first resolved, not when the module is
    // loaded.
    single<Migration>(named(MIGRATION_9_TO_10)) {
        provide9to10Migration()
    }
    single<Migration>(named(MIGRATION_10_TO_11)) {
        provide10to11Migration()
    }
    single<Migration>(named(MIGRATION_11_TO_12)) {
        provide11to12Migration()
    }
}

/**
 * Adds the materialProgress table keyed by id. No existing table is touched, so no data has to be
 * copied.
 */
private fun provide9to10Migration(): Migration {
    return object : Migration(9, 10) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL(
                "CREATE TABLE `materialProgress` (" +
                        "`id` INTEGER NOT NULL, " +
                        "`progressInSeconds` INTEGER NOT NULL, " +
                        "PRIMARY KEY(`id`))"
            )
        }
    }
}

/**
 * Rebuilds downloadedMaterial with the extra column downloadIdFromServer. The copy step lists
 * target and source columns by name, so they pair up by position in those two lists. The old table
 * is dropped before the rename because the name downloadedMaterial stays taken until then.
 */
private fun provide10to11Migration(): Migration {
    return object : Migration(10, 11) {
        override fun migrate(database: SupportSQLiteDatabase) {
            //new table with new field for downloadedMaterials
            database.execSQL(
                "CREATE TABLE downloadedMaterial_new (" +
                        "indexDownloadedMaterial INTEGER NOT NULL, " +
                        "materialId INTEGER NOT NULL, " +
                        " name TEXT NOT NULL, " +
                        "progressive_video TEXT NOT NULL, " +
                        "sectionForeignKeyId INTEGER NOT NULL, " +
                        "courseForeignKeyId INTEGER NOT NULL, " +
                        "seen INTEGER NOT NULL, " +
                        "isDownloaded INTEGER indexDownloadedMaterial NOT NULL, " +
                        "materialType TEXT NOT NULL, " +
                        "storageType INTEGER NOT NULL, " +
                        "downloadIdFromServer INTEGER NOT NULL, " +
                        "PRIMARY KEY(indexDownloadedMaterial AUTOINCREMENT))"
            )

            //copy data
            database.execSQL(
                "INSERT INTO downloadedMaterial_new (" +
                        "indexDownloadedMaterial, " +
                        "materialId, " +
                        "name, " +
                        "progressive_video, " +
                        " sectionForeignKeyId, " +
                        "courseForeignKeyId, " +
                        "seen, " +
                        " isDownloaded, " +
                        " materialType, " +
                        " storageType, " +
                        "downloadIdFromServer) " +
                        "SELECT ?," +
                        "materialId, " +
                        "name, " +
                        "progressive_video, " +
                        "sectionForeignKeyId, " +
                        "courseForeignKeyId, " +
                        "seen," +
                        "isDownloaded," +
                        "materialType," +
                        "storageType," +
                        "'' " +
                        "FROM downloadedMaterial "
            )

            //delete old table
            database.execSQL("DROP TABLE downloadedMaterial")

            //rename table
            database.execSQL("ALTER TABLE downloadedMaterial_new RENAME TO downloadedMaterial")
        }
    }
}

/**
 * Rebuilds auth with a new nullable subtype column, following the same create, copy, drop and
 * rename order. Every copied row gets '' as its subtype, and id stays the primary key, so each row
 * keeps its id.
 */
private fun provide11to12Migration(): Migration {
    return object : Migration(11, 12) {
        override fun migrate(database: SupportSQLiteDatabase) {
            //new table with new field subtype
            database.execSQL(
                "CREATE TABLE auth_new (" +
                        "id INTEGER NOT NULL, " +
                        "token TEXT NOT NULL, " +
                        " username TEXT NOT NULL, " +
                        "type TEXT, " +
                        "avatar TEXT NOT NULL, " +
                        "has_bundle INTEGER NOT NULL, " +
                        "is_promo INTEGER NOT NULL, " +
                        "id_favorite_category INTEGER, " +
                        "name_favorite_category TEXT, " +
                        "subtype TEXT, " +
                        "PRIMARY KEY(id))"
            )

            //copy data
            database.execSQL(
                "INSERT INTO auth_new (id, " +
                        "token, username, " +
                        "type, " +
                        " avatar, " +
                        " has_bundle, " +
                        "is_promo, " +
                        "id_favorite_category, " +
                        " name_favorite_category, " +
                        " subtype) " +
                        "SELECT id, " +
                        "token, username, " +
                        "type, " +
                        "avatar, " +
                        "has_bundle, " +
                        "is_promo," +
                        "id_favorite_category," +
                        "name_favorite_category," +
                        "'' " +
                        "FROM auth "
            )

            //delete old table
            database.execSQL("DROP TABLE auth")

            //rename table
            database.execSQL("ALTER TABLE auth_new RENAME TO auth")
        }
    }
}

/**
 * Room needs a Migration for each version step it crosses. This one lets the version number rise
 * while the tables stay as they are.
 */
private fun emptyMigration(startVersion: Int, endVersion: Int): Migration =
    object : Migration(startVersion, endVersion) {
        // Runs no SQL, so the stored schema is left unchanged by this step.
        override fun migrate(database: SupportSQLiteDatabase) = Unit
    }
