/*
 * Builds the Room database file "Renmefen.db" for RenmefenDatabase with a chain of schema
 * migrations. The chain mixes static constants from MainApplication with three Migration objects
 * resolved by qualifier.
 */
package com.renmefen.renmefen.DI

import androidx.room.Room
import androidx.room.migration.Migration
import com.renmefen.renmefen.Data.Source.Local.RenmefenDatabase
import com.renmefen.renmefen.MainApplication
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal val RenmefenDatabaseDefinition = { scope: Scope, _: ParametersHolder ->
    Room.databaseBuilder(
        scope.androidContext(),
        RenmefenDatabase::class.java,
        "Renmefen.db"
    )
        .addMigrations(
            MainApplication.MIGRATION_3_5,
            MainApplication.MIGRATION_5_6,
            MainApplication.MIGRATION_6_7,
            MainApplication.MIGRATION_7_8,
            MainApplication.MIGRATION_8_9,
            scope.get<Migration>(named("Migration9To10")),
            scope.get<Migration>(named("Migration10To11")),
            scope.get<Migration>(named("Migration11To12"))
        ).build()
}
