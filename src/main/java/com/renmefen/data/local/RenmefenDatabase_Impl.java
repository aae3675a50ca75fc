/*
 * Builds the concrete Room database that stores courses, concepts, materials, subtitles, downloads
 * and podcast data in thirteen SQLite tables, and hands out one shared DAO object of each kind.
 * When the database is opened, createOpenHelper wires a RoomOpenHelper delegate at schema version
 * 4 that creates tables on a fresh file, drops them on a destructive migration, and checks every
 * table against the expected shape after migrations. The invalidation tracker watches the same
 * thirteen tables so observers of DAO queries learn about writes. clearAllTables empties every
 * table in one transaction and then compacts the file. The six DAO getters create their
 * implementation on first use behind double-checked locking.
 */
package com.renmefen.data.local;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.renmefen.data.local.downloads.ConceptEntityDao;
import com.renmefen.data.local.downloads.ConceptEntityDao_Impl;
import com.renmefen.data.local.downloads.CourseEntityDao;
import com.renmefen.data.local.downloads.CourseEntityDao_Impl;
import com.renmefen.data.local.downloads.DownloadDao;
import com.renmefen.data.local.downloads.DownloadDao_Impl;
import com.renmefen.data.local.downloads.MaterialEntityDao;
import com.renmefen.data.local.downloads.MaterialEntityDao_Impl;
import com.renmefen.data.local.downloads.MaterialSubtitleEntityDao;
import com.renmefen.data.local.downloads.MaterialSubtitleEntityDao_Impl;
import com.renmefen.data.local.podcast.PodcastEpisodeEntityDao;
import com.renmefen.data.local.podcast.PodcastEpisodeEntityDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Unchecked and deprecation warnings are silenced because the class works with raw generic maps of
 * converter classes and with Room helper types such as RoomOpenHelper and TableInfo.Column
 * constructors that carry deprecation markers. The class is final and extends RenmefenDatabase, so
 * every abstract DAO accessor and lifecycle hook declared there must be answered here; adding an
 * entity or DAO means touching createAllTables, dropAllTables, onValidateSchema,
 * createInvalidationTracker, clearAllTables and getRequiredTypeConverters together.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RenmefenDatabase_Impl extends RenmefenDatabase {
  // Each DAO field starts null and is filled once by its getter. The volatile keyword makes a
  // fully built DAO written inside the synchronized block visible to other threads that read the
  // field without taking the lock.
  private volatile DownloadDao _downloadDao;

  // Cached MaterialEntityDao instance, set on the first call to materialEntityDao and then reused
  // for the life of this database object.
  private volatile MaterialEntityDao _materialEntityDao;

  // Cached subtitle DAO, filled lazily by materialSubtitleEntityDao under the same locking pattern
  // as the other DAO fields.
  private volatile MaterialSubtitleEntityDao _materialSubtitleEntityDao;

  // Cached concept DAO; stays null until conceptEntityDao is called for the first time.
  private volatile ConceptEntityDao _conceptEntityDao;

  // Cached course DAO; stays null until courseEntityDao is called for the first time.
  private volatile CourseEntityDao _courseEntityDao;

  // Cached podcast episode DAO; stays null until podcastEpisodeEntityDao is called for the first
  // time.
  private volatile PodcastEpisodeEntityDao _podcastEpisodeEntityDao;

  // Called by the base database while it is being initialized with the builder configuration. It
  // returns the SQLite helper whose callback decides, on each open, whether the file must be
  // created, migrated, destroyed and rebuilt, or only validated.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate is built for schema version 4, and the two hash strings after the delegate are
    // handed to RoomOpenHelper as the identity hash and its legacy form. On open, RoomOpenHelper
    // compares the stored hash in room_master_table with these; a mismatch without a usable
    // migration path makes the open fail, so any change to the table statements below has to
    // change the hash together with them.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(4) {
      // Runs only on a brand new database file, or right after dropAllTables during a destructive
      // migration. Every statement uses IF NOT EXISTS, so a repeated call does not fail on tables
      // that are already present.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Progress per material is keyed by the caller supplied id, so writing a second row with
        // the same id collides with the primary key instead of adding a row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `material_progress` (`id` INTEGER NOT NULL, `progress_in_seconds` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Keyed by the uri text itself, so each uri appears at most once; belongToCourseId links
        // it to a course only by value, with no foreign key declared.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CachedUri` (`uri` TEXT NOT NULL, `belongToCourseId` INTEGER NOT NULL, PRIMARY KEY(`uri`))");
        // Single column table whose primary key is the course id, so it can hold each course id at
        // most once.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CachedCourseId` (`courseId` INTEGER NOT NULL, PRIMARY KEY(`courseId`))");
        // Course rows keyed by courseId; color is stored as INTEGER here while CourseEntity stores
        // its color as TEXT, so values copied between the two tables need converting.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `downloadedCourse` (`courseId` INTEGER NOT NULL, `title` TEXT NOT NULL, `color` INTEGER NOT NULL, `badge` TEXT NOT NULL, PRIMARY KEY(`courseId`))");
        // Sections carry downloadedCourseId as a plain integer, with no foreign key, so deleting a
        // course row leaves its sections in place unless a DAO removes them.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `downloadedSections` (`sectionId` INTEGER NOT NULL, `downloadedCourseId` INTEGER NOT NULL, `title` TEXT NOT NULL, PRIMARY KEY(`sectionId`))");
        // The primary key is indexDownloadedMaterial with AUTOINCREMENT, placed last, so SQLite
        // hands out a new key when the row is inserted with no key or a key of zero through Room,
        // and keys of deleted rows are not reused. The flags seen, isDownloaded, paused and
        // resumed are stored as INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `downloadedMaterial` (`materialId` INTEGER NOT NULL, `name` TEXT NOT NULL, `progressive_video` TEXT NOT NULL, `sectionForeignKeyId` INTEGER NOT NULL, `courseForeignKeyId` INTEGER NOT NULL, `seen` INTEGER NOT NULL, `isDownloaded` INTEGER NOT NULL, `paused` INTEGER NOT NULL, `resumed` INTEGER NOT NULL, `materialType` TEXT NOT NULL, `storageType` INTEGER NOT NULL, `downloadIdFromServer` INTEGER NOT NULL, `indexDownloadedMaterial` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // Unique index on materialId: the surrogate key can grow, yet a given material can still
        // occupy only one row. An insert repeating an existing materialId violates this index, and
        // what follows depends on the conflict strategy of the DAO insert.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_downloadedMaterial_materialId` ON `downloadedMaterial` (`materialId`)");
        // Podcast downloads keyed by downloadId; duration is TEXT here, while PodcastEpisodeEntity
        // keeps duration as INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `downloadedPodcast` (`downloadId` INTEGER NOT NULL, `title` TEXT NOT NULL, `duration` TEXT NOT NULL, `url` TEXT NOT NULL, `imagePodcast` TEXT NOT NULL, `isDownloaded` INTEGER NOT NULL, `storageType` INTEGER NOT NULL, PRIMARY KEY(`downloadId`))");
        // Thirty one columns, all NOT NULL, so every field of the entity must hold a value on
        // insert. The column order is quoted with backticks because ORDER is an SQL keyword; any
        // hand written query on this table must quote it the same way.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MaterialEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `material_id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `conceptId` INTEGER NOT NULL, `name` TEXT NOT NULL, `duration` INTEGER NOT NULL, `course_id` INTEGER NOT NULL, `uploading` INTEGER NOT NULL, `thumbnail` TEXT NOT NULL, `seen` INTEGER NOT NULL, `isPublic` INTEGER NOT NULL, `content` TEXT NOT NULL, `material_type` TEXT NOT NULL, `audio_url` TEXT NOT NULL, `audio_mp3_url` TEXT NOT NULL, `mediastream_video` TEXT NOT NULL, `platzivod_video` TEXT NOT NULL, `progressive_video` TEXT NOT NULL, `vertical_video_mediastream` TEXT NOT NULL, `vertical_video_platzivod` TEXT NOT NULL, `vertical_video_progressive` TEXT NOT NULL, `youtube_video` TEXT NOT NULL, `has_subtitles` INTEGER NOT NULL, `material_url` TEXT NOT NULL, `downloadStatus` INTEGER NOT NULL, `progress` INTEGER NOT NULL, `downloadPath` TEXT NOT NULL, `downloadAt` TEXT NOT NULL, `order` INTEGER NOT NULL, `uuid_work` TEXT NOT NULL, `migrated_material` INTEGER NOT NULL)");
        // Concepts get an autoincrement id of their own, while concept_id holds the value carried
        // by the entity; nothing here makes concept_id unique, so the same concept can be stored
        // more than once, for example once per user_id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ConceptEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `concept_id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `order` INTEGER NOT NULL, `course_id` INTEGER NOT NULL, `title` TEXT NOT NULL, `has_quiz` INTEGER NOT NULL)");
        // Thirty column course cache keyed by an autoincrement id; course_id and user_id are plain
        // columns with no unique index, so duplicate course rows are possible unless a DAO
        // prevents them.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CourseEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `course_id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `badge` TEXT NOT NULL, `title` TEXT NOT NULL, `category` INTEGER NOT NULL, `shortTitle` TEXT NOT NULL, `description` TEXT NOT NULL, `level` TEXT NOT NULL, `ranking` TEXT NOT NULL, `reviews` INTEGER NOT NULL, `color` TEXT NOT NULL, `thumbnail` TEXT NOT NULL, `can_access_course` INTEGER NOT NULL, `content_type` TEXT NOT NULL, `course_url` TEXT NOT NULL, `social_image_url` TEXT NOT NULL, `content_duration` INTEGER NOT NULL, `practice_duration` INTEGER NOT NULL, `project_course` TEXT NOT NULL, `is_vertical_course` INTEGER NOT NULL, `social_description` TEXT NOT NULL, `social_image` TEXT NOT NULL, `teacher_company` TEXT NOT NULL, `teacher_image` TEXT NOT NULL, `teacher_name` TEXT NOT NULL, `teacher_position` TEXT NOT NULL, `teacher_twitter` TEXT NOT NULL, `type` TEXT NOT NULL, `migrated_course` INTEGER NOT NULL)");
        // transcript is the only column in this statement without NOT NULL, so it alone may hold
        // NULL; validation below expects the same nullability and fails if it differs.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MaterialSubtitleEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `src` TEXT NOT NULL, `user_id` INTEGER NOT NULL, `material_id` INTEGER NOT NULL, `course_id` INTEGER NOT NULL, `srcLocal` TEXT NOT NULL, `srclang` TEXT NOT NULL, `label` TEXT NOT NULL, `transcript` TEXT, `content` TEXT NOT NULL, `kind` TEXT NOT NULL)");
        // Episodes use the supplied id as primary key with no AUTOINCREMENT, so storing an episode
        // twice targets the same row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PodcastEpisodeEntity` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `duration` INTEGER NOT NULL, `show_id` INTEGER NOT NULL, `author_id` INTEGER NOT NULL, `image_url` TEXT NOT NULL, `image_original_url` TEXT NOT NULL, `published_at` TEXT NOT NULL, `download_enabled` INTEGER NOT NULL, `playback_url` TEXT NOT NULL, `download_url` TEXT NOT NULL, `site_url` TEXT NOT NULL, `downloaded` INTEGER NOT NULL, `downloadStatus` INTEGER NOT NULL, `downloadPath` TEXT NOT NULL, `downloadAt` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Shows are keyed by their supplied id; explicit is a flag stored as INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PodcastShowEntity` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `image_url` TEXT NOT NULL, `image_original_url` TEXT NOT NULL, `explicit` INTEGER NOT NULL, `author_id` INTEGER NOT NULL, `last_episode_at` TEXT NOT NULL, `site_url` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Bookkeeping table that RoomOpenHelper reads on every open to find the identity hash of
        // the schema on disk.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE against a fixed id keeps exactly one row in room_master_table,
        // overwriting the stored hash rather than adding a second row when tables are created
        // again.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'da4920e7fcaffe8ec2d32253f0454c9c')");
      }

      // Used when no migration path exists and destructive fallback is allowed; RoomOpenHelper
      // then calls createAllTables, so every table dropped here must also be created there. The
      // list drops the thirteen entity tables.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `material_progress`");
        _db.execSQL("DROP TABLE IF EXISTS `CachedUri`");
        _db.execSQL("DROP TABLE IF EXISTS `CachedCourseId`");
        _db.execSQL("DROP TABLE IF EXISTS `downloadedCourse`");
        _db.execSQL("DROP TABLE IF EXISTS `downloadedSections`");
        _db.execSQL("DROP TABLE IF EXISTS `downloadedMaterial`");
        _db.execSQL("DROP TABLE IF EXISTS `downloadedPodcast`");
        _db.execSQL("DROP TABLE IF EXISTS `MaterialEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `ConceptEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `CourseEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `MaterialSubtitleEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `PodcastEpisodeEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `PodcastShowEntity`");
        // Listeners are told only after every table is gone, so a callback sees an empty database.
        // mCallbacks may be null when the builder registered none, hence the check.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables on a new file, letting registered callbacks seed data into
      // tables that already exist.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Called on each open, after creation or migration and validation have succeeded.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the open connection in the base class so later queries and transactions use it.
        mDatabase = _db;
        // The invalidation tracker is set up on this connection before user callbacks run, so
        // changes the tracker records start from this open and callbacks meet a database that is
        // already wired.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Before migrations run, triggers used to keep full text search tables in sync are removed
      // so migration steps can alter tables freely; createInvalidationTracker declares no shadow
      // tables, so this has nothing of that kind to rebuild here.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing has to be restored after migrations in this schema, so the hook is left empty.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Runs after migrations and on opens where validation is required. It compares the expected
      // shape of every table with what SQLite reports, and returns at the first mismatch;
      // RoomOpenHelper then aborts the open with the Expected and Found text in the message.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The map capacity matches the column count, two here. Each TableInfo.Column holds name,
        // declared type, not null flag, primary key position, default value and origin; position 1
        // marks the first primary key column and 0 a column outside the key.
        final HashMap<String, TableInfo.Column> _columnsMaterialProgress = new HashMap<String, TableInfo.Column>(2);
        _columnsMaterialProgress.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaterialProgress.put("progress_in_seconds", new TableInfo.Column("progress_in_seconds", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty foreign key and index sets mean the table on disk must have none either, because
        // TableInfo.equals compares these sets too.
        final HashSet<TableInfo.ForeignKey> _foreignKeysMaterialProgress = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMaterialProgress = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMaterialProgress = new TableInfo("material_progress", _columnsMaterialProgress, _foreignKeysMaterialProgress, _indicesMaterialProgress);
        // TableInfo.read asks SQLite for the actual columns, foreign keys and indices of the named
        // table, which is what the expected description is compared with.
        final TableInfo _existingMaterialProgress = TableInfo.read(_db, "material_progress");
        // Example: if an older migration had left progress_in_seconds nullable, the expected
        // column has notNull true and the read one false, equals fails, and the open stops here
        // before any other table is checked.
        if (!_infoMaterialProgress.equals(_existingMaterialProgress)) {
          // The message names the table and the entity class, then prints both descriptions, so
          // the differing column can be read straight from the failure text.
          return new RoomOpenHelper.ValidationResult(false, "material_progress(com.renmefen.data.local.entities.material.MaterialProgress).\n"
                  + " Expected:\n" + _infoMaterialProgress + "\n"
                  + " Found:\n" + _existingMaterialProgress);
        }
        // Expected shape of CachedUri: uri is TEXT and primary key position 1, belongToCourseId an
        // ordinary non null INTEGER.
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
        // CachedCourseId has a single column, which is also its whole primary key, hence capacity
        // 1.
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
        // Four columns for downloadedCourse; color must be INTEGER here to match the create
        // statement, or validation fails.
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
        // Three columns for downloadedSections, with sectionId as the only primary key column.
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
        // Capacity 13 matches the thirteen columns of downloadedMaterial. The primary key is not
        // materialId but indexDownloadedMaterial, as the positions below show.
        final HashMap<String, TableInfo.Column> _columnsDownloadedMaterial = new HashMap<String, TableInfo.Column>(13);
        // materialId has primary key position 0: it is not part of the key, and its uniqueness
        // comes from the index declared further down.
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
        // indexDownloadedMaterial carries position 1, marking it as the single primary key column.
        _columnsDownloadedMaterial.put("indexDownloadedMaterial", new TableInfo.Column("indexDownloadedMaterial", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDownloadedMaterial = new HashSet<TableInfo.ForeignKey>(0);
        // This is the only table expected to have an index, so a downloadedMaterial table whose
        // unique index was lost or renamed in a migration fails validation.
        final HashSet<TableInfo.Index> _indicesDownloadedMaterial = new HashSet<TableInfo.Index>(1);
        // The index must be unique, cover only materialId and sort it ascending; the name has to
        // equal the one in the create statement exactly, because names take part in the
        // comparison.
        _indicesDownloadedMaterial.add(new TableInfo.Index("index_downloadedMaterial_materialId", true, Arrays.asList("materialId"), Arrays.asList("ASC")));
        final TableInfo _infoDownloadedMaterial = new TableInfo("downloadedMaterial", _columnsDownloadedMaterial, _foreignKeysDownloadedMaterial, _indicesDownloadedMaterial);
        final TableInfo _existingDownloadedMaterial = TableInfo.read(_db, "downloadedMaterial");
        if (!_infoDownloadedMaterial.equals(_existingDownloadedMaterial)) {
          // The entity class in this message sits in a different package path from the other
          // entities, so a search for the class that owns this table should follow the name in
          // this string.
          return new RoomOpenHelper.ValidationResult(false, "downloadedMaterial(com.renmefen.renmefen.Downloads.DownloadedMaterialCache).\n"
                  + " Expected:\n" + _infoDownloadedMaterial + "\n"
                  + " Found:\n" + _existingDownloadedMaterial);
        }
        // Seven columns for downloadedPodcast, keyed by downloadId alone.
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
        // Thirty one expected columns for MaterialEntity, one per column of its create statement;
        // adding a field to the entity means a new entry here, a new column in the create
        // statement and a migration.
        final HashMap<String, TableInfo.Column> _columnsMaterialEntity = new HashMap<String, TableInfo.Column>(31);
        // The autoincrement id is the only primary key column; material_id is a plain value and
        // may repeat.
        _columnsMaterialEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaterialEntity.put("material_id", new TableInfo.Column("material_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaterialEntity.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaterialEntity.put("conceptId", new TableInfo.Column("conceptId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaterialEntity.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaterialEntity.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaterialEntity.put("course_id", new TableInfo.Column("course_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaterialEntity.put("uploading", new TableInfo.Column("uploading", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaterialEntity.put("thumbnail", new TableInfo.Column("thumbnail", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaterialEntity.put("seen", new TableInfo.Column("seen", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaterialEntity.put("isPublic", new TableInfo.Column("isPublic", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaterialEntity.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaterialEntity.put("material_type", new TableInfo.Column("material_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaterialEntity.put("audio_url", new TableInfo.Column("audio_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaterialEntity.put("audio_mp3_url", new TableInfo.Column("audio_mp3_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaterialEntity.put("mediastream_video", new TableInfo.Column("mediastream_video", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaterialEntity.put("platzivod_video", new TableInfo.Column("platzivod_video", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaterialEntity.put("progressive_video", new TableInfo.Column("progressive_video", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaterialEntity.put("vertical_video_mediastream", new TableInfo.Column("vertical_video_mediastream", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaterialEntity.put("vertical_video_platzivod", new TableInfo.Column("vertical_video_platzivod", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaterialEntity.put("vertical_video_progressive", new TableInfo.Column("vertical_video_progressive", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaterialEntity.put("youtube_video", new TableInfo.Column("youtube_video", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaterialEntity.put("has_subtitles", new TableInfo.Column("has_subtitles", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaterialEntity.put("material_url", new TableInfo.Column("material_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaterialEntity.put("downloadStatus", new TableInfo.Column("downloadStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaterialEntity.put("progress", new TableInfo.Column("progress", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaterialEntity.put("downloadPath", new TableInfo.Column("downloadPath", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaterialEntity.put("downloadAt", new TableInfo.Column("downloadAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The column name is stored unquoted in the map; quoting is only needed in SQL text, not
        // in this metadata.
        _columnsMaterialEntity.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaterialEntity.put("uuid_work", new TableInfo.Column("uuid_work", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaterialEntity.put("migrated_material", new TableInfo.Column("migrated_material", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMaterialEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMaterialEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMaterialEntity = new TableInfo("MaterialEntity", _columnsMaterialEntity, _foreignKeysMaterialEntity, _indicesMaterialEntity);
        final TableInfo _existingMaterialEntity = TableInfo.read(_db, "MaterialEntity");
        if (!_infoMaterialEntity.equals(_existingMaterialEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "MaterialEntity(com.renmefen.data.local.downloads.MaterialEntity).\n"
                  + " Expected:\n" + _infoMaterialEntity + "\n"
                  + " Found:\n" + _existingMaterialEntity);
        }
        // Seven columns for ConceptEntity, again with an autoincrement surrogate id as key and
        // concept_id as a plain value.
        final HashMap<String, TableInfo.Column> _columnsConceptEntity = new HashMap<String, TableInfo.Column>(7);
        _columnsConceptEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConceptEntity.put("concept_id", new TableInfo.Column("concept_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConceptEntity.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConceptEntity.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConceptEntity.put("course_id", new TableInfo.Column("course_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConceptEntity.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConceptEntity.put("has_quiz", new TableInfo.Column("has_quiz", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysConceptEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesConceptEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoConceptEntity = new TableInfo("ConceptEntity", _columnsConceptEntity, _foreignKeysConceptEntity, _indicesConceptEntity);
        final TableInfo _existingConceptEntity = TableInfo.read(_db, "ConceptEntity");
        if (!_infoConceptEntity.equals(_existingConceptEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "ConceptEntity(com.renmefen.data.local.downloads.ConceptEntity).\n"
                  + " Expected:\n" + _infoConceptEntity + "\n"
                  + " Found:\n" + _existingConceptEntity);
        }
        // Thirty columns for CourseEntity; color is expected as TEXT here, unlike
        // downloadedCourse.
        final HashMap<String, TableInfo.Column> _columnsCourseEntity = new HashMap<String, TableInfo.Column>(30);
        _columnsCourseEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseEntity.put("course_id", new TableInfo.Column("course_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseEntity.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseEntity.put("badge", new TableInfo.Column("badge", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseEntity.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseEntity.put("category", new TableInfo.Column("category", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseEntity.put("shortTitle", new TableInfo.Column("shortTitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseEntity.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseEntity.put("level", new TableInfo.Column("level", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseEntity.put("ranking", new TableInfo.Column("ranking", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseEntity.put("reviews", new TableInfo.Column("reviews", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseEntity.put("color", new TableInfo.Column("color", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseEntity.put("thumbnail", new TableInfo.Column("thumbnail", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseEntity.put("can_access_course", new TableInfo.Column("can_access_course", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseEntity.put("content_type", new TableInfo.Column("content_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseEntity.put("course_url", new TableInfo.Column("course_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseEntity.put("social_image_url", new TableInfo.Column("social_image_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseEntity.put("content_duration", new TableInfo.Column("content_duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseEntity.put("practice_duration", new TableInfo.Column("practice_duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseEntity.put("project_course", new TableInfo.Column("project_course", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseEntity.put("is_vertical_course", new TableInfo.Column("is_vertical_course", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseEntity.put("social_description", new TableInfo.Column("social_description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseEntity.put("social_image", new TableInfo.Column("social_image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseEntity.put("teacher_company", new TableInfo.Column("teacher_company", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseEntity.put("teacher_image", new TableInfo.Column("teacher_image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseEntity.put("teacher_name", new TableInfo.Column("teacher_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseEntity.put("teacher_position", new TableInfo.Column("teacher_position", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseEntity.put("teacher_twitter", new TableInfo.Column("teacher_twitter", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseEntity.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseEntity.put("migrated_course", new TableInfo.Column("migrated_course", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCourseEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCourseEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCourseEntity = new TableInfo("CourseEntity", _columnsCourseEntity, _foreignKeysCourseEntity, _indicesCourseEntity);
        final TableInfo _existingCourseEntity = TableInfo.read(_db, "CourseEntity");
        if (!_infoCourseEntity.equals(_existingCourseEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "CourseEntity(com.renmefen.data.local.downloads.CourseEntity).\n"
                  + " Expected:\n" + _infoCourseEntity + "\n"
                  + " Found:\n" + _existingCourseEntity);
        }
        // Eleven columns for MaterialSubtitleEntity, all but one non null.
        final HashMap<String, TableInfo.Column> _columnsMaterialSubtitleEntity = new HashMap<String, TableInfo.Column>(11);
        _columnsMaterialSubtitleEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaterialSubtitleEntity.put("src", new TableInfo.Column("src", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaterialSubtitleEntity.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaterialSubtitleEntity.put("material_id", new TableInfo.Column("material_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaterialSubtitleEntity.put("course_id", new TableInfo.Column("course_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaterialSubtitleEntity.put("srcLocal", new TableInfo.Column("srcLocal", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaterialSubtitleEntity.put("srclang", new TableInfo.Column("srclang", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaterialSubtitleEntity.put("label", new TableInfo.Column("label", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The not null flag is false for transcript only, mirroring the missing NOT NULL in the
        // create statement; changing one without the other makes every open fail validation.
        _columnsMaterialSubtitleEntity.put("transcript", new TableInfo.Column("transcript", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaterialSubtitleEntity.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaterialSubtitleEntity.put("kind", new TableInfo.Column("kind", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMaterialSubtitleEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMaterialSubtitleEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMaterialSubtitleEntity = new TableInfo("MaterialSubtitleEntity", _columnsMaterialSubtitleEntity, _foreignKeysMaterialSubtitleEntity, _indicesMaterialSubtitleEntity);
        final TableInfo _existingMaterialSubtitleEntity = TableInfo.read(_db, "MaterialSubtitleEntity");
        if (!_infoMaterialSubtitleEntity.equals(_existingMaterialSubtitleEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "MaterialSubtitleEntity(com.renmefen.data.local.downloads.MaterialSubtitleEntity).\n"
                  + " Expected:\n" + _infoMaterialSubtitleEntity + "\n"
                  + " Found:\n" + _existingMaterialSubtitleEntity);
        }
        // Sixteen columns for PodcastEpisodeEntity, keyed by the supplied id.
        final HashMap<String, TableInfo.Column> _columnsPodcastEpisodeEntity = new HashMap<String, TableInfo.Column>(16);
        _columnsPodcastEpisodeEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPodcastEpisodeEntity.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPodcastEpisodeEntity.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPodcastEpisodeEntity.put("show_id", new TableInfo.Column("show_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPodcastEpisodeEntity.put("author_id", new TableInfo.Column("author_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPodcastEpisodeEntity.put("image_url", new TableInfo.Column("image_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPodcastEpisodeEntity.put("image_original_url", new TableInfo.Column("image_original_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPodcastEpisodeEntity.put("published_at", new TableInfo.Column("published_at", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPodcastEpisodeEntity.put("download_enabled", new TableInfo.Column("download_enabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPodcastEpisodeEntity.put("playback_url", new TableInfo.Column("playback_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPodcastEpisodeEntity.put("download_url", new TableInfo.Column("download_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPodcastEpisodeEntity.put("site_url", new TableInfo.Column("site_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPodcastEpisodeEntity.put("downloaded", new TableInfo.Column("downloaded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPodcastEpisodeEntity.put("downloadStatus", new TableInfo.Column("downloadStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPodcastEpisodeEntity.put("downloadPath", new TableInfo.Column("downloadPath", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPodcastEpisodeEntity.put("downloadAt", new TableInfo.Column("downloadAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPodcastEpisodeEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPodcastEpisodeEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPodcastEpisodeEntity = new TableInfo("PodcastEpisodeEntity", _columnsPodcastEpisodeEntity, _foreignKeysPodcastEpisodeEntity, _indicesPodcastEpisodeEntity);
        final TableInfo _existingPodcastEpisodeEntity = TableInfo.read(_db, "PodcastEpisodeEntity");
        if (!_infoPodcastEpisodeEntity.equals(_existingPodcastEpisodeEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "PodcastEpisodeEntity(com.renmefen.data.local.podcast.PodcastEpisodeEntity).\n"
                  + " Expected:\n" + _infoPodcastEpisodeEntity + "\n"
                  + " Found:\n" + _existingPodcastEpisodeEntity);
        }
        // Eight columns for PodcastShowEntity; it is the last table checked, so reaching the end
        // means all thirteen matched.
        final HashMap<String, TableInfo.Column> _columnsPodcastShowEntity = new HashMap<String, TableInfo.Column>(8);
        _columnsPodcastShowEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPodcastShowEntity.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPodcastShowEntity.put("image_url", new TableInfo.Column("image_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPodcastShowEntity.put("image_original_url", new TableInfo.Column("image_original_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPodcastShowEntity.put("explicit", new TableInfo.Column("explicit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPodcastShowEntity.put("author_id", new TableInfo.Column("author_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPodcastShowEntity.put("last_episode_at", new TableInfo.Column("last_episode_at", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPodcastShowEntity.put("site_url", new TableInfo.Column("site_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPodcastShowEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPodcastShowEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPodcastShowEntity = new TableInfo("PodcastShowEntity", _columnsPodcastShowEntity, _foreignKeysPodcastShowEntity, _indicesPodcastShowEntity);
        final TableInfo _existingPodcastShowEntity = TableInfo.read(_db, "PodcastShowEntity");
        if (!_infoPodcastShowEntity.equals(_existingPodcastShowEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "PodcastShowEntity(com.renmefen.data.local.podcast.PodcastShowEntity).\n"
                  + " Expected:\n" + _infoPodcastShowEntity + "\n"
                  + " Found:\n" + _existingPodcastShowEntity);
        }
        // Only reached when every table equals its expected description; a valid result with no
        // message lets the open finish and onOpen run.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "da4920e7fcaffe8ec2d32253f0454c9c", "3f665dc7074f9996374c18a293725db3");
    // The helper configuration carries the application context, the database name from the builder
    // and the callback built above. A null name asks for an in memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    // The builder may supply its own open helper factory; whatever it returns is used as is, and
    // the file is opened lazily when a readable or writable database is first requested.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Describes which tables change notifications are tracked for, so queries observed through DAOs
  // rerun after writes to them.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty: no table is backed by a full text search shadow table and no views are
    // defined, so a change is reported under the table name itself.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Every one of the thirteen tables is listed; a table left out of this list would still store
    // data, but writes to it would not refresh observing queries.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "material_progress","CachedUri","CachedCourseId","downloadedCourse","downloadedSections","downloadedMaterial","downloadedPodcast","MaterialEntity","ConceptEntity","CourseEntity","MaterialSubtitleEntity","PodcastEpisodeEntity","PodcastShowEntity");
  }

  // Deletes all rows from every table while keeping the schema, then reclaims disk space. It runs
  // on the calling thread and blocks it until the work is done.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless main thread queries were allowed on the
    // builder, because deleting thirteen tables and vacuuming can take long.
    super.assertNotMainThread();
    // Getting the writable database opens or creates the file first if no query has done so yet,
    // which runs the callbacks above.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All deletes share one transaction, so either every table is emptied or, if a statement
      // throws, none of the deletes are kept.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `material_progress`");
      _db.execSQL("DELETE FROM `CachedUri`");
      _db.execSQL("DELETE FROM `CachedCourseId`");
      _db.execSQL("DELETE FROM `downloadedCourse`");
      _db.execSQL("DELETE FROM `downloadedSections`");
      _db.execSQL("DELETE FROM `downloadedMaterial`");
      _db.execSQL("DELETE FROM `downloadedPodcast`");
      _db.execSQL("DELETE FROM `MaterialEntity`");
      _db.execSQL("DELETE FROM `ConceptEntity`");
      _db.execSQL("DELETE FROM `CourseEntity`");
      _db.execSQL("DELETE FROM `MaterialSubtitleEntity`");
      _db.execSQL("DELETE FROM `PodcastEpisodeEntity`");
      _db.execSQL("DELETE FROM `PodcastShowEntity`");
      // Marked successful only after the last DELETE; if any DELETE throws, this is skipped and
      // endTransaction rolls the whole batch back.
      super.setTransactionSuccessful();
    } finally {
      // Ending the transaction in finally releases it on success and on failure alike, so the
      // database is never left inside an open transaction by this method.
      super.endTransaction();
      // A full write-ahead log checkpoint copies logged changes into the main file so the VACUUM
      // below works on current pages; the result cursor is closed at once because only the side
      // effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. If the caller had an outer transaction open,
      // the database is still in it here, so the vacuum is skipped and only the deletes take
      // effect.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the converter classes its implementation declares as required. The
  // base database uses this map at initialization to match converter instances given to the
  // builder against what each DAO needs.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The list comes from the static method of each DAO implementation, so converters are declared
    // next to the DAO that uses them rather than listed here by hand.
    _typeConvertersMap.put(DownloadDao.class, DownloadDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MaterialEntityDao.class, MaterialEntityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MaterialSubtitleEntityDao.class, MaterialSubtitleEntityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ConceptEntityDao.class, ConceptEntityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CourseEntityDao.class, CourseEntityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PodcastEpisodeEntityDao.class, PodcastEpisodeEntityDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // No migration in this database needs a spec class, so an empty set is returned and the builder
  // is not asked for any spec instance.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Returns the automatic migrations the helper may apply when an older file is opened. The spec
  // map is not consulted, since the one migration here is built without a spec.
  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // One migration object, named for the step from version 3 to version 4; files at other older
    // versions need a manual migration from the builder or destructive fallback.
    return Arrays.asList(new RenmefenDatabase_AutoMigration_3_4_Impl());
  }

  // Returns the same DownloadDao for every call on this database object. The first, unlocked check
  // serves the common case without locking; the locked second check stops two racing threads from
  // building two instances, since the second thread finds the field set when it gets the lock.
  @Override
  public DownloadDao downloadDao() {
    if (_downloadDao != null) {
      return _downloadDao;
    } else {
      // Locking on this database object means all six getters share one lock; building one DAO
      // briefly blocks first calls to the others.
      synchronized(this) {
        // Example: threads A and B both see null above; A enters, builds the DAO and leaves; B
        // enters, finds the field non null here and returns the instance A built.
        if(_downloadDao == null) {
          _downloadDao = new DownloadDao_Impl(this);
        }
        return _downloadDao;
      }
    }
  }

  // Same lazy, locked creation as downloadDao, for MaterialEntityDao; the implementation receives
  // this database so its queries run through the shared connection and tracker.
  @Override
  public MaterialEntityDao materialEntityDao() {
    if (_materialEntityDao != null) {
      return _materialEntityDao;
    } else {
      synchronized(this) {
        if(_materialEntityDao == null) {
          _materialEntityDao = new MaterialEntityDao_Impl(this);
        }
        return _materialEntityDao;
      }
    }
  }

  // Lazy single instance of the subtitle DAO, created under the shared lock on the first call.
  @Override
  public MaterialSubtitleEntityDao materialSubtitleEntityDao() {
    if (_materialSubtitleEntityDao != null) {
      return _materialSubtitleEntityDao;
    } else {
      synchronized(this) {
        if(_materialSubtitleEntityDao == null) {
          _materialSubtitleEntityDao = new MaterialSubtitleEntityDao_Impl(this);
        }
        return _materialSubtitleEntityDao;
      }
    }
  }

  // Lazy single instance of the concept DAO; later calls return the cached object without locking.
  @Override
  public ConceptEntityDao conceptEntityDao() {
    if (_conceptEntityDao != null) {
      return _conceptEntityDao;
    } else {
      synchronized(this) {
        if(_conceptEntityDao == null) {
          _conceptEntityDao = new ConceptEntityDao_Impl(this);
        }
        return _conceptEntityDao;
      }
    }
  }

  // Lazy single instance of the course DAO, built with this database as its only argument.
  @Override
  public CourseEntityDao courseEntityDao() {
    if (_courseEntityDao != null) {
      return _courseEntityDao;
    } else {
      synchronized(this) {
        if(_courseEntityDao == null) {
          _courseEntityDao = new CourseEntityDao_Impl(this);
        }
        return _courseEntityDao;
      }
    }
  }

  // Lazy single instance of the podcast episode DAO, following the same double-checked pattern as
  // the getters above.
  @Override
  public PodcastEpisodeEntityDao podcastEpisodeEntityDao() {
    if (_podcastEpisodeEntityDao != null) {
      return _podcastEpisodeEntityDao;
    } else {
      synchronized(this) {
        if(_podcastEpisodeEntityDao == null) {
          _podcastEpisodeEntityDao = new PodcastEpisodeEntityDao_Impl(this);
        }
        return _podcastEpisodeEntityDao;
      }
    }
  }
}
