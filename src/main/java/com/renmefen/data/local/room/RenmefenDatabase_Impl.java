/*
 * Builds the SQLite storage, through Room, for material progress, cached URIs and course IDs, and
 * downloaded courses, sections, materials and podcasts. createOpenHelper wires a RoomOpenHelper
 * delegate that creates, drops, checks and opens the seven tables at schema version 3, then passes
 * that callback to the open-helper factory held in the configuration. createInvalidationTracker
 * names the same seven tables so observers hear about writes to any of them, and clearAllTables
 * empties them in one transaction. The three DAO accessors each build one instance on first use,
 * share it through a volatile field with double-checked locking, and hand this database to it.
 */
package com.renmefen.data.local.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Final subclass whose table set, schema checks and DAO caching all live in the methods below, so
 * any new entity must be added to the create, drop, validate, tracker and clear lists together.
 */
@SuppressWarnings("unchecked")
public final class RenmefenDatabase_Impl extends RenmefenDatabase {
  /**
   * Stays null until the first materialProgressDao() call. Volatile so the unlocked fast-path read
   * sees an instance that was fully built inside the lock.
   */
  private volatile MaterialProgressDao _materialProgressDao;

  /**
   * Lazily filled cache for materialDao(), published the same way as the field above.
   */
  private volatile MaterialDao _materialDao;

  /**
   * Lazily filled cache for downloadDao(), published the same way as the fields above.
   */
  private volatile DownloadDao _downloadDao;

  /**
   * Called by RoomDatabase while the database is set up; the returned helper opens the file
   * lazily, and only then do the delegate hooks below run.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 3 is compared with the version stored in the file: on a mismatch RoomOpenHelper runs
    // the configured migrations, or falls back to dropAllTables followed by createAllTables when
    // destructive migration is allowed. The first hash passed after the delegate must equal the
    // one written into room_master_table, and the second is an older form of the same hash that
    // RoomOpenHelper also accepts.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // IF NOT EXISTS lets this run again over a file where some tables already exist without
        // failing.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `material_progress` (`id` INTEGER NOT NULL, `progress_in_seconds` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CachedUri` (`uri` TEXT NOT NULL, `belongToCourseId` INTEGER NOT NULL, PRIMARY KEY(`uri`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CachedCourseId` (`courseId` INTEGER NOT NULL, PRIMARY KEY(`courseId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `downloadedCourse` (`courseId` INTEGER NOT NULL, `title` TEXT NOT NULL, `color` INTEGER NOT NULL, `badge` TEXT NOT NULL, PRIMARY KEY(`courseId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `downloadedSections` (`sectionId` INTEGER NOT NULL, `downloadedCourseId` INTEGER NOT NULL, `title` TEXT NOT NULL, PRIMARY KEY(`sectionId`))");
        // indexDownloadedMaterial is the AUTOINCREMENT key, so a material row is found by
        // materialId through the unique index below rather than by this key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `downloadedMaterial` (`indexDownloadedMaterial` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `materialId` INTEGER NOT NULL, `name` TEXT NOT NULL, `progressive_video` TEXT NOT NULL, `sectionForeignKeyId` INTEGER NOT NULL, `courseForeignKeyId` INTEGER NOT NULL, `seen` INTEGER NOT NULL, `isDownloaded` INTEGER NOT NULL, `paused` INTEGER NOT NULL, `resumed` INTEGER NOT NULL, `materialType` TEXT NOT NULL, `storageType` INTEGER NOT NULL, `downloadIdFromServer` INTEGER NOT NULL)");
        // Makes materialId unique: a second row with the same materialId breaks the index, and
        // what happens then depends on the conflict strategy of the insert that writes it.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_downloadedMaterial_materialId` ON `downloadedMaterial` (`materialId`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `downloadedPodcast` (`downloadId` INTEGER NOT NULL, `title` TEXT NOT NULL, `duration` TEXT NOT NULL, `url` TEXT NOT NULL, `imagePodcast` TEXT NOT NULL, `isDownloaded` INTEGER NOT NULL, `storageType` INTEGER NOT NULL, PRIMARY KEY(`downloadId`))");
        // Bookkeeping table read by RoomOpenHelper on open to check that the file matches this
        // schema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row with id 42, so a rebuild overwrites the stored hash
        // instead of adding a row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0f0ac5c4248672764b100477bce6ccac')");
      }

      // Runs during destructive migration; room_master_table is left in place because
      // createAllTables, which runs next, rewrites its row.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `material_progress`");
        _db.execSQL("DROP TABLE IF EXISTS `CachedUri`");
        _db.execSQL("DROP TABLE IF EXISTS `CachedCourseId`");
        _db.execSQL("DROP TABLE IF EXISTS `downloadedCourse`");
        _db.execSQL("DROP TABLE IF EXISTS `downloadedSections`");
        _db.execSQL("DROP TABLE IF EXISTS `downloadedMaterial`");
        _db.execSQL("DROP TABLE IF EXISTS `downloadedPodcast`");
        // The callback list may be absent, so it is checked before listeners hear that all data
        // was dropped.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs only when the file is first created, after createAllTables, so registered callbacks
      // see the full schema.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The connection is stored before the invalidation tracker is set up, and both happen
        // before user callbacks run, so a callback that queries gets a tracked connection.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before any migration and removes Room's full-text-search sync triggers, so migration
      // statements do not fire them.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing is needed after migration; validation runs separately through onValidateSchema.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Checks the tables one by one, comparing the expected TableInfo with the one read from the
      // file. The first mismatch returns an invalid result naming that table, so later tables go
      // unchecked, and RoomOpenHelper then refuses to open the database.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsMaterialProgress = new HashMap<String, TableInfo.Column>(2);
        // Arguments are name, type affinity, NOT NULL flag, position in the primary key (1 for the
        // first key column, 0 for a column outside the key), default value (none) and where the
        // expectation comes from.
        _columnsMaterialProgress.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaterialProgress.put("progress_in_seconds", new TableInfo.Column("progress_in_seconds", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMaterialProgress = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMaterialProgress = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMaterialProgress = new TableInfo("material_progress", _columnsMaterialProgress, _foreignKeysMaterialProgress, _indicesMaterialProgress);
        // Reads the live schema of the table; a missing table gives an info with no columns, which
        // fails the equals check.
        final TableInfo _existingMaterialProgress = TableInfo.read(_db, "material_progress");
        if (!_infoMaterialProgress.equals(_existingMaterialProgress)) {
          // The message holds the table name and entity class followed by the expected and found
          // schemas, for diagnosing a failed migration.
          return new RoomOpenHelper.ValidationResult(false, "material_progress(com.renmefen.data.local.entities.material.MaterialProgress).\n"
                  + " Expected:\n" + _infoMaterialProgress + "\n"
                  + " Found:\n" + _existingMaterialProgress);
        }
        // Same check for CachedUri, whose text uri column is the sole primary key.
        final HashMap<String, TableInfo.Column> _columnsCachedUri = new HashMap<String, TableInfo.Column>(2);
        _columnsCachedUri.put("uri", new TableInfo.Column("uri", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCachedUri.put("belongToCourseId", new TableInfo.Column("belongToCourseId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCachedUri = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCachedUri = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCachedUri = new TableInfo("CachedUri", _columnsCachedUri, _foreignKeysCachedUri, _indicesCachedUri);
        final TableInfo _existingCachedUri = TableInfo.read(_db, "CachedUri");
        if (!_infoCachedUri.equals(_existingCachedUri)) {
          return new RoomOpenHelper.ValidationResult(false, "CachedUri(com.renmefen.data.local.entities.material.CachedUri).\n"
                  + " Expected:\n" + _infoCachedUri + "\n"
                  + " Found:\n" + _existingCachedUri);
        }
        // CachedCourseId has one column, which is also its whole primary key.
        final HashMap<String, TableInfo.Column> _columnsCachedCourseId = new HashMap<String, TableInfo.Column>(1);
        _columnsCachedCourseId.put("courseId", new TableInfo.Column("courseId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCachedCourseId = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCachedCourseId = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCachedCourseId = new TableInfo("CachedCourseId", _columnsCachedCourseId, _foreignKeysCachedCourseId, _indicesCachedCourseId);
        final TableInfo _existingCachedCourseId = TableInfo.read(_db, "CachedCourseId");
        if (!_infoCachedCourseId.equals(_existingCachedCourseId)) {
          return new RoomOpenHelper.ValidationResult(false, "CachedCourseId(com.renmefen.data.local.entities.material.CachedCourseId).\n"
                  + " Expected:\n" + _infoCachedCourseId + "\n"
                  + " Found:\n" + _existingCachedCourseId);
        }
        // downloadedCourse keys on courseId, and its title, color and badge must all be NOT NULL
        // to match.
        final HashMap<String, TableInfo.Column> _columnsDownloadedCourse = new HashMap<String, TableInfo.Column>(4);
        _columnsDownloadedCourse.put("courseId", new TableInfo.Column("courseId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadedCourse.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadedCourse.put("color", new TableInfo.Column("color", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadedCourse.put("badge", new TableInfo.Column("badge", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDownloadedCourse = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDownloadedCourse = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDownloadedCourse = new TableInfo("downloadedCourse", _columnsDownloadedCourse, _foreignKeysDownloadedCourse, _indicesDownloadedCourse);
        final TableInfo _existingDownloadedCourse = TableInfo.read(_db, "downloadedCourse");
        if (!_infoDownloadedCourse.equals(_existingDownloadedCourse)) {
          return new RoomOpenHelper.ValidationResult(false, "downloadedCourse(com.renmefen.data.local.entities.download.DownloadedCourseCache).\n"
                  + " Expected:\n" + _infoDownloadedCourse + "\n"
                  + " Found:\n" + _existingDownloadedCourse);
        }
        // downloadedSections records downloadedCourseId only as a plain integer; no foreign key is
        // declared, so the empty set below must stay empty to match.
        final HashMap<String, TableInfo.Column> _columnsDownloadedSections = new HashMap<String, TableInfo.Column>(3);
        _columnsDownloadedSections.put("sectionId", new TableInfo.Column("sectionId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadedSections.put("downloadedCourseId", new TableInfo.Column("downloadedCourseId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadedSections.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDownloadedSections = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDownloadedSections = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDownloadedSections = new TableInfo("downloadedSections", _columnsDownloadedSections, _foreignKeysDownloadedSections, _indicesDownloadedSections);
        final TableInfo _existingDownloadedSections = TableInfo.read(_db, "downloadedSections");
        if (!_infoDownloadedSections.equals(_existingDownloadedSections)) {
          return new RoomOpenHelper.ValidationResult(false, "downloadedSections(com.renmefen.data.local.entities.download.DownloadedSectionsCache).\n"
                  + " Expected:\n" + _infoDownloadedSections + "\n"
                  + " Found:\n" + _existingDownloadedSections);
        }
        // Thirteen expected columns, matching the CREATE statement for downloadedMaterial one for
        // one.
        final HashMap<String, TableInfo.Column> _columnsDownloadedMaterial = new HashMap<String, TableInfo.Column>(13);
        // AUTOINCREMENT is not part of the comparison; only the type, NOT NULL flag and key
        // position 1 are checked for this column.
        _columnsDownloadedMaterial.put("indexDownloadedMaterial", new TableInfo.Column("indexDownloadedMaterial", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadedMaterial.put("materialId", new TableInfo.Column("materialId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadedMaterial.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadedMaterial.put("progressive_video", new TableInfo.Column("progressive_video", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadedMaterial.put("sectionForeignKeyId", new TableInfo.Column("sectionForeignKeyId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadedMaterial.put("courseForeignKeyId", new TableInfo.Column("courseForeignKeyId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadedMaterial.put("seen", new TableInfo.Column("seen", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadedMaterial.put("isDownloaded", new TableInfo.Column("isDownloaded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadedMaterial.put("paused", new TableInfo.Column("paused", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadedMaterial.put("resumed", new TableInfo.Column("resumed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadedMaterial.put("materialType", new TableInfo.Column("materialType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadedMaterial.put("storageType", new TableInfo.Column("storageType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadedMaterial.put("downloadIdFromServer", new TableInfo.Column("downloadIdFromServer", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDownloadedMaterial = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDownloadedMaterial = new HashSet<TableInfo.Index>(1);
        // The index must match by name, unique flag and column list, so a file that lacks the
        // unique index on materialId fails validation.
        _indicesDownloadedMaterial.add(new TableInfo.Index("index_downloadedMaterial_materialId", true, Arrays.asList("materialId")));
        final TableInfo _infoDownloadedMaterial = new TableInfo("downloadedMaterial", _columnsDownloadedMaterial, _foreignKeysDownloadedMaterial, _indicesDownloadedMaterial);
        final TableInfo _existingDownloadedMaterial = TableInfo.read(_db, "downloadedMaterial");
        if (!_infoDownloadedMaterial.equals(_existingDownloadedMaterial)) {
          return new RoomOpenHelper.ValidationResult(false, "downloadedMaterial(com.renmefen.renmefen.Downloads.DownloadedMaterialCache).\n"
                  + " Expected:\n" + _infoDownloadedMaterial + "\n"
                  + " Found:\n" + _existingDownloadedMaterial);
        }
        // downloadedPodcast keys on downloadId and, like downloadedMaterial, stores isDownloaded
        // and storageType as integers.
        final HashMap<String, TableInfo.Column> _columnsDownloadedPodcast = new HashMap<String, TableInfo.Column>(7);
        _columnsDownloadedPodcast.put("downloadId", new TableInfo.Column("downloadId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadedPodcast.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadedPodcast.put("duration", new TableInfo.Column("duration", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadedPodcast.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadedPodcast.put("imagePodcast", new TableInfo.Column("imagePodcast", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadedPodcast.put("isDownloaded", new TableInfo.Column("isDownloaded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadedPodcast.put("storageType", new TableInfo.Column("storageType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDownloadedPodcast = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDownloadedPodcast = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDownloadedPodcast = new TableInfo("downloadedPodcast", _columnsDownloadedPodcast, _foreignKeysDownloadedPodcast, _indicesDownloadedPodcast);
        final TableInfo _existingDownloadedPodcast = TableInfo.read(_db, "downloadedPodcast");
        if (!_infoDownloadedPodcast.equals(_existingDownloadedPodcast)) {
          return new RoomOpenHelper.ValidationResult(false, "downloadedPodcast(com.renmefen.data.local.entities.podcast.DownloadPodcastCache).\n"
                  + " Expected:\n" + _infoDownloadedPodcast + "\n"
                  + " Found:\n" + _existingDownloadedPodcast);
        }
        // Reached only when all seven tables match exactly.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "0f0ac5c4248672764b100477bce6ccac", "a533469edc912182be1af2ffd3525e59");
    // Name and context come from the configuration; a null name gives an in-memory database under
    // SupportSQLiteOpenHelper.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory in the configuration decides which SQLite implementation backs the helper.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * The maps are empty because no FTS shadow tables or views are declared; the seven names let
   * observers subscribe to changes in any table.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "material_progress","CachedUri","CachedCourseId","downloadedCourse","downloadedSections","downloadedMaterial","downloadedPodcast");
  }

  /**
   * Deletes every row but keeps the schema and the master table, so the file stays valid for the
   * next open.
   */
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless main-thread queries were allowed in the
    // configuration.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Started on the database rather than on _db so Room's transaction bookkeeping and
      // invalidation tracking see the deletes.
      super.beginTransaction();
      // No foreign keys are declared, so the order of these deletes is not constrained.
      _db.execSQL("DELETE FROM `material_progress`");
      _db.execSQL("DELETE FROM `CachedUri`");
      _db.execSQL("DELETE FROM `CachedCourseId`");
      _db.execSQL("DELETE FROM `downloadedCourse`");
      _db.execSQL("DELETE FROM `downloadedSections`");
      _db.execSQL("DELETE FROM `downloadedMaterial`");
      _db.execSQL("DELETE FROM `downloadedPodcast`");
      // Without this mark, endTransaction rolls back every delete above.
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // In finally, so the checkpoint runs even when a delete throws; the returned cursor is
      // closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. For example, when clearAllTables is called from
      // inside an outer transaction, inTransaction is still true after endTransaction and the
      // vacuum is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Double-checked locking: the unlocked read serves every call after the first, and the lock is
   * taken only while the field is still null.
   */
  @Override
  public MaterialProgressDao materialProgressDao() {
    if (_materialProgressDao != null) {
      return _materialProgressDao;
    } else {
      // Locks on this database, the same monitor the other two accessors use, so concurrent first
      // calls build only one instance.
      synchronized(this) {
        if(_materialProgressDao == null) {
          // The DAO gets this database, so its queries run on the connection and transactions
          // managed here.
          _materialProgressDao = new MaterialProgressDao_Impl(this);
        }
        return _materialProgressDao;
      }
    }
  }

  @Override
  public MaterialDao materialDao() {
    if (_materialDao != null) {
      return _materialDao;
    } else {
      // Same locking pattern as materialProgressDao, on the same monitor.
      synchronized(this) {
        if(_materialDao == null) {
          // Built once and reused for the life of this database instance.
          _materialDao = new MaterialDao_Impl(this);
        }
        return _materialDao;
      }
    }
  }

  @Override
  public DownloadDao downloadDao() {
    if (_downloadDao != null) {
      return _downloadDao;
    } else {
      // Same locking pattern as the other accessors.
      synchronized(this) {
        if(_downloadDao == null) {
          // Built once per database instance, like the other two DAOs.
          _downloadDao = new DownloadDao_Impl(this);
        }
        return _downloadDao;
      }
    }
  }
}
