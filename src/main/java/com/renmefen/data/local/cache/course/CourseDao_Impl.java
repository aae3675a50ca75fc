/*
 * Stores course records in the SQLite `courses` table and reads them back by id through Room. A
 * write passes a CourseEntity to one insertion adapter, whose bind step spreads its 31 fields over
 * the INSERT placeholders, turning nested objects and string lists into text through converter
 * fields. A read runs a one-row query by id and rebuilds the entity column by column, passing each
 * stored text back through the same converter instance that wrote it. Both methods take a
 * Continuation and hand a Callable to CoroutinesRoom.execute, which resumes the continuation with
 * the Callable's result. The insert runs inside an explicit transaction, and the read closes its
 * cursor and releases its pooled query in a finally block.
 */
package com.renmefen.data.local.cache.course;

import sqlite.SqlStatement;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.renmefen.data.local.cache.ConceptEntityTypeConverter;
import com.renmefen.data.local.cache.LearningPathEntityTypeConverter;
import com.renmefen.data.local.cache.ProgressEntityTypeConverter;
import com.renmefen.data.local.cache.ProjectEntityTypeConverter;
import com.renmefen.data.local.cache.SchoolEntityTypeConverter;
import com.renmefen.data.local.cache.TeacherEntityTypeConverter;
import com.renmefen.data.local.cache.concept.ConceptEntity;
import com.renmefen.data.local.cache.learningpath.LearningPathEntity;
import com.renmefen.data.local.cache.progress.ProgressEntity;
import com.renmefen.data.local.cache.project.ProjectEntity;
import com.renmefen.data.local.cache.school.SchoolEntity;
import com.renmefen.data.local.cache.seo.SeoEntity;
import com.renmefen.data.local.cache.seo.SeoEntityTypeConverter;
import com.renmefen.data.local.cache.teacher.TeacherEntity;

import core.Unit;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import converter.DownloadCourseListStringConverter;

/**
 * Needs a RoomDatabase at construction; every converter instance below is created once per DAO and
 * shared by the insert and read paths, so a value written and read back through one DAO passes
 * through the same converter object both ways.
 */
public final class CourseDao_Impl implements CourseDao {
  /**
   * Used for the transaction calls in insert, for running the cursor query in getCourseById, and
   * as the database argument passed to CoroutinesRoom.execute.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and then reused by every insert call; it pairs the SQL from
   * createQuery with the column mapping in bind.
   */
  private final EntityInsertionAdapter<CourseEntity> __insertionAdapterOfCourseEntity;

  /**
   * Serves column 3 in both directions, with a method pair named differently from the other
   * converters: fromSeoEntity on write and toSeoEntity on read.
   */
  private final SeoEntityTypeConverter __seoEntityTypeConverter = new SeoEntityTypeConverter();

  /**
   * One instance handles the four List<String> columns: priorKnowledge (18), requiredSoftware
   * (19), skills (23) and thumbnailsUrl (29).
   */
  private final DownloadCourseListStringConverter __downloadCourseListStringConverter = new DownloadCourseListStringConverter();

  /**
   * Converts the single ProjectEntity held in column 20, using toDatabaseValue on write and
   * toCustomValue on read.
   */
  private final ProjectEntityTypeConverter __projectEntityTypeConverter = new ProjectEntityTypeConverter();

  /**
   * Converts the LearningPathEntity held in column 21.
   */
  private final LearningPathEntityTypeConverter __learningPathEntityTypeConverter = new LearningPathEntityTypeConverter();

  /**
   * Converts the List<ConceptEntity> stored as one text value in column 22.
   */
  private final ConceptEntityTypeConverter __conceptEntityTypeConverter = new ConceptEntityTypeConverter();

  /**
   * Converts the List<TeacherEntity> stored as one text value in column 24.
   */
  private final TeacherEntityTypeConverter __teacherEntityTypeConverter = new TeacherEntityTypeConverter();

  /**
   * Converts the ProgressEntity held in column 28.
   */
  private final ProgressEntityTypeConverter __progressEntityTypeConverter = new ProgressEntityTypeConverter();

  /**
   * Converts the SchoolEntity held in column 30.
   */
  private final SchoolEntityTypeConverter __schoolEntityTypeConverter = new SchoolEntityTypeConverter();

  /**
   * The database must be stored first because the adapter built next is constructed with it and
   * the DAO methods use the same handle.
   */
  public CourseDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The anonymous subclass supplies the INSERT text and the mapping from entity fields to its
    // placeholders; the two must agree in column order.
    this.__insertionAdapterOfCourseEntity = new EntityInsertionAdapter<CourseEntity>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 is stored as NULL so that SQLite assigns a new row id.
        return "INSERT OR REPLACE INTO `courses` (`id`,`title`,`seo`,`description`,`launchDate`,`imageUrl`,`starsQuantity`,`opinionsQuantity`,`diplomaUrl`,`badgeUrl`,`level`,`url`,`materialsQuantity`,`calendarUrl`,`calendarLinkUrl`,`contentDuration`,`practiceDuration`,`priorKnowledge`,`requiredSoftware`,`project`,`learningPath`,`concepts`,`skills`,`teachers`,`slug`,`currentMaterial`,`materialSeen`,`progress`,`thumbnailsUrl`,`school`,`categoryId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Placeholder positions 1 to 31 follow the column list in createQuery one to one, and
      // getCourseById reads the same names back; adding, removing or reordering a column means
      // changing the SQL, this method, the read side and the CourseEntity constructor call
      // together.
      @Override
      public void bind(SqlStatement stmt, CourseEntity value) {
        // getId returns a primitive, so there is no null branch; an id of 42 binds 42, and because
        // of OR REPLACE any existing row in conflict with it is replaced rather than failing the
        // insert.
        stmt.bindLong(1, value.getId());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        // The converter runs before binding, and its result, not the SeoEntity itself, decides the
        // null case: a null string from the converter makes column 3 NULL.
        final String _tmp = __seoEntityTypeConverter.fromSeoEntity(value.getSeo());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        if (value.getLaunchDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLaunchDate());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getImageUrl());
        }
        // Stars are bound as a double here but read back with getFloat, so a stored 4.5 returns as
        // 4.5f.
        if (value.getStarsQuantity() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindDouble(7, value.getStarsQuantity());
        }
        // Integer-typed fields such as this one are widened to long for binding and narrowed back
        // with getInt on read; values that came from an Integer always fit back into an int.
        if (value.getOpinionsQuantity() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getOpinionsQuantity());
        }
        if (value.getDiplomaUrl() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDiplomaUrl());
        }
        if (value.getBadgeUrl() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getBadgeUrl());
        }
        if (value.getLevel() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getLevel());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getUrl());
        }
        if (value.getMaterialsQuantity() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getMaterialsQuantity());
        }
        if (value.getCalendarUrl() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCalendarUrl());
        }
        if (value.getCalendarLinkUrl() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getCalendarLinkUrl());
        }
        if (value.getContentDuration() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getContentDuration());
        }
        if (value.getPracticeDuration() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getPracticeDuration());
        }
        // The four list columns are bound straight from the converter's string result with no null
        // branch, unlike the object-valued converted columns below.
        stmt.bindString(18, __downloadCourseListStringConverter.toDatabaseValue(value.getPriorKnowledge()));
        stmt.bindString(19, __downloadCourseListStringConverter.toDatabaseValue(value.getRequiredSoftware()));
        // For the object-valued columns the converter result is checked, so a null string from the
        // converter becomes a NULL column instead of being bound as text.
        final String _tmp_1 = __projectEntityTypeConverter.toDatabaseValue(value.getProject());
        if (_tmp_1 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_1);
        }
        final String _tmp_2 = __learningPathEntityTypeConverter.toDatabaseValue(value.getLearningPath());
        if (_tmp_2 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmp_2);
        }
        final String _tmp_3 = __conceptEntityTypeConverter.toDatabaseValue(value.getConcepts());
        if (_tmp_3 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, _tmp_3);
        }
        // skills shares the list converter with columns 18, 19 and 29.
        stmt.bindString(23, __downloadCourseListStringConverter.toDatabaseValue(value.getSkills()));
        final String _tmp_4 = __teacherEntityTypeConverter.toDatabaseValue(value.getTeachers());
        if (_tmp_4 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, _tmp_4);
        }
        if (value.getSlug() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getSlug());
        }
        if (value.getCurrentMaterial() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, value.getCurrentMaterial());
        }
        if (value.getMaterialSeen() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, value.getMaterialSeen());
        }
        final String _tmp_5 = __progressEntityTypeConverter.toDatabaseValue(value.getProgress());
        if (_tmp_5 == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, _tmp_5);
        }
        // thumbnailsUrl is the fourth list column using the shared list converter.
        stmt.bindString(29, __downloadCourseListStringConverter.toDatabaseValue(value.getThumbnailsUrl()));
        final String _tmp_6 = __schoolEntityTypeConverter.toDatabaseValue(value.getSchool());
        if (_tmp_6 == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, _tmp_6);
        }
        // categoryId is the last placeholder; its position 31 must stay aligned with the final
        // column in the INSERT list.
        if (value.getCategoryId() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindLong(31, value.getCategoryId());
        }
      }
    };
  }

  /**
   * Hands the insert to CoroutinesRoom.execute with the transaction flag set to true and returns
   * what that call returns; the continuation completes once the Callable finishes.
   */
  @Override
  public Object insert(final CourseEntity courseEntity,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // setTransactionSuccessful runs only after the insert returns, so an exception in bind or
        // insert skips it, and endTransaction in the finally block then ends the transaction
        // without committing it.
        __db.beginTransaction();
        try {
          __insertionAdapterOfCourseEntity.insert(courseEntity);
          __db.setTransactionSuccessful();
          // Unit.INSTANCE is the value the continuation resumes with; the insert itself reports no
          // row id.
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Builds and binds the query on the calling thread, then runs the cursor work inside the
   * Callable passed to CoroutinesRoom.execute with the transaction flag false; it resolves to the
   * matching CourseEntity or to null.
   */
  @Override
  public Object getCourseById(final long courseId,
      Continuation<? super CourseEntity> $completion) {
    final String _sql = "SELECT * FROM courses WHERE id = ?";
    // The pooled query object is sized for one argument and must be returned to the pool, which
    // the finally block does after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // SQLite argument indices start at 1, matching the single placeholder in _sql.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, courseId);
    // The signal is passed to CoroutinesRoom.execute together with the Callable.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<CourseEntity>() {
      @Override
      public CourseEntity call() throws Exception {
        // The false argument reads the cursor directly instead of asking DBUtil for a copied
        // cursor.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // All column indices are resolved by name once, before the row is read;
          // getColumnIndexOrThrow throws if a column is missing, so a table lacking any of the 31
          // columns fails here instead of producing a partly filled entity.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfSeo = CursorUtil.getColumnIndexOrThrow(_cursor, "seo");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfLaunchDate = CursorUtil.getColumnIndexOrThrow(_cursor, "launchDate");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfStarsQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "starsQuantity");
          final int _cursorIndexOfOpinionsQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "opinionsQuantity");
          final int _cursorIndexOfDiplomaUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "diplomaUrl");
          final int _cursorIndexOfBadgeUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "badgeUrl");
          final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfMaterialsQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "materialsQuantity");
          final int _cursorIndexOfCalendarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "calendarUrl");
          final int _cursorIndexOfCalendarLinkUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "calendarLinkUrl");
          final int _cursorIndexOfContentDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "contentDuration");
          final int _cursorIndexOfPracticeDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "practiceDuration");
          final int _cursorIndexOfPriorKnowledge = CursorUtil.getColumnIndexOrThrow(_cursor, "priorKnowledge");
          final int _cursorIndexOfRequiredSoftware = CursorUtil.getColumnIndexOrThrow(_cursor, "requiredSoftware");
          final int _cursorIndexOfProject = CursorUtil.getColumnIndexOrThrow(_cursor, "project");
          final int _cursorIndexOfLearningPath = CursorUtil.getColumnIndexOrThrow(_cursor, "learningPath");
          final int _cursorIndexOfConcepts = CursorUtil.getColumnIndexOrThrow(_cursor, "concepts");
          final int _cursorIndexOfSkills = CursorUtil.getColumnIndexOrThrow(_cursor, "skills");
          final int _cursorIndexOfTeachers = CursorUtil.getColumnIndexOrThrow(_cursor, "teachers");
          final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
          final int _cursorIndexOfCurrentMaterial = CursorUtil.getColumnIndexOrThrow(_cursor, "currentMaterial");
          final int _cursorIndexOfMaterialSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "materialSeen");
          final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
          final int _cursorIndexOfThumbnailsUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailsUrl");
          final int _cursorIndexOfSchool = CursorUtil.getColumnIndexOrThrow(_cursor, "school");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final CourseEntity _result;
          // Only the first row is read; with no matching row the method resolves to null instead
          // of throwing.
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            // The id column is read without a null check because the entity's id is a primitive
            // long.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final SeoEntity _tmpSeo;
            final String _tmp;
            // A NULL column becomes a null string that is still passed to the converter, so the
            // converter alone decides what a missing seo value turns into.
            if (_cursor.isNull(_cursorIndexOfSeo)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfSeo);
            }
            _tmpSeo = __seoEntityTypeConverter.toSeoEntity(_tmp);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpLaunchDate;
            if (_cursor.isNull(_cursorIndexOfLaunchDate)) {
              _tmpLaunchDate = null;
            } else {
              _tmpLaunchDate = _cursor.getString(_cursorIndexOfLaunchDate);
            }
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            final Float _tmpStarsQuantity;
            if (_cursor.isNull(_cursorIndexOfStarsQuantity)) {
              _tmpStarsQuantity = null;
            } else {
              // getFloat reads the value that bind wrote with bindDouble.
              _tmpStarsQuantity = _cursor.getFloat(_cursorIndexOfStarsQuantity);
            }
            final Integer _tmpOpinionsQuantity;
            if (_cursor.isNull(_cursorIndexOfOpinionsQuantity)) {
              _tmpOpinionsQuantity = null;
            } else {
              // getInt narrows the stored integer; values written by bind came from an Integer, so
              // they fit.
              _tmpOpinionsQuantity = _cursor.getInt(_cursorIndexOfOpinionsQuantity);
            }
            final String _tmpDiplomaUrl;
            if (_cursor.isNull(_cursorIndexOfDiplomaUrl)) {
              _tmpDiplomaUrl = null;
            } else {
              _tmpDiplomaUrl = _cursor.getString(_cursorIndexOfDiplomaUrl);
            }
            final String _tmpBadgeUrl;
            if (_cursor.isNull(_cursorIndexOfBadgeUrl)) {
              _tmpBadgeUrl = null;
            } else {
              _tmpBadgeUrl = _cursor.getString(_cursorIndexOfBadgeUrl);
            }
            final String _tmpLevel;
            if (_cursor.isNull(_cursorIndexOfLevel)) {
              _tmpLevel = null;
            } else {
              _tmpLevel = _cursor.getString(_cursorIndexOfLevel);
            }
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final Integer _tmpMaterialsQuantity;
            if (_cursor.isNull(_cursorIndexOfMaterialsQuantity)) {
              _tmpMaterialsQuantity = null;
            } else {
              _tmpMaterialsQuantity = _cursor.getInt(_cursorIndexOfMaterialsQuantity);
            }
            final String _tmpCalendarUrl;
            if (_cursor.isNull(_cursorIndexOfCalendarUrl)) {
              _tmpCalendarUrl = null;
            } else {
              _tmpCalendarUrl = _cursor.getString(_cursorIndexOfCalendarUrl);
            }
            final String _tmpCalendarLinkUrl;
            if (_cursor.isNull(_cursorIndexOfCalendarLinkUrl)) {
              _tmpCalendarLinkUrl = null;
            } else {
              _tmpCalendarLinkUrl = _cursor.getString(_cursorIndexOfCalendarLinkUrl);
            }
            final Integer _tmpContentDuration;
            if (_cursor.isNull(_cursorIndexOfContentDuration)) {
              _tmpContentDuration = null;
            } else {
              _tmpContentDuration = _cursor.getInt(_cursorIndexOfContentDuration);
            }
            final Integer _tmpPracticeDuration;
            if (_cursor.isNull(_cursorIndexOfPracticeDuration)) {
              _tmpPracticeDuration = null;
            } else {
              _tmpPracticeDuration = _cursor.getInt(_cursorIndexOfPracticeDuration);
            }
            final List<String> _tmpPriorKnowledge;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfPriorKnowledge)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfPriorKnowledge);
            }
            // Each list column goes through the same null-to-string step, then the shared
            // converter's toCustomValue rebuilds the List<String>.
            _tmpPriorKnowledge = __downloadCourseListStringConverter.toCustomValue(_tmp_1);
            final List<String> _tmpRequiredSoftware;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfRequiredSoftware)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfRequiredSoftware);
            }
            _tmpRequiredSoftware = __downloadCourseListStringConverter.toCustomValue(_tmp_2);
            final ProjectEntity _tmpProject;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfProject)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfProject);
            }
            // Object-valued columns follow the same pattern: the raw string, or null when the
            // column is NULL, goes to that column's own converter.
            _tmpProject = __projectEntityTypeConverter.toCustomValue(_tmp_3);
            final LearningPathEntity _tmpLearningPath;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfLearningPath)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfLearningPath);
            }
            _tmpLearningPath = __learningPathEntityTypeConverter.toCustomValue(_tmp_4);
            final List<ConceptEntity> _tmpConcepts;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfConcepts)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfConcepts);
            }
            // Concepts return from their converter as a List<ConceptEntity>, not a single entity.
            _tmpConcepts = __conceptEntityTypeConverter.toCustomValue(_tmp_5);
            final List<String> _tmpSkills;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfSkills)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfSkills);
            }
            _tmpSkills = __downloadCourseListStringConverter.toCustomValue(_tmp_6);
            final List<TeacherEntity> _tmpTeachers;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfTeachers)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfTeachers);
            }
            // Teachers return from their converter as a List<TeacherEntity>.
            _tmpTeachers = __teacherEntityTypeConverter.toCustomValue(_tmp_7);
            final String _tmpSlug;
            if (_cursor.isNull(_cursorIndexOfSlug)) {
              _tmpSlug = null;
            } else {
              _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
            }
            final Integer _tmpCurrentMaterial;
            if (_cursor.isNull(_cursorIndexOfCurrentMaterial)) {
              _tmpCurrentMaterial = null;
            } else {
              _tmpCurrentMaterial = _cursor.getInt(_cursorIndexOfCurrentMaterial);
            }
            final Integer _tmpMaterialSeen;
            if (_cursor.isNull(_cursorIndexOfMaterialSeen)) {
              _tmpMaterialSeen = null;
            } else {
              _tmpMaterialSeen = _cursor.getInt(_cursorIndexOfMaterialSeen);
            }
            final ProgressEntity _tmpProgress;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfProgress)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfProgress);
            }
            _tmpProgress = __progressEntityTypeConverter.toCustomValue(_tmp_8);
            final List<String> _tmpThumbnailsUrl;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfThumbnailsUrl)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfThumbnailsUrl);
            }
            _tmpThumbnailsUrl = __downloadCourseListStringConverter.toCustomValue(_tmp_9);
            final SchoolEntity _tmpSchool;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfSchool)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfSchool);
            }
            // The school text is passed to its converter even when null, like every other
            // converted column.
            _tmpSchool = __schoolEntityTypeConverter.toCustomValue(_tmp_10);
            final Integer _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
            }
            // The 31 values are passed by position, in the same order as the INSERT column list;
            // any field order change in CourseEntity must be mirrored here, in bind and in
            // createQuery.
            _result = new CourseEntity(_tmpId,_tmpTitle,_tmpSeo,_tmpDescription,_tmpLaunchDate,_tmpImageUrl,_tmpStarsQuantity,_tmpOpinionsQuantity,_tmpDiplomaUrl,_tmpBadgeUrl,_tmpLevel,_tmpUrl,_tmpMaterialsQuantity,_tmpCalendarUrl,_tmpCalendarLinkUrl,_tmpContentDuration,_tmpPracticeDuration,_tmpPriorKnowledge,_tmpRequiredSoftware,_tmpProject,_tmpLearningPath,_tmpConcepts,_tmpSkills,_tmpTeachers,_tmpSlug,_tmpCurrentMaterial,_tmpMaterialSeen,_tmpProgress,_tmpThumbnailsUrl,_tmpSchool,_tmpCategoryId);
          } else {
            // No matching row leaves the result null, and the continuation resumes with null.
            _result = null;
          }
          return _result;
        } finally {
          // Runs on success and on exception alike: the cursor is closed first, then the query
          // object goes back to the pool so a later acquire can reuse it.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Returns an empty list: no converters have to be supplied from outside, since this DAO creates
   * every converter it uses in its own field initializers.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
