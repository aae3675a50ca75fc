/*
 * Implements the abstract DatabaseService for Room: it hands out DAO objects, empties every table,
 * tells Room which tables to watch for changes, builds the SQLite open helper, and lists the
 * automatic migrations and the type converters each DAO needs. Each DAO held here is built on the
 * first call to its accessor and receives this database instance, so all of them run against the
 * same database object. Room's setup calls createOpenHelper, createInvalidationTracker,
 * getAutoMigrations and the two getRequired methods; app code then uses the DAO accessors and
 * clearAllTables. The table names deleted in clearAllTables and those passed to the invalidation
 * tracker are two separate lists that match entry for entry.
 */
package com.renmefen.data.local.db

import migrations.RangeAutoMigration
import migrations.SpecAutoMigration
import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteOpenHelper
import com.renmefen.data.local.cache.algolia.recentsearches.SearchItemDao
import com.renmefen.data.local.cache.algolia.recentsearches.SearchItemDao_Impl
import com.renmefen.data.local.cache.billing.BillingDao
import com.renmefen.data.local.cache.billing.BillingDao_Impl
import com.renmefen.data.local.cache.chatai.ChatAdaDao
import com.renmefen.data.local.cache.chatai.ChatAdaDao_Impl
import com.renmefen.data.local.cache.chatbot.ChatBotDao
import com.renmefen.data.local.cache.chatbot.ChatBotDao_Impl
import com.renmefen.data.local.cache.concept.ConceptDao
import com.renmefen.data.local.cache.concept.ConceptDao_Impl
import com.renmefen.data.local.cache.course.CourseDao
import com.renmefen.data.local.cache.course.CourseDao_Impl
import com.renmefen.data.local.cache.course.CoursePreviousDao
import com.renmefen.data.local.cache.course.CoursePreviousDao_Impl
import com.renmefen.data.local.cache.course.CourseProgressDao
import com.renmefen.data.local.cache.course.CourseProgressDao_Impl
import com.renmefen.data.local.cache.course.CoursesLearningPathDao
import com.renmefen.data.local.cache.course.CoursesLearningPathDao_Impl
import com.renmefen.data.local.cache.course.ExpiredDownloadDao
import com.renmefen.data.local.cache.course.ExpiredDownloadDao_Impl
import com.renmefen.data.local.cache.cta.CtaDao
import com.renmefen.data.local.cache.cta.CtaDao_Impl
import com.renmefen.data.local.cache.home.HomeItemMaterialDao
import com.renmefen.data.local.cache.home.HomeItemMaterialDao_Impl
import com.renmefen.data.local.cache.home.ItemHomeObjectsDao
import com.renmefen.data.local.cache.home.ItemHomeObjectsDao_Impl
import com.renmefen.data.local.cache.home.categories.CategoriesDao
import com.renmefen.data.local.cache.home.categories.CategoriesDao_Impl
import com.renmefen.data.local.cache.learningpath.LearningPathDao
import com.renmefen.data.local.cache.learningpath.LearningPathDao_Impl
import com.renmefen.data.local.cache.learningpath.LearningPathsDao
import com.renmefen.data.local.cache.learningpath.LearningPathsDao_Impl
import com.renmefen.data.local.cache.learningpath.user.UserLearningPathDao
import com.renmefen.data.local.cache.learningpath.user.UserLearningPathDao_Impl
import com.renmefen.data.local.cache.learningpath.user.UserLearningPathDetailDao
import com.renmefen.data.local.cache.learningpath.user.UserLearningPathDetailDao_Impl
import com.renmefen.data.local.cache.level.LevelDao
import com.renmefen.data.local.cache.level.LevelDao_Impl
import com.renmefen.data.local.cache.material.MaterialCardDao
import com.renmefen.data.local.cache.material.MaterialCardDao_Impl
import com.renmefen.data.local.cache.material.MaterialCourseDao
import com.renmefen.data.local.cache.material.MaterialCourseDao_Impl
import com.renmefen.data.local.cache.material.MaterialDao
import com.renmefen.data.local.cache.material.MaterialDao_Impl
import com.renmefen.data.local.cache.material.MaterialSubtitleDao
import com.renmefen.data.local.cache.material.MaterialSubtitleDao_Impl
import com.renmefen.data.local.cache.material.VideosMaterialDao
import com.renmefen.data.local.cache.material.VideosMaterialDao_Impl
import com.renmefen.data.local.cache.materialmetadata.MaterialMetadataDao
import com.renmefen.data.local.cache.materialmetadata.MaterialMetadataDao_Impl
import com.renmefen.data.local.cache.newhome.currentlp.CurrentLpDao
import com.renmefen.data.local.cache.newhome.currentlp.CurrentLpDao_Impl
import com.renmefen.data.local.cache.newhome.currentmaterials.NewCurrentMaterialDao
import com.renmefen.data.local.cache.newhome.currentmaterials.NewCurrentMaterialDao_Impl
import com.renmefen.data.local.cache.newhome.explore.ExploreHomeDao
import com.renmefen.data.local.cache.newhome.explore.ExploreHomeDao_Impl
import com.renmefen.data.local.cache.newhome.exploreschool.ExploreHomeSchoolDao
import com.renmefen.data.local.cache.newhome.exploreschool.ExploreHomeSchoolDao_Impl
import com.renmefen.data.local.cache.newhome.schools.NewSchoolDao
import com.renmefen.data.local.cache.newhome.schools.NewSchoolDao_Impl
import com.renmefen.data.local.cache.newhome.shorts.NewHomeShortDao
import com.renmefen.data.local.cache.newhome.shorts.NewHomeShortDao_Impl
import com.renmefen.data.local.cache.newhome.tips.NewHomeTipsDao
import com.renmefen.data.local.cache.newhome.tips.NewHomeTipsDao_Impl
import com.renmefen.data.local.cache.post.PostDao
import com.renmefen.data.local.cache.post.PostDao_Impl
import com.renmefen.data.local.cache.profile.ProfileDao
import com.renmefen.data.local.cache.profile.ProfileDao_Impl
import com.renmefen.data.local.cache.profile.ProfileUserDao
import com.renmefen.data.local.cache.profile.ProfileUserDao_Impl
import com.renmefen.data.local.cache.progress.ProgressDao
import com.renmefen.data.local.cache.progress.ProgressDao_Impl
import com.renmefen.data.local.cache.progressoffline.ProgressOfflineDao
import com.renmefen.data.local.cache.progressoffline.ProgressOfflineDao_Impl
import com.renmefen.data.local.cache.project.ProjectDao
import com.renmefen.data.local.cache.project.ProjectDao_Impl
import com.renmefen.data.local.cache.quiz.QuizDao
import com.renmefen.data.local.cache.quiz.QuizDao_Impl
import com.renmefen.data.local.cache.recommendedcourses.RecommendedCoursesDao
import com.renmefen.data.local.cache.recommendedcourses.RecommendedCoursesDao_Impl
import com.renmefen.data.local.cache.school.SchoolDao
import com.renmefen.data.local.cache.school.SchoolDao_Impl
import com.renmefen.data.local.cache.seo.SeoDao
import com.renmefen.data.local.cache.seo.SeoDao_Impl
import com.renmefen.data.local.cache.step.StepsDao
import com.renmefen.data.local.cache.step.StepsDao_Impl
import com.renmefen.data.local.cache.streaks.LocalAlarmDao
import com.renmefen.data.local.cache.streaks.LocalAlarmDao_Impl
import com.renmefen.data.local.cache.streaks.StreaksDao
import com.renmefen.data.local.cache.streaks.StreaksDao_Impl
import com.renmefen.data.local.cache.teacher.TeacherDao
import com.renmefen.data.local.cache.teacher.TeacherDao_Impl
import com.renmefen.data.local.cache.user.UserDao
import com.renmefen.data.local.cache.user.UserDao_Impl
import com.renmefen.data.local.cache.video.ServersDao
import com.renmefen.data.local.cache.video.ServersDao_Impl
import com.renmefen.data.local.cache.video.SubtitlesDao
import com.renmefen.data.local.cache.video.SubtitlesDao_Impl
import com.renmefen.data.local.cache.video.VideosDao
import com.renmefen.data.local.cache.video.VideosDao_Impl
import com.renmefen.data.local.cache.you.CertificateDao
import com.renmefen.data.local.cache.you.CertificateDao_Impl
import com.renmefen.data.local.cache.you.MaterialProgressDao
import com.renmefen.data.local.cache.you.MaterialProgressDao_Impl
import com.renmefen.data.local.downloads.downloadmodels.DownloadCourseDao
import com.renmefen.data.local.db.DatabaseService
import callback.DatabaseCallback
import downloads.DownloadCourseDaoImpl
import java.util.Collections

/**
 * Concrete database class; every DAO accessor and lifecycle hook it overrides is declared abstract
 * or open in DatabaseService. Several accessors have names without a get prefix, such as
 * StreaksDao() or BillingDao(), and they must keep exactly those names because they override the
 * parent's declarations. The suppressions cover the unchecked casts and underscore-prefixed local
 * names used throughout.
 */
@Suppress("unchecked_cast", "LocalVariableName", "RemoveRedundantQualifierName")
class DatabaseService_Impl : DatabaseService() {
  /**
   * Kotlin's lazy uses synchronized mode by default, so if two threads call getItemHomeObjectsDao
   * at the same moment only one ItemHomeObjectsDao_Impl is built, and every later call returns
   * that same instance. The same holds for every other lazy DAO field below.
   */
  private val _itemHomeObjectsDao: Lazy<ItemHomeObjectsDao> = lazy {
    ItemHomeObjectsDao_Impl(this)
  }

  private val _userDao: Lazy<UserDao> = lazy {
    UserDao_Impl(this)
  }

  /**
   * Unlike its neighbours, this DAO is built from DownloadCourseDaoImpl in the downloads package
   * rather than from a class named with an _Impl suffix; that is also why its converter entry
   * further down is an empty list instead of a getRequiredConverters call.
   */
  private val _downloadCourseDao: Lazy<DownloadCourseDao> = lazy {
    DownloadCourseDaoImpl(this)
  }

  private val _userLearningPathDao: Lazy<UserLearningPathDao> = lazy {
    UserLearningPathDao_Impl(this)
  }

  private val _userLearningPathDetailDao: Lazy<UserLearningPathDetailDao> = lazy {
    UserLearningPathDetailDao_Impl(this)
  }

  private val _progressOfflineDao: Lazy<ProgressOfflineDao> = lazy {
    ProgressOfflineDao_Impl(this)
  }

  private val _materialProgressDao: Lazy<MaterialProgressDao> = lazy {
    MaterialProgressDao_Impl(this)
  }

  private val _materialSubtitleDao: Lazy<MaterialSubtitleDao> = lazy {
    MaterialSubtitleDao_Impl(this)
  }

  /**
   * Only some DAO types have a lazy field here; ChatAdaDao does, while ChatBotDao, ConceptDao and
   * CourseDao appear only in the type converter map and get no accessor in this class.
   */
  private val _chatAdaDao: Lazy<ChatAdaDao> = lazy {
    ChatAdaDao_Impl(this)
  }

  private val _recommendedCoursesDao: Lazy<RecommendedCoursesDao> = lazy {
    RecommendedCoursesDao_Impl(this)
  }

  private val _searchItemDao: Lazy<SearchItemDao> = lazy {
    SearchItemDao_Impl(this)
  }

  private val _billingDao: Lazy<BillingDao> = lazy {
    BillingDao_Impl(this)
  }

  private val _streaksDao: Lazy<StreaksDao> = lazy {
    StreaksDao_Impl(this)
  }

  private val _profileUserDao: Lazy<ProfileUserDao> = lazy {
    ProfileUserDao_Impl(this)
  }

  private val _newSchoolDao: Lazy<NewSchoolDao> = lazy {
    NewSchoolDao_Impl(this)
  }

  private val _newCurrentMaterialDao: Lazy<NewCurrentMaterialDao> = lazy {
    NewCurrentMaterialDao_Impl(this)
  }

  private val _currentLpDao: Lazy<CurrentLpDao> = lazy {
    CurrentLpDao_Impl(this)
  }

  private val _newHomeTipsDao: Lazy<NewHomeTipsDao> = lazy {
    NewHomeTipsDao_Impl(this)
  }

  private val _newHomeShortDao: Lazy<NewHomeShortDao> = lazy {
    NewHomeShortDao_Impl(this)
  }

  private val _exploreHomeDao: Lazy<ExploreHomeDao> = lazy {
    ExploreHomeDao_Impl(this)
  }

  private val _exploreHomeSchoolDao: Lazy<ExploreHomeSchoolDao> = lazy {
    ExploreHomeSchoolDao_Impl(this)
  }

  /**
   * Last lazy DAO; adding a new DAO means adding a field like this, an accessor override at the
   * bottom and an entry in getRequiredTypeConverters.
   */
  private val _localAlarmDao: Lazy<LocalAlarmDao> = lazy {
    LocalAlarmDao_Impl(this)
  }

  /**
   * Empties every table inside one transaction, then checkpoints the WAL and compacts the file. If
   * any DELETE throws, setTransactionSuccessful is never reached, so endTransaction rolls the
   * whole batch back and no table is left half cleared; the finally block still runs the
   * checkpoint and the VACUUM check before the exception propagates.
   */
  public override fun clearAllTables() {
    // Room's assertNotMainThread throws IllegalStateException when called on the main thread
    // unless the builder allowed main-thread queries; every statement below is blocking disk I/O.
    super.assertNotMainThread()
    // The writable database is fetched before the transaction opens because it is needed again in
    // the finally block, after endTransaction, for the checkpoint and VACUUM.
    val _db = super.getOpenHelper().getWritableDatabase()
    try {
      // The transaction goes through the RoomDatabase wrapper rather than _db directly, so Room's
      // own transaction bookkeeping, including invalidation notifications after commit, takes
      // part.
      super.beginTransaction()
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE")
      // Each DELETE without a WHERE clause removes all rows but keeps the table and its schema; a
      // table added to the database must be listed here or its rows survive a clear.
      _db.execSQL("DELETE FROM `profile`")
      _db.execSQL("DELETE FROM `user`")
      _db.execSQL("DELETE FROM `home_cards`")
      _db.execSQL("DELETE FROM `home_cards_course`")
      _db.execSQL("DELETE FROM `home_cards_learning_paths`")
      _db.execSQL("DELETE FROM `home_cards_materials`")
      _db.execSQL("DELETE FROM `home_cards_shorts`")
      _db.execSQL("DELETE FROM `home_cards_tips`")
      _db.execSQL("DELETE FROM `home_card_course_school_categories`")
      _db.execSQL("DELETE FROM `home_cards_lives`")
      _db.execSQL("DELETE FROM `download_courses`")
      _db.execSQL("DELETE FROM `download_concepts`")
      _db.execSQL("DELETE FROM `download_subtitle_new`")
      _db.execSQL("DELETE FROM `download_materials`")
      _db.execSQL("DELETE FROM `material_downloads_table`")
      _db.execSQL("DELETE FROM `download_seo`")
      _db.execSQL("DELETE FROM `download_projects`")
      _db.execSQL("DELETE FROM `download_learning_paths`")
      _db.execSQL("DELETE FROM `download_progress`")
      // Cross-reference tables are emptied alongside the entities they join, so no link rows are
      // left pointing at deleted courses, teachers or schools.
      _db.execSQL("DELETE FROM `DownloadCourseAndTeacherCrossRef`")
      _db.execSQL("DELETE FROM `download_teachers_course`")
      _db.execSQL("DELETE FROM `download_schools_course`")
      _db.execSQL("DELETE FROM `DownloadCourseSchoolCrossRef`")
      _db.execSQL("DELETE FROM `CtaEntity`")
      _db.execSQL("DELETE FROM `learning_path`")
      _db.execSQL("DELETE FROM `levels`")
      _db.execSQL("DELETE FROM `material_table`")
      _db.execSQL("DELETE FROM `MaterialMetadataEntity`")
      _db.execSQL("DELETE FROM `ServersEntity`")
      _db.execSQL("DELETE FROM `SubtitlesEntity`")
      _db.execSQL("DELETE FROM `posts`")
      _db.execSQL("DELETE FROM `progress`")
      _db.execSQL("DELETE FROM `progress_offline`")
      _db.execSQL("DELETE FROM `projects`")
      _db.execSQL("DELETE FROM `videos`")
      _db.execSQL("DELETE FROM `quiz_table`")
      _db.execSQL("DELETE FROM `concepts`")
      _db.execSQL("DELETE FROM `schools`")
      _db.execSQL("DELETE FROM `seos`")
      _db.execSQL("DELETE FROM `teachers`")
      _db.execSQL("DELETE FROM `course_progress`")
      _db.execSQL("DELETE FROM `course_previous`")
      _db.execSQL("DELETE FROM `courses`")
      _db.execSQL("DELETE FROM `CoursesLearningPathEntity`")
      _db.execSQL("DELETE FROM `MaterialCardEntity`")
      _db.execSQL("DELETE FROM `learning_paths`")
      _db.execSQL("DELETE FROM `steps`")
      _db.execSQL("DELETE FROM `certificates`")
      _db.execSQL("DELETE FROM `material_progress`")
      _db.execSQL("DELETE FROM `videos_material`")
      _db.execSQL("DELETE FROM `material_course`")
      _db.execSQL("DELETE FROM `chat_bot_message`")
      _db.execSQL("DELETE FROM `recommended_data`")
      _db.execSQL("DELETE FROM `course_items_chat`")
      _db.execSQL("DELETE FROM `material_chat`")
      _db.execSQL("DELETE FROM `subtitle_material`")
      _db.execSQL("DELETE FROM `chat_messages_ai`")
      _db.execSQL("DELETE FROM `home_categories`")
      _db.execSQL("DELETE FROM `home_categories_school`")
      _db.execSQL("DELETE FROM `user_learning_path`")
      _db.execSQL("DELETE FROM `user_learning_path_detail`")
      _db.execSQL("DELETE FROM `recommended_course`")
      _db.execSQL("DELETE FROM `search_item`")
      _db.execSQL("DELETE FROM `home_cards_dynamic`")
      _db.execSQL("DELETE FROM `latest_transaction_item`")
      _db.execSQL("DELETE FROM `streaks`")
      _db.execSQL("DELETE FROM `streaks_alarms`")
      _db.execSQL("DELETE FROM `you_profile`")
      _db.execSQL("DELETE FROM `new_home_schools`")
      _db.execSQL("DELETE FROM `new_home_current_materials`")
      _db.execSQL("DELETE FROM `new_home_current_lp`")
      _db.execSQL("DELETE FROM `new_home_tips`")
      _db.execSQL("DELETE FROM `new_home_shorts`")
      _db.execSQL("DELETE FROM `new_home_explore`")
      _db.execSQL("DELETE FROM `new_home_explore_school`")
      _db.execSQL("DELETE FROM `school_detail`")
      // The final table in the list; this sequence must match the table names handed to
      // InvalidationTracker in createInvalidationTracker.
      _db.execSQL("DELETE FROM `expired_downloads`")
      // Marks the batch for commit; without this line endTransaction would roll back every DELETE
      // above.
      super.setTransactionSuccessful()
    } finally {
      // Commits when setTransactionSuccessful ran, otherwise rolls back; either way the foreign
      // key deferral ends here.
      super.endTransaction()
      // Flush the WAL and reclaim space once no transaction is open
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      // SQLite refuses VACUUM inside a transaction. If the caller already held an outer
      // transaction, endTransaction above closed only the inner level, inTransaction stays true
      // and compaction is skipped.
      if (!_db.inTransaction()) {
        // Rebuilds the database file so pages freed by the DELETEs go back to the filesystem
        // instead of staying as free pages inside the file.
        _db.execSQL("VACUUM")
      }
    }
  }

  /**
   * Builds the tracker Room uses to re-run observed queries when a table changes; only tables
   * named here can trigger those updates. Writes that go through any DAO on this database mark the
   * touched table, and every observer of that table is notified after the transaction commits.
   */
  public override fun createInvalidationTracker(): InvalidationTracker {
    // Empty map: no full-text-search shadow table is mapped onto a content table, so no table here
    // gets its change notices redirected.
    val _shadowTablesMap: Map<String, String> = mutableMapOf()
    // Empty map: no database view is tracked, so an observer never needs a view name resolved to
    // the tables under it.
    val _viewTables: Map<String, Set<String>> = mutableMapOf()
    // The names after the two maps are the tracked tables, listed in the same order as the DELETE
    // statements in clearAllTables; a new table left out here can still be written, but queries
    // observing it will not refresh.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "profile", "user", "home_cards",
        "home_cards_course", "home_cards_learning_paths", "home_cards_materials",
        "home_cards_shorts", "home_cards_tips", "home_card_course_school_categories",
        "home_cards_lives", "download_courses", "download_concepts", "download_subtitle_new",
        "download_materials", "material_downloads_table", "download_seo", "download_projects",
        "download_learning_paths", "download_progress", "DownloadCourseAndTeacherCrossRef",
        "download_teachers_course", "download_schools_course", "DownloadCourseSchoolCrossRef",
        "CtaEntity", "learning_path", "levels", "material_table", "MaterialMetadataEntity",
        "ServersEntity", "SubtitlesEntity", "posts", "progress", "progress_offline", "projects",
        "videos", "quiz_table", "concepts", "schools", "seos", "teachers", "course_progress",
        "course_previous", "courses", "CoursesLearningPathEntity", "MaterialCardEntity",
        "learning_paths", "steps", "certificates", "material_progress", "videos_material",
        "material_course", "chat_bot_message", "recommended_data", "course_items_chat",
        "material_chat", "subtitle_material", "chat_messages_ai", "home_categories",
        "home_categories_school", "user_learning_path", "user_learning_path_detail",
        "recommended_course", "search_item", "home_cards_dynamic", "latest_transaction_item",
        "streaks", "streaks_alarms", "you_profile", "new_home_schools",
        "new_home_current_materials", "new_home_current_lp", "new_home_tips", "new_home_shorts",
        "new_home_explore", "new_home_explore_school", "school_detail", "expired_downloads")
  }

  /**
   * Builds the SQLite open helper from the DatabaseConfiguration that Room's builder supplies:
   * file name, context and the helper factory all come from config, so this method picks none of
   * them itself.
   */
  public override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // RoomOpenHelper wraps DatabaseCallback(this), so the database's own create and open hooks run
    // through that callback with this instance; the two string constants are passed to
    // RoomOpenHelper unchanged.
    val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, DatabaseCallback(this),
        "fda53c69b7c1cbca54e41b7d45fbc92a", "53839ee4f61fb6859b731d24fb0c989e")
    // The configuration names the file after config.name and attaches the callback above, which
    // runs when the helper creates, upgrades or opens the file.
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration =
        SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name)
        .callback(_openCallback).build()
    // The factory in config decides which SQLite implementation backs the helper; this class
    // returns whatever that factory creates.
    return config.sqliteOpenHelperFactory.create(_sqliteConfig)
  }

  /**
   * Returns the automatic migrations Room may apply when an existing database file has an older
   * version. Each entry is a Migration, and Room picks a chain of them by start and end version,
   * so where an entry sits in this list does not set the order they run in. The autoMigrationSpecs
   * map passed in is not read here.
   */
  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>,
      AutoMigrationSpec>): List<Migration> {
    // A fresh list per call; Room adds these entries to the migrations it already holds from the
    // builder.
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    // In each RangeAutoMigration call the first two arguments are consecutive version numbers,
    // from then to; this one covers 1 to 2, and the third argument is passed through to
    // RangeAutoMigration as given.
    _autoMigrations.add(RangeAutoMigration(1, 2, 13))
    // Between the range for 1 to 2 and the range for 3 to 4 there is no range entry for 2 to 3; a
    // SpecAutoMigration entry sits at that spot, and the same holds for 4 to 5 and 15 to 16.
    _autoMigrations.add(SpecAutoMigration(3))
    _autoMigrations.add(RangeAutoMigration(3, 4, 15))
    _autoMigrations.add(SpecAutoMigration(4))
    _autoMigrations.add(RangeAutoMigration(5, 6, 16))
    _autoMigrations.add(RangeAutoMigration(6, 7, 17))
    _autoMigrations.add(RangeAutoMigration(7, 8, 18))
    _autoMigrations.add(RangeAutoMigration(8, 9, 19))
    _autoMigrations.add(RangeAutoMigration(9, 10, 20))
    // From 10 to 11 onward the third argument no longer follows the first two upward; it is only
    // passed through, so when adding a range check RangeAutoMigration for what it expects there.
    _autoMigrations.add(RangeAutoMigration(10, 11, 4))
    _autoMigrations.add(RangeAutoMigration(11, 12, 5))
    _autoMigrations.add(RangeAutoMigration(12, 13, 6))
    _autoMigrations.add(RangeAutoMigration(13, 14, 7))
    _autoMigrations.add(RangeAutoMigration(14, 15, 8))
    // Sits between the ranges 14 to 15 and 16 to 17, the third point in the list where a
    // consecutive version pair has no range entry of its own.
    _autoMigrations.add(SpecAutoMigration(2))
    _autoMigrations.add(RangeAutoMigration(16, 17, 9))
    _autoMigrations.add(RangeAutoMigration(17, 18, 10))
    _autoMigrations.add(RangeAutoMigration(18, 19, 11))
    _autoMigrations.add(RangeAutoMigration(19, 20, 12))
    // Highest range listed, 20 to 21; a schema bump beyond 21 needs either a new entry here or a
    // manual migration from the builder, otherwise Room has no path to the new version.
    _autoMigrations.add(RangeAutoMigration(20, 21, 14))
    // Returns a mutable list even though the declared type is read-only; Room only reads it.
    return _autoMigrations
  }

  /**
   * Returns an empty set, so Room's builder is asked to supply no AutoMigrationSpec instances;
   * none of the SpecAutoMigration entries above depend on one provided there.
   */
  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<Class<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  /**
   * Maps each DAO interface to the type converter classes its implementation needs, so Room can
   * confirm at build time that those converters were added to the builder. The lists come from
   * each implementation's static getRequiredConverters, so when a DAO starts using a new
   * converter, only its implementation needs to change.
   */
  public override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: MutableMap<Class<*>, List<Class<*>>> = mutableMapOf()
    // HomeItemMaterialDao, like ProfileDao, ConceptDao and several others below, has a converter
    // entry here but no lazy field or accessor in this class.
    _typeConvertersMap.put(HomeItemMaterialDao::class.java,
        HomeItemMaterialDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ItemHomeObjectsDao::class.java,
        ItemHomeObjectsDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ProfileDao::class.java, ProfileDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(UserDao::class.java, UserDao_Impl.getRequiredConverters())
    // DownloadCourseDaoImpl has no getRequiredConverters, so an explicitly empty list records that
    // this DAO needs no converters.
    _typeConvertersMap.put(DownloadCourseDao::class.java, Collections.emptyList())
    _typeConvertersMap.put(ConceptDao::class.java, ConceptDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(CtaDao::class.java, CtaDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(LearningPathDao::class.java,
        LearningPathDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(UserLearningPathDao::class.java,
        UserLearningPathDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(UserLearningPathDetailDao::class.java,
        UserLearningPathDetailDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(LevelDao::class.java, LevelDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(MaterialDao::class.java, MaterialDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(MaterialMetadataDao::class.java,
        MaterialMetadataDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ServersDao::class.java, ServersDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(SubtitlesDao::class.java, SubtitlesDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(VideosDao::class.java, VideosDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(PostDao::class.java, PostDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ProgressDao::class.java, ProgressDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ProgressOfflineDao::class.java,
        ProgressOfflineDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ProjectDao::class.java, ProjectDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(QuizDao::class.java, QuizDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(SchoolDao::class.java, SchoolDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(SeoDao::class.java, SeoDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(TeacherDao::class.java, TeacherDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(CourseProgressDao::class.java,
        CourseProgressDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(CoursePreviousDao::class.java,
        CoursePreviousDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(CourseDao::class.java, CourseDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(CoursesLearningPathDao::class.java,
        CoursesLearningPathDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(StepsDao::class.java, StepsDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(LearningPathsDao::class.java,
        LearningPathsDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(MaterialCardDao::class.java,
        MaterialCardDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(MaterialProgressDao::class.java,
        MaterialProgressDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(VideosMaterialDao::class.java,
        VideosMaterialDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(MaterialSubtitleDao::class.java,
        MaterialSubtitleDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(MaterialCourseDao::class.java,
        MaterialCourseDao_Impl.getRequiredConverters())
    // ChatBotDao's entry sits next to ChatAdaDao's; only ChatAdaDao has an accessor here.
    _typeConvertersMap.put(ChatBotDao::class.java, ChatBotDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ChatAdaDao::class.java, ChatAdaDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(CategoriesDao::class.java, CategoriesDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(CertificateDao::class.java, CertificateDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(RecommendedCoursesDao::class.java,
        RecommendedCoursesDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(SearchItemDao::class.java, SearchItemDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(BillingDao::class.java, BillingDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(StreaksDao::class.java, StreaksDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ProfileUserDao::class.java, ProfileUserDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(NewSchoolDao::class.java, NewSchoolDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(NewCurrentMaterialDao::class.java,
        NewCurrentMaterialDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(CurrentLpDao::class.java, CurrentLpDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(NewHomeTipsDao::class.java, NewHomeTipsDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(NewHomeShortDao::class.java,
        NewHomeShortDao_Impl.getRequiredConverters())
    // ExpiredDownloadDao is listed here, and its table `expired_downloads` is both cleared and
    // tracked above, though this class exposes no accessor for it.
    _typeConvertersMap.put(ExpiredDownloadDao::class.java,
        ExpiredDownloadDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ExploreHomeDao::class.java, ExploreHomeDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ExploreHomeSchoolDao::class.java,
        ExploreHomeSchoolDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(LocalAlarmDao::class.java, LocalAlarmDao_Impl.getRequiredConverters())
    // Returns the filled map; a DAO missing from it is not checked by Room for converters.
    return _typeConvertersMap
  }

  /**
   * Every accessor reads its lazy field, so repeated calls return one shared instance and
   * construction cost is paid once, on first use.
   */
  public override fun getItemHomeObjectsDao(): ItemHomeObjectsDao = _itemHomeObjectsDao.value

  public override fun getUserDao(): UserDao = _userDao.value

  /**
   * Name without a get prefix, matching the abstract declaration in DatabaseService; renaming it
   * here alone breaks the override.
   */
  public override fun downloadCourseDao(): DownloadCourseDao = _downloadCourseDao.value

  /**
   * The capitalised method name equals the type name UserLearningPathDao; Kotlin resolves calls by
   * the parentheses, so the method and the type coexist.
   */
  public override fun UserLearningPathDao(): UserLearningPathDao = _userLearningPathDao.value

  public override fun getUserLearningPathDetailDao(): UserLearningPathDetailDao =
      _userLearningPathDetailDao.value

  public override fun getProgressOfflineDao(): ProgressOfflineDao = _progressOfflineDao.value

  public override fun MaterialProgressDao(): MaterialProgressDao = _materialProgressDao.value

  public override fun MaterialSubtitleDao(): MaterialSubtitleDao = _materialSubtitleDao.value

  public override fun ChatAdaDao(): ChatAdaDao = _chatAdaDao.value

  public override fun RecommendedCoursesDao(): RecommendedCoursesDao = _recommendedCoursesDao.value

  public override fun SearchItemDao(): SearchItemDao = _searchItemDao.value

  public override fun BillingDao(): BillingDao = _billingDao.value

  public override fun StreaksDao(): StreaksDao = _streaksDao.value

  public override fun ProfileUserDao(): ProfileUserDao = _profileUserDao.value

  public override fun NewSchoolDao(): NewSchoolDao = _newSchoolDao.value

  public override fun NewCurrentMaterialDao(): NewCurrentMaterialDao = _newCurrentMaterialDao.value

  public override fun CurrentLpDao(): CurrentLpDao = _currentLpDao.value

  public override fun NewHomeTipsDao(): NewHomeTipsDao = _newHomeTipsDao.value

  public override fun NewHomeShortDao(): NewHomeShortDao = _newHomeShortDao.value

  public override fun getExploreHomeDao(): ExploreHomeDao = _exploreHomeDao.value

  public override fun getExploreHomeSchoolDao(): ExploreHomeSchoolDao = _exploreHomeSchoolDao.value

  /**
   * Last accessor; like the others it creates LocalAlarmDao_Impl on first call and returns that
   * same object afterwards.
   */
  public override fun getLocalAlarmDao(): LocalAlarmDao = _localAlarmDao.value
}
