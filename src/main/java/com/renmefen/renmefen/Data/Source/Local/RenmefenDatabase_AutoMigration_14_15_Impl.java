/*
 * Room migration that moves the database from schema version 14 to 15; its migrate body runs no
 * SQL statements.
 */
package com.renmefen.renmefen.Data.Source.Local;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

class RenmefenDatabase_AutoMigration_14_15_Impl extends Migration {
  public RenmefenDatabase_AutoMigration_14_15_Impl() {
    super(14, 15);
  }

  @Override
  public void migrate(SupportSQLiteDatabase db) {
  }
}
