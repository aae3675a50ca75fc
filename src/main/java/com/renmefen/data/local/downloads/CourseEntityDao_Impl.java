/*
 * Stores, updates, deletes and reads course rows in the CourseEntity table, and can return each
 * course together with its concepts and each concept's materials. The constructor builds all write
 * adapters and the shared delete statement once. Each adapter holds its SQL and binds an entity's
 * fields to numbered parameters. The suspending methods and the Flow query run their work inside a
 * database transaction through CoroutinesRoom. The relation reads run the course query, collect
 * course_id keys, and then call a helper that loads ConceptEntity rows by course_id; that helper
 * calls a second one that loads MaterialEntity rows by conceptId, filling lists shared by
 * reference with its caller.
 */
package com.renmefen.data.local.downloads;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.collection.LongSparseArray;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Implements CourseEntityDao on one RoomDatabase. Apart from the adapters and the shared delete
 * statement, which are all bound to that database, no state is kept between calls. Each read
 * builds its own query object.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CourseEntityDao_Impl implements CourseEntityDao {
  // Every adapter, shared statement and query in this class runs against this database, and its
  // transaction methods wrap every write and every multi-step read.
  private final RoomDatabase __db;

  // Writes whole rows with INSERT OR REPLACE; insertCourses uses it for batch inserts.
  private final EntityInsertionAdapter<CourseEntity> __insertionAdapterOfCourseEntity;

  // Deletes one row matched on its `id` column; only the id of the passed entity is read.
  private final EntityDeletionOrUpdateAdapter<CourseEntity> __deletionAdapterOfCourseEntity;

  // Rewrites every column of the row whose `id` matches the entity's id, aborting on a constraint
  // conflict.
  private final EntityDeletionOrUpdateAdapter<CourseEntity> __updateAdapterOfCourseEntity;

  // Holds the compiled statement that empties the CourseEntity table. Each use must acquire it and
  // release it again, so that later calls can reuse the compiled form.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Builds the three entity adapters and the shared statement up front, so the write methods only
  // bind values and execute.
  public CourseEntityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCourseEntity = new EntityInsertionAdapter<CourseEntity>(__db) {
      @Override
      public String createQuery() {
        // The 30 columns listed here must stay in the same order as the bind calls below. The
        // first placeholder is wrapped in nullif, so an id of 0 is bound as NULL and the database
        // picks the key, while any other id is written as given. For example, id 0 inserts a new
        // row, and id 7 replaces the row whose id is 7 if one exists, because of OR REPLACE.
        return "INSERT OR REPLACE INTO `CourseEntity` (`id`,`course_id`,`user_id`,`badge`,`title`,`category`,`shortTitle`,`description`,`level`,`ranking`,`reviews`,`color`,`thumbnail`,`can_access_course`,`content_type`,`course_url`,`social_image_url`,`content_duration`,`practice_duration`,`project_course`,`is_vertical_course`,`social_description`,`social_image`,`teacher_company`,`teacher_image`,`teacher_name`,`teacher_position`,`teacher_twitter`,`type`,`migrated_course`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CourseEntity value) {
        // Parameter indexes run from 1 to 30 and follow the column list one to one. Adding a
        // column means adding it to the SQL and inserting a bind here at the matching position, or
        // every later value lands in the wrong column.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getCourseId());
        stmt.bindLong(3, value.getUserId());
        // Nullable text fields are bound as SQL NULL when the getter returns null, and as text
        // otherwise. Every String column below follows this same pattern, so a null field is
        // stored as NULL rather than as an empty string.
        if (value.getBadge() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBadge());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTitle());
        }
        // Primitive int fields such as category, reviews and the two durations can't be null, so
        // they are bound directly as integers.
        stmt.bindLong(6, value.getCategory());
        if (value.getShortTitle() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getShortTitle());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDescription());
        }
        if (value.getLevel() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLevel());
        }
        if (value.getRanking() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getRanking());
        }
        stmt.bindLong(11, value.getReviews());
        if (value.getColor() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getColor());
        }
        if (value.getThumbnail() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getThumbnail());
        }
        final int _tmp;
        // Booleans are stored as integers, true as 1 and false as 0; the read paths turn any
        // non-zero value back into true.
        _tmp = value.getCanAccessCourse() ? 1 : 0;
        stmt.bindLong(14, _tmp);
        if (value.getContentType() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getContentType());
        }
        if (value.getCourseUrl() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCourseUrl());
        }
        if (value.getSocialImageUrl() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getSocialImageUrl());
        }
        stmt.bindLong(18, value.getContentDuration());
        stmt.bindLong(19, value.getPracticeDuration());
        if (value.getProjectCourse() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getProjectCourse());
        }
        final int _tmp_1;
        _tmp_1 = value.isVerticalCourse() ? 1 : 0;
        stmt.bindLong(21, _tmp_1);
        if (value.getSocialDescription() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getSocialDescription());
        }
        if (value.getSocialImage() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getSocialImage());
        }
        if (value.getTeacherCompany() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getTeacherCompany());
        }
        if (value.getTeacherImage() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getTeacherImage());
        }
        if (value.getTeacherName() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getTeacherName());
        }
        if (value.getTeacherPosition() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getTeacherPosition());
        }
        if (value.getTeacherTwitter() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getTeacherTwitter());
        }
        if (value.getType() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getType());
        }
        final int _tmp_2;
        _tmp_2 = value.isMigrated() ? 1 : 0;
        stmt.bindLong(30, _tmp_2);
      }
    };
    // The delete adapter binds only the primary key, so the other fields of the passed entity have
    // no effect on which row is removed.
    this.__deletionAdapterOfCourseEntity = new EntityDeletionOrUpdateAdapter<CourseEntity>(__db) {
      @Override
      public String createQuery() {
        // A missing id deletes nothing and raises no error; the statement simply affects zero
        // rows.
        return "DELETE FROM `CourseEntity` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CourseEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfCourseEntity = new EntityDeletionOrUpdateAdapter<CourseEntity>(__db) {
      @Override
      public String createQuery() {
        // Sets all 30 columns, including `id` itself, and then matches on `id` through the 31st
        // placeholder. Because the same id value is bound both to SET and to WHERE, the key never
        // changes. If the update would break a unique or other constraint, OR ABORT stops the
        // statement and the transaction is not marked successful.
        return "UPDATE OR ABORT `CourseEntity` SET `id` = ?,`course_id` = ?,`user_id` = ?,`badge` = ?,`title` = ?,`category` = ?,`shortTitle` = ?,`description` = ?,`level` = ?,`ranking` = ?,`reviews` = ?,`color` = ?,`thumbnail` = ?,`can_access_course` = ?,`content_type` = ?,`course_url` = ?,`social_image_url` = ?,`content_duration` = ?,`practice_duration` = ?,`project_course` = ?,`is_vertical_course` = ?,`social_description` = ?,`social_image` = ?,`teacher_company` = ?,`teacher_image` = ?,`teacher_name` = ?,`teacher_position` = ?,`teacher_twitter` = ?,`type` = ?,`migrated_course` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CourseEntity value) {
        // Parameters 1 to 30 are bound in exactly the order used by the insert adapter, so both
        // adapters must change together when a column is added.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getCourseId());
        stmt.bindLong(3, value.getUserId());
        if (value.getBadge() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBadge());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTitle());
        }
        stmt.bindLong(6, value.getCategory());
        if (value.getShortTitle() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getShortTitle());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDescription());
        }
        if (value.getLevel() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLevel());
        }
        if (value.getRanking() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getRanking());
        }
        stmt.bindLong(11, value.getReviews());
        if (value.getColor() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getColor());
        }
        if (value.getThumbnail() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getThumbnail());
        }
        final int _tmp;
        _tmp = value.getCanAccessCourse() ? 1 : 0;
        stmt.bindLong(14, _tmp);
        if (value.getContentType() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getContentType());
        }
        if (value.getCourseUrl() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCourseUrl());
        }
        if (value.getSocialImageUrl() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getSocialImageUrl());
        }
        stmt.bindLong(18, value.getContentDuration());
        stmt.bindLong(19, value.getPracticeDuration());
        if (value.getProjectCourse() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getProjectCourse());
        }
        final int _tmp_1;
        _tmp_1 = value.isVerticalCourse() ? 1 : 0;
        stmt.bindLong(21, _tmp_1);
        if (value.getSocialDescription() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getSocialDescription());
        }
        if (value.getSocialImage() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getSocialImage());
        }
        if (value.getTeacherCompany() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getTeacherCompany());
        }
        if (value.getTeacherImage() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getTeacherImage());
        }
        if (value.getTeacherName() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getTeacherName());
        }
        if (value.getTeacherPosition() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getTeacherPosition());
        }
        if (value.getTeacherTwitter() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getTeacherTwitter());
        }
        if (value.getType() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getType());
        }
        final int _tmp_2;
        _tmp_2 = value.isMigrated() ? 1 : 0;
        stmt.bindLong(30, _tmp_2);
        // The 31st parameter is the WHERE `id` value. It is read from the same entity, so an
        // entity whose id has no matching row updates nothing.
        stmt.bindLong(31, value.getId());
      }
    };
    // The SQL names no WHERE clause, so each run removes every CourseEntity row for every user.
    // Only this table is named; rows in ConceptEntity and MaterialEntity are not part of this
    // statement.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE  FROM CourseEntity";
        return _query;
      }
    };
  }

  // Suspends while the whole array is written in one transaction on the database's transaction
  // executor. Either every course is stored or, if an exception escapes, none are. An empty array
  // inserts nothing and still commits.
  @Override
  public Object insertCourses(final CourseEntity[] course,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The explicit transaction groups the inserts for all elements, so a failure part way
        // through leaves no partial batch behind.
        __db.beginTransaction();
        try {
          // Each element is inserted with the OR REPLACE statement, so two elements with the same
          // non-zero id leave only the later one stored.
          __insertionAdapterOfCourseEntity.insert(course);
          // Marking success before endTransaction is what makes the work commit; reaching
          // endTransaction without this call rolls the batch back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Runs on both success and failure, so the transaction is always closed; an exception
          // thrown before setTransactionSuccessful rolls the inserts back.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Blocking call that removes the single row whose id equals the given entity's id, inside its
  // own transaction.
  @Override
  public void delete(final CourseEntity concept) {
    // Room raises an error here if this blocking method is called from within a suspending
    // transaction, where running a direct blocking transaction is not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the entity's id and runs the DELETE once; its row count is not returned to
      // the caller.
      __deletionAdapterOfCourseEntity.handle(concept);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Suspends while every element is updated by id in one transaction. Elements whose id matches no
  // row change nothing. A constraint conflict aborts and rolls back the whole batch.
  @Override
  public Object updateCourses(final CourseEntity[] course,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple runs the UPDATE once per element, reusing one compiled statement; the
          // total changed-row count it returns is discarded here.
          __updateAdapterOfCourseEntity.handleMultiple(course);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Blocking call that removes all CourseEntity rows for every user inside its own transaction.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction begins and released only after it ends, so the compiled
    // statement is not handed to another caller while it is still in use here.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of removed rows, which this method does not pass
      // on.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing in the finally block returns the statement for reuse even when the delete
      // throws.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Suspends and returns the CourseEntity whose course_id and user_id both match, or null when no
  // row matches. The lookup uses course_id, not the `id` primary key, so the same course_id can
  // exist once for each user.
  @Override
  public Object getCourseById(final int id, final int userId,
      final Continuation<? super CourseEntity> continuation) {
    final String _sql = "SELECT * FROM CourseEntity WHERE course_id = ? AND user_id=?";
    // The query object holds two parameters: index 1 is the course id and index 2 is the user id,
    // in the order the placeholders appear in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    // The signal is handed to CoroutinesRoom.execute, which can cancel it if the calling coroutine
    // is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<CourseEntity>() {
      @Override
      public CourseEntity call() throws Exception {
        __db.beginTransaction();
        try {
          // The cursor is read directly, without copying, because this method maps at most one row
          // and runs no second query.
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // Column positions are looked up by name, because SELECT * returns the table's own
            // column order; a column missing from the table throws here instead of reading the
            // wrong data.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "course_id");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
            final int _cursorIndexOfBadge = CursorUtil.getColumnIndexOrThrow(_cursor, "badge");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
            final int _cursorIndexOfShortTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "shortTitle");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
            final int _cursorIndexOfRanking = CursorUtil.getColumnIndexOrThrow(_cursor, "ranking");
            final int _cursorIndexOfReviews = CursorUtil.getColumnIndexOrThrow(_cursor, "reviews");
            final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
            final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
            final int _cursorIndexOfCanAccessCourse = CursorUtil.getColumnIndexOrThrow(_cursor, "can_access_course");
            final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "content_type");
            final int _cursorIndexOfCourseUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "course_url");
            final int _cursorIndexOfSocialImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "social_image_url");
            final int _cursorIndexOfContentDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "content_duration");
            final int _cursorIndexOfPracticeDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "practice_duration");
            final int _cursorIndexOfProjectCourse = CursorUtil.getColumnIndexOrThrow(_cursor, "project_course");
            final int _cursorIndexOfIsVerticalCourse = CursorUtil.getColumnIndexOrThrow(_cursor, "is_vertical_course");
            final int _cursorIndexOfSocialDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "social_description");
            final int _cursorIndexOfSocialImage = CursorUtil.getColumnIndexOrThrow(_cursor, "social_image");
            final int _cursorIndexOfTeacherCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "teacher_company");
            final int _cursorIndexOfTeacherImage = CursorUtil.getColumnIndexOrThrow(_cursor, "teacher_image");
            final int _cursorIndexOfTeacherName = CursorUtil.getColumnIndexOrThrow(_cursor, "teacher_name");
            final int _cursorIndexOfTeacherPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "teacher_position");
            final int _cursorIndexOfTeacherTwitter = CursorUtil.getColumnIndexOrThrow(_cursor, "teacher_twitter");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfMigrated = CursorUtil.getColumnIndexOrThrow(_cursor, "migrated_course");
            final CourseEntity _result;
            // Only the first row is mapped. If several rows matched, the rest would be ignored; an
            // empty result leaves the cursor where it was and returns null.
            if (_cursor.moveToFirst()) {
              final int _tmpId;
              // Integer columns are read without a null check, because the entity fields they fill
              // are primitive ints.
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              final int _tmpCourseId;
              _tmpCourseId = _cursor.getInt(_cursorIndexOfCourseId);
              final int _tmpUserId;
              _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
              final String _tmpBadge;
              if (_cursor.isNull(_cursorIndexOfBadge)) {
                _tmpBadge = null;
              } else {
                _tmpBadge = _cursor.getString(_cursorIndexOfBadge);
              }
              final String _tmpTitle;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              }
              final int _tmpCategory;
              _tmpCategory = _cursor.getInt(_cursorIndexOfCategory);
              final String _tmpShortTitle;
              if (_cursor.isNull(_cursorIndexOfShortTitle)) {
                _tmpShortTitle = null;
              } else {
                _tmpShortTitle = _cursor.getString(_cursorIndexOfShortTitle);
              }
              final String _tmpDescription;
              if (_cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              }
              final String _tmpLevel;
              if (_cursor.isNull(_cursorIndexOfLevel)) {
                _tmpLevel = null;
              } else {
                _tmpLevel = _cursor.getString(_cursorIndexOfLevel);
              }
              final String _tmpRanking;
              if (_cursor.isNull(_cursorIndexOfRanking)) {
                _tmpRanking = null;
              } else {
                _tmpRanking = _cursor.getString(_cursorIndexOfRanking);
              }
              final int _tmpReviews;
              _tmpReviews = _cursor.getInt(_cursorIndexOfReviews);
              final String _tmpColor;
              if (_cursor.isNull(_cursorIndexOfColor)) {
                _tmpColor = null;
              } else {
                _tmpColor = _cursor.getString(_cursorIndexOfColor);
              }
              final String _tmpThumbnail;
              if (_cursor.isNull(_cursorIndexOfThumbnail)) {
                _tmpThumbnail = null;
              } else {
                _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
              }
              final boolean _tmpCanAccessCourse;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfCanAccessCourse);
              // Any non-zero stored value becomes true; for example, a stored 1 or 2 both read as
              // true, and only 0 reads as false.
              _tmpCanAccessCourse = _tmp != 0;
              final String _tmpContentType;
              if (_cursor.isNull(_cursorIndexOfContentType)) {
                _tmpContentType = null;
              } else {
                _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
              }
              final String _tmpCourseUrl;
              if (_cursor.isNull(_cursorIndexOfCourseUrl)) {
                _tmpCourseUrl = null;
              } else {
                _tmpCourseUrl = _cursor.getString(_cursorIndexOfCourseUrl);
              }
              final String _tmpSocialImageUrl;
              if (_cursor.isNull(_cursorIndexOfSocialImageUrl)) {
                _tmpSocialImageUrl = null;
              } else {
                _tmpSocialImageUrl = _cursor.getString(_cursorIndexOfSocialImageUrl);
              }
              final int _tmpContentDuration;
              _tmpContentDuration = _cursor.getInt(_cursorIndexOfContentDuration);
              final int _tmpPracticeDuration;
              _tmpPracticeDuration = _cursor.getInt(_cursorIndexOfPracticeDuration);
              final String _tmpProjectCourse;
              if (_cursor.isNull(_cursorIndexOfProjectCourse)) {
                _tmpProjectCourse = null;
              } else {
                _tmpProjectCourse = _cursor.getString(_cursorIndexOfProjectCourse);
              }
              final boolean _tmpIsVerticalCourse;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsVerticalCourse);
              _tmpIsVerticalCourse = _tmp_1 != 0;
              final String _tmpSocialDescription;
              if (_cursor.isNull(_cursorIndexOfSocialDescription)) {
                _tmpSocialDescription = null;
              } else {
                _tmpSocialDescription = _cursor.getString(_cursorIndexOfSocialDescription);
              }
              final String _tmpSocialImage;
              if (_cursor.isNull(_cursorIndexOfSocialImage)) {
                _tmpSocialImage = null;
              } else {
                _tmpSocialImage = _cursor.getString(_cursorIndexOfSocialImage);
              }
              final String _tmpTeacherCompany;
              if (_cursor.isNull(_cursorIndexOfTeacherCompany)) {
                _tmpTeacherCompany = null;
              } else {
                _tmpTeacherCompany = _cursor.getString(_cursorIndexOfTeacherCompany);
              }
              final String _tmpTeacherImage;
              if (_cursor.isNull(_cursorIndexOfTeacherImage)) {
                _tmpTeacherImage = null;
              } else {
                _tmpTeacherImage = _cursor.getString(_cursorIndexOfTeacherImage);
              }
              final String _tmpTeacherName;
              if (_cursor.isNull(_cursorIndexOfTeacherName)) {
                _tmpTeacherName = null;
              } else {
                _tmpTeacherName = _cursor.getString(_cursorIndexOfTeacherName);
              }
              final String _tmpTeacherPosition;
              if (_cursor.isNull(_cursorIndexOfTeacherPosition)) {
                _tmpTeacherPosition = null;
              } else {
                _tmpTeacherPosition = _cursor.getString(_cursorIndexOfTeacherPosition);
              }
              final String _tmpTeacherTwitter;
              if (_cursor.isNull(_cursorIndexOfTeacherTwitter)) {
                _tmpTeacherTwitter = null;
              } else {
                _tmpTeacherTwitter = _cursor.getString(_cursorIndexOfTeacherTwitter);
              }
              final String _tmpType;
              if (_cursor.isNull(_cursorIndexOfType)) {
                _tmpType = null;
              } else {
                _tmpType = _cursor.getString(_cursorIndexOfType);
              }
              final boolean _tmpMigrated;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfMigrated);
              _tmpMigrated = _tmp_2 != 0;
              // Constructor arguments follow the entity's field order, which matches the column
              // order used by the insert adapter.
              _result = new CourseEntity(_tmpId,_tmpCourseId,_tmpUserId,_tmpBadge,_tmpTitle,_tmpCategory,_tmpShortTitle,_tmpDescription,_tmpLevel,_tmpRanking,_tmpReviews,_tmpColor,_tmpThumbnail,_tmpCanAccessCourse,_tmpContentType,_tmpCourseUrl,_tmpSocialImageUrl,_tmpContentDuration,_tmpPracticeDuration,_tmpProjectCourse,_tmpIsVerticalCourse,_tmpSocialDescription,_tmpSocialImage,_tmpTeacherCompany,_tmpTeacherImage,_tmpTeacherName,_tmpTeacherPosition,_tmpTeacherTwitter,_tmpType,_tmpMigrated);
            } else {
              // No matching row makes the suspending call resume with null rather than throw.
              _result = null;
            }
            // Although this is a read, the transaction is marked successful so that endTransaction
            // commits rather than rolls back.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            // The pooled query object is released right after its single use, because this method
            // runs the query only once.
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Returns a Flow that emits, for the given user, a list with one CourseConcepts per course row.
  // Each entry holds the course's concepts and each concept's materials. The flow reruns the whole
  // query whenever any of the three tables changes. A user with no courses gets an empty list, not
  // null.
  @Override
  public Flow<List<CourseConcepts>> getCourses(final int userId) {
    final String _sql = "SELECT * FROM CourseEntity WHERE user_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    // All three tables are watched because the emitted value depends on rows in each; a change to
    // only a material row still triggers a fresh emission.
    return CoroutinesRoom.createFlow(__db, true, new String[]{"MaterialEntity","ConceptEntity","CourseEntity"}, new Callable<List<CourseConcepts>>() {
      @Override
      public List<CourseConcepts> call() throws Exception {
        __db.beginTransaction();
        try {
          // The copy flag is true here, allowing the cursor to be copied into memory. The method
          // walks the cursor twice and issues further queries between the two passes.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "course_id");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
            final int _cursorIndexOfBadge = CursorUtil.getColumnIndexOrThrow(_cursor, "badge");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
            final int _cursorIndexOfShortTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "shortTitle");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
            final int _cursorIndexOfRanking = CursorUtil.getColumnIndexOrThrow(_cursor, "ranking");
            final int _cursorIndexOfReviews = CursorUtil.getColumnIndexOrThrow(_cursor, "reviews");
            final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
            final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
            final int _cursorIndexOfCanAccessCourse = CursorUtil.getColumnIndexOrThrow(_cursor, "can_access_course");
            final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "content_type");
            final int _cursorIndexOfCourseUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "course_url");
            final int _cursorIndexOfSocialImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "social_image_url");
            final int _cursorIndexOfContentDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "content_duration");
            final int _cursorIndexOfPracticeDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "practice_duration");
            final int _cursorIndexOfProjectCourse = CursorUtil.getColumnIndexOrThrow(_cursor, "project_course");
            final int _cursorIndexOfIsVerticalCourse = CursorUtil.getColumnIndexOrThrow(_cursor, "is_vertical_course");
            final int _cursorIndexOfSocialDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "social_description");
            final int _cursorIndexOfSocialImage = CursorUtil.getColumnIndexOrThrow(_cursor, "social_image");
            final int _cursorIndexOfTeacherCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "teacher_company");
            final int _cursorIndexOfTeacherImage = CursorUtil.getColumnIndexOrThrow(_cursor, "teacher_image");
            final int _cursorIndexOfTeacherName = CursorUtil.getColumnIndexOrThrow(_cursor, "teacher_name");
            final int _cursorIndexOfTeacherPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "teacher_position");
            final int _cursorIndexOfTeacherTwitter = CursorUtil.getColumnIndexOrThrow(_cursor, "teacher_twitter");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfMigrated = CursorUtil.getColumnIndexOrThrow(_cursor, "migrated_course");
            // The first pass records every distinct course_id as a key with an empty list. Two
            // course rows with the same course_id share one entry and so later share one list
            // object.
            final LongSparseArray<ArrayList<ConceptMaterials>> _collectionMaterials = new LongSparseArray<ArrayList<ConceptMaterials>>();
            while (_cursor.moveToNext()) {
              final long _tmpKey;
              // The key is read as a long because LongSparseArray keys are longs; the int
              // course_id widens without loss.
              _tmpKey = _cursor.getLong(_cursorIndexOfCourseId);
              ArrayList<ConceptMaterials> _tmpMaterialsCollection = _collectionMaterials.get(_tmpKey);
              if (_tmpMaterialsCollection == null) {
                _tmpMaterialsCollection = new ArrayList<ConceptMaterials>();
                _collectionMaterials.put(_tmpKey, _tmpMaterialsCollection);
              }
            }
            // Rewinding to before the first row lets the second pass start again with moveToNext.
            _cursor.moveToPosition(-1);
            // Fills the empty lists in the key map with ConceptMaterials entries in place. The map
            // values are the lists attached to the results below.
            __fetchRelationshipConceptEntityAsComRenmefenDataLocalDownloadsConceptEntityComRenmefenDataLocalDownloadsMaterialEntity_1(_collectionMaterials);
            // The cursor's row count sizes the result list, since the second pass adds exactly one
            // entry per row.
            final List<CourseConcepts> _result = new ArrayList<CourseConcepts>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final CourseConcepts _item;
              final CourseEntity _tmpCourse;
              // A row where every column is null maps to no course
              if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfCourseId) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfBadge) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfCategory) && _cursor.isNull(_cursorIndexOfShortTitle) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfLevel) && _cursor.isNull(_cursorIndexOfRanking) && _cursor.isNull(_cursorIndexOfReviews) && _cursor.isNull(_cursorIndexOfColor) && _cursor.isNull(_cursorIndexOfThumbnail) && _cursor.isNull(_cursorIndexOfCanAccessCourse) && _cursor.isNull(_cursorIndexOfContentType) && _cursor.isNull(_cursorIndexOfCourseUrl) && _cursor.isNull(_cursorIndexOfSocialImageUrl) && _cursor.isNull(_cursorIndexOfContentDuration) && _cursor.isNull(_cursorIndexOfPracticeDuration) && _cursor.isNull(_cursorIndexOfProjectCourse) && _cursor.isNull(_cursorIndexOfIsVerticalCourse) && _cursor.isNull(_cursorIndexOfSocialDescription) && _cursor.isNull(_cursorIndexOfSocialImage) && _cursor.isNull(_cursorIndexOfTeacherCompany) && _cursor.isNull(_cursorIndexOfTeacherImage) && _cursor.isNull(_cursorIndexOfTeacherName) && _cursor.isNull(_cursorIndexOfTeacherPosition) && _cursor.isNull(_cursorIndexOfTeacherTwitter) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfMigrated))) {
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final int _tmpCourseId;
                _tmpCourseId = _cursor.getInt(_cursorIndexOfCourseId);
                final int _tmpUserId;
                _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
                final String _tmpBadge;
                if (_cursor.isNull(_cursorIndexOfBadge)) {
                  _tmpBadge = null;
                } else {
                  _tmpBadge = _cursor.getString(_cursorIndexOfBadge);
                }
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                  _tmpTitle = null;
                } else {
                  _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                final int _tmpCategory;
                _tmpCategory = _cursor.getInt(_cursorIndexOfCategory);
                final String _tmpShortTitle;
                if (_cursor.isNull(_cursorIndexOfShortTitle)) {
                  _tmpShortTitle = null;
                } else {
                  _tmpShortTitle = _cursor.getString(_cursorIndexOfShortTitle);
                }
                final String _tmpDescription;
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                  _tmpDescription = null;
                } else {
                  _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                }
                final String _tmpLevel;
                if (_cursor.isNull(_cursorIndexOfLevel)) {
                  _tmpLevel = null;
                } else {
                  _tmpLevel = _cursor.getString(_cursorIndexOfLevel);
                }
                final String _tmpRanking;
                if (_cursor.isNull(_cursorIndexOfRanking)) {
                  _tmpRanking = null;
                } else {
                  _tmpRanking = _cursor.getString(_cursorIndexOfRanking);
                }
                final int _tmpReviews;
                _tmpReviews = _cursor.getInt(_cursorIndexOfReviews);
                final String _tmpColor;
                if (_cursor.isNull(_cursorIndexOfColor)) {
                  _tmpColor = null;
                } else {
                  _tmpColor = _cursor.getString(_cursorIndexOfColor);
                }
                final String _tmpThumbnail;
                if (_cursor.isNull(_cursorIndexOfThumbnail)) {
                  _tmpThumbnail = null;
                } else {
                  _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
                }
                final boolean _tmpCanAccessCourse;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfCanAccessCourse);
                _tmpCanAccessCourse = _tmp != 0;
                final String _tmpContentType;
                if (_cursor.isNull(_cursorIndexOfContentType)) {
                  _tmpContentType = null;
                } else {
                  _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
                }
                final String _tmpCourseUrl;
                if (_cursor.isNull(_cursorIndexOfCourseUrl)) {
                  _tmpCourseUrl = null;
                } else {
                  _tmpCourseUrl = _cursor.getString(_cursorIndexOfCourseUrl);
                }
                final String _tmpSocialImageUrl;
                if (_cursor.isNull(_cursorIndexOfSocialImageUrl)) {
                  _tmpSocialImageUrl = null;
                } else {
                  _tmpSocialImageUrl = _cursor.getString(_cursorIndexOfSocialImageUrl);
                }
                final int _tmpContentDuration;
                _tmpContentDuration = _cursor.getInt(_cursorIndexOfContentDuration);
                final int _tmpPracticeDuration;
                _tmpPracticeDuration = _cursor.getInt(_cursorIndexOfPracticeDuration);
                final String _tmpProjectCourse;
                if (_cursor.isNull(_cursorIndexOfProjectCourse)) {
                  _tmpProjectCourse = null;
                } else {
                  _tmpProjectCourse = _cursor.getString(_cursorIndexOfProjectCourse);
                }
                final boolean _tmpIsVerticalCourse;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsVerticalCourse);
                _tmpIsVerticalCourse = _tmp_1 != 0;
                final String _tmpSocialDescription;
                if (_cursor.isNull(_cursorIndexOfSocialDescription)) {
                  _tmpSocialDescription = null;
                } else {
                  _tmpSocialDescription = _cursor.getString(_cursorIndexOfSocialDescription);
                }
                final String _tmpSocialImage;
                if (_cursor.isNull(_cursorIndexOfSocialImage)) {
                  _tmpSocialImage = null;
                } else {
                  _tmpSocialImage = _cursor.getString(_cursorIndexOfSocialImage);
                }
                final String _tmpTeacherCompany;
                if (_cursor.isNull(_cursorIndexOfTeacherCompany)) {
                  _tmpTeacherCompany = null;
                } else {
                  _tmpTeacherCompany = _cursor.getString(_cursorIndexOfTeacherCompany);
                }
                final String _tmpTeacherImage;
                if (_cursor.isNull(_cursorIndexOfTeacherImage)) {
                  _tmpTeacherImage = null;
                } else {
                  _tmpTeacherImage = _cursor.getString(_cursorIndexOfTeacherImage);
                }
                final String _tmpTeacherName;
                if (_cursor.isNull(_cursorIndexOfTeacherName)) {
                  _tmpTeacherName = null;
                } else {
                  _tmpTeacherName = _cursor.getString(_cursorIndexOfTeacherName);
                }
                final String _tmpTeacherPosition;
                if (_cursor.isNull(_cursorIndexOfTeacherPosition)) {
                  _tmpTeacherPosition = null;
                } else {
                  _tmpTeacherPosition = _cursor.getString(_cursorIndexOfTeacherPosition);
                }
                final String _tmpTeacherTwitter;
                if (_cursor.isNull(_cursorIndexOfTeacherTwitter)) {
                  _tmpTeacherTwitter = null;
                } else {
                  _tmpTeacherTwitter = _cursor.getString(_cursorIndexOfTeacherTwitter);
                }
                final String _tmpType;
                if (_cursor.isNull(_cursorIndexOfType)) {
                  _tmpType = null;
                } else {
                  _tmpType = _cursor.getString(_cursorIndexOfType);
                }
                final boolean _tmpMigrated;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfMigrated);
                _tmpMigrated = _tmp_2 != 0;
                _tmpCourse = new CourseEntity(_tmpId,_tmpCourseId,_tmpUserId,_tmpBadge,_tmpTitle,_tmpCategory,_tmpShortTitle,_tmpDescription,_tmpLevel,_tmpRanking,_tmpReviews,_tmpColor,_tmpThumbnail,_tmpCanAccessCourse,_tmpContentType,_tmpCourseUrl,_tmpSocialImageUrl,_tmpContentDuration,_tmpPracticeDuration,_tmpProjectCourse,_tmpIsVerticalCourse,_tmpSocialDescription,_tmpSocialImage,_tmpTeacherCompany,_tmpTeacherImage,_tmpTeacherName,_tmpTeacherPosition,_tmpTeacherTwitter,_tmpType,_tmpMigrated);
              } else {
                _tmpCourse = null;
              }
              ArrayList<ConceptMaterials> _tmpMaterialsCollection_1;
              final long _tmpKey_1;
              // Looks up the list filled by the relation helper using the same course_id column as
              // the first pass. Every row's key was stored there, so the empty-list fallback below
              // only guards against a missing entry.
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfCourseId);
              _tmpMaterialsCollection_1 = _collectionMaterials.get(_tmpKey_1);
              if (_tmpMaterialsCollection_1 == null) {
                _tmpMaterialsCollection_1 = new ArrayList<ConceptMaterials>();
              }
              // The course may be null for an all-null row, but the concept list passed alongside
              // it is never null.
              _item = new CourseConcepts(_tmpCourse,_tmpMaterialsCollection_1);
              _result.add(_item);
            }
            // The transaction covers the course query and every relation query, so a single
            // emission reads all three tables in one consistent state.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // Only the cursor is closed here; the query object must stay alive, because the Flow
            // reruns this same bound query on each table change.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is returned only when this callable is finalized. That is after the
        // Flow that reruns it can no longer use it.
        _statement.release();
      }
    });
  }

  // Suspends and returns one course matched by course_id and user_id, with its concepts and their
  // materials, or null when no row matches. It follows the same two-pass pattern as getCourses but
  // maps only the first row.
  @Override
  public Object getCourseWithConcepts(final int id, final int userId,
      final Continuation<? super CourseConcepts> continuation) {
    final String _sql = "SELECT * FROM CourseEntity WHERE course_id = ? AND user_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The callable runs inside a transaction, so the course row and the concept and material rows
    // come from the same database state.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<CourseConcepts>() {
      @Override
      public CourseConcepts call() throws Exception {
        __db.beginTransaction();
        try {
          // The copy flag is true because the cursor is rewound and read again after the relation
          // queries have run.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "course_id");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
            final int _cursorIndexOfBadge = CursorUtil.getColumnIndexOrThrow(_cursor, "badge");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
            final int _cursorIndexOfShortTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "shortTitle");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
            final int _cursorIndexOfRanking = CursorUtil.getColumnIndexOrThrow(_cursor, "ranking");
            final int _cursorIndexOfReviews = CursorUtil.getColumnIndexOrThrow(_cursor, "reviews");
            final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
            final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
            final int _cursorIndexOfCanAccessCourse = CursorUtil.getColumnIndexOrThrow(_cursor, "can_access_course");
            final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "content_type");
            final int _cursorIndexOfCourseUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "course_url");
            final int _cursorIndexOfSocialImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "social_image_url");
            final int _cursorIndexOfContentDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "content_duration");
            final int _cursorIndexOfPracticeDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "practice_duration");
            final int _cursorIndexOfProjectCourse = CursorUtil.getColumnIndexOrThrow(_cursor, "project_course");
            final int _cursorIndexOfIsVerticalCourse = CursorUtil.getColumnIndexOrThrow(_cursor, "is_vertical_course");
            final int _cursorIndexOfSocialDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "social_description");
            final int _cursorIndexOfSocialImage = CursorUtil.getColumnIndexOrThrow(_cursor, "social_image");
            final int _cursorIndexOfTeacherCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "teacher_company");
            final int _cursorIndexOfTeacherImage = CursorUtil.getColumnIndexOrThrow(_cursor, "teacher_image");
            final int _cursorIndexOfTeacherName = CursorUtil.getColumnIndexOrThrow(_cursor, "teacher_name");
            final int _cursorIndexOfTeacherPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "teacher_position");
            final int _cursorIndexOfTeacherTwitter = CursorUtil.getColumnIndexOrThrow(_cursor, "teacher_twitter");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfMigrated = CursorUtil.getColumnIndexOrThrow(_cursor, "migrated_course");
            // Keys are collected from all matching rows even though only the first is mapped, so
            // the relation helper may load concepts for keys that are never returned.
            final LongSparseArray<ArrayList<ConceptMaterials>> _collectionMaterials = new LongSparseArray<ArrayList<ConceptMaterials>>();
            while (_cursor.moveToNext()) {
              final long _tmpKey;
              _tmpKey = _cursor.getLong(_cursorIndexOfCourseId);
              ArrayList<ConceptMaterials> _tmpMaterialsCollection = _collectionMaterials.get(_tmpKey);
              if (_tmpMaterialsCollection == null) {
                _tmpMaterialsCollection = new ArrayList<ConceptMaterials>();
                _collectionMaterials.put(_tmpKey, _tmpMaterialsCollection);
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipConceptEntityAsComRenmefenDataLocalDownloadsConceptEntityComRenmefenDataLocalDownloadsMaterialEntity_1(_collectionMaterials);
            final CourseConcepts _result;
            // After the rewind, moveToFirst picks the first matching row; no rows means the method
            // returns null.
            if (_cursor.moveToFirst()) {
              final CourseEntity _tmpCourse;
              // A row where every column is null maps to no course
              if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfCourseId) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfBadge) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfCategory) && _cursor.isNull(_cursorIndexOfShortTitle) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfLevel) && _cursor.isNull(_cursorIndexOfRanking) && _cursor.isNull(_cursorIndexOfReviews) && _cursor.isNull(_cursorIndexOfColor) && _cursor.isNull(_cursorIndexOfThumbnail) && _cursor.isNull(_cursorIndexOfCanAccessCourse) && _cursor.isNull(_cursorIndexOfContentType) && _cursor.isNull(_cursorIndexOfCourseUrl) && _cursor.isNull(_cursorIndexOfSocialImageUrl) && _cursor.isNull(_cursorIndexOfContentDuration) && _cursor.isNull(_cursorIndexOfPracticeDuration) && _cursor.isNull(_cursorIndexOfProjectCourse) && _cursor.isNull(_cursorIndexOfIsVerticalCourse) && _cursor.isNull(_cursorIndexOfSocialDescription) && _cursor.isNull(_cursorIndexOfSocialImage) && _cursor.isNull(_cursorIndexOfTeacherCompany) && _cursor.isNull(_cursorIndexOfTeacherImage) && _cursor.isNull(_cursorIndexOfTeacherName) && _cursor.isNull(_cursorIndexOfTeacherPosition) && _cursor.isNull(_cursorIndexOfTeacherTwitter) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfMigrated))) {
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final int _tmpCourseId;
                _tmpCourseId = _cursor.getInt(_cursorIndexOfCourseId);
                final int _tmpUserId;
                _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
                final String _tmpBadge;
                if (_cursor.isNull(_cursorIndexOfBadge)) {
                  _tmpBadge = null;
                } else {
                  _tmpBadge = _cursor.getString(_cursorIndexOfBadge);
                }
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                  _tmpTitle = null;
                } else {
                  _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                final int _tmpCategory;
                _tmpCategory = _cursor.getInt(_cursorIndexOfCategory);
                final String _tmpShortTitle;
                if (_cursor.isNull(_cursorIndexOfShortTitle)) {
                  _tmpShortTitle = null;
                } else {
                  _tmpShortTitle = _cursor.getString(_cursorIndexOfShortTitle);
                }
                final String _tmpDescription;
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                  _tmpDescription = null;
                } else {
                  _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                }
                final String _tmpLevel;
                if (_cursor.isNull(_cursorIndexOfLevel)) {
                  _tmpLevel = null;
                } else {
                  _tmpLevel = _cursor.getString(_cursorIndexOfLevel);
                }
                final String _tmpRanking;
                if (_cursor.isNull(_cursorIndexOfRanking)) {
                  _tmpRanking = null;
                } else {
                  _tmpRanking = _cursor.getString(_cursorIndexOfRanking);
                }
                final int _tmpReviews;
                _tmpReviews = _cursor.getInt(_cursorIndexOfReviews);
                final String _tmpColor;
                if (_cursor.isNull(_cursorIndexOfColor)) {
                  _tmpColor = null;
                } else {
                  _tmpColor = _cursor.getString(_cursorIndexOfColor);
                }
                final String _tmpThumbnail;
                if (_cursor.isNull(_cursorIndexOfThumbnail)) {
                  _tmpThumbnail = null;
                } else {
                  _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
                }
                final boolean _tmpCanAccessCourse;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfCanAccessCourse);
                _tmpCanAccessCourse = _tmp != 0;
                final String _tmpContentType;
                if (_cursor.isNull(_cursorIndexOfContentType)) {
                  _tmpContentType = null;
                } else {
                  _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
                }
                final String _tmpCourseUrl;
                if (_cursor.isNull(_cursorIndexOfCourseUrl)) {
                  _tmpCourseUrl = null;
                } else {
                  _tmpCourseUrl = _cursor.getString(_cursorIndexOfCourseUrl);
                }
                final String _tmpSocialImageUrl;
                if (_cursor.isNull(_cursorIndexOfSocialImageUrl)) {
                  _tmpSocialImageUrl = null;
                } else {
                  _tmpSocialImageUrl = _cursor.getString(_cursorIndexOfSocialImageUrl);
                }
                final int _tmpContentDuration;
                _tmpContentDuration = _cursor.getInt(_cursorIndexOfContentDuration);
                final int _tmpPracticeDuration;
                _tmpPracticeDuration = _cursor.getInt(_cursorIndexOfPracticeDuration);
                final String _tmpProjectCourse;
                if (_cursor.isNull(_cursorIndexOfProjectCourse)) {
                  _tmpProjectCourse = null;
                } else {
                  _tmpProjectCourse = _cursor.getString(_cursorIndexOfProjectCourse);
                }
                final boolean _tmpIsVerticalCourse;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsVerticalCourse);
                _tmpIsVerticalCourse = _tmp_1 != 0;
                final String _tmpSocialDescription;
                if (_cursor.isNull(_cursorIndexOfSocialDescription)) {
                  _tmpSocialDescription = null;
                } else {
                  _tmpSocialDescription = _cursor.getString(_cursorIndexOfSocialDescription);
                }
                final String _tmpSocialImage;
                if (_cursor.isNull(_cursorIndexOfSocialImage)) {
                  _tmpSocialImage = null;
                } else {
                  _tmpSocialImage = _cursor.getString(_cursorIndexOfSocialImage);
                }
                final String _tmpTeacherCompany;
                if (_cursor.isNull(_cursorIndexOfTeacherCompany)) {
                  _tmpTeacherCompany = null;
                } else {
                  _tmpTeacherCompany = _cursor.getString(_cursorIndexOfTeacherCompany);
                }
                final String _tmpTeacherImage;
                if (_cursor.isNull(_cursorIndexOfTeacherImage)) {
                  _tmpTeacherImage = null;
                } else {
                  _tmpTeacherImage = _cursor.getString(_cursorIndexOfTeacherImage);
                }
                final String _tmpTeacherName;
                if (_cursor.isNull(_cursorIndexOfTeacherName)) {
                  _tmpTeacherName = null;
                } else {
                  _tmpTeacherName = _cursor.getString(_cursorIndexOfTeacherName);
                }
                final String _tmpTeacherPosition;
                if (_cursor.isNull(_cursorIndexOfTeacherPosition)) {
                  _tmpTeacherPosition = null;
                } else {
                  _tmpTeacherPosition = _cursor.getString(_cursorIndexOfTeacherPosition);
                }
                final String _tmpTeacherTwitter;
                if (_cursor.isNull(_cursorIndexOfTeacherTwitter)) {
                  _tmpTeacherTwitter = null;
                } else {
                  _tmpTeacherTwitter = _cursor.getString(_cursorIndexOfTeacherTwitter);
                }
                final String _tmpType;
                if (_cursor.isNull(_cursorIndexOfType)) {
                  _tmpType = null;
                } else {
                  _tmpType = _cursor.getString(_cursorIndexOfType);
                }
                final boolean _tmpMigrated;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfMigrated);
                _tmpMigrated = _tmp_2 != 0;
                _tmpCourse = new CourseEntity(_tmpId,_tmpCourseId,_tmpUserId,_tmpBadge,_tmpTitle,_tmpCategory,_tmpShortTitle,_tmpDescription,_tmpLevel,_tmpRanking,_tmpReviews,_tmpColor,_tmpThumbnail,_tmpCanAccessCourse,_tmpContentType,_tmpCourseUrl,_tmpSocialImageUrl,_tmpContentDuration,_tmpPracticeDuration,_tmpProjectCourse,_tmpIsVerticalCourse,_tmpSocialDescription,_tmpSocialImage,_tmpTeacherCompany,_tmpTeacherImage,_tmpTeacherName,_tmpTeacherPosition,_tmpTeacherTwitter,_tmpType,_tmpMigrated);
              } else {
                _tmpCourse = null;
              }
              // The list was shared through the key map, so it already holds the concepts loaded
              // by the relation helper for this course_id.
              ArrayList<ConceptMaterials> _tmpMaterialsCollection_1;
              final long _tmpKey_1;
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfCourseId);
              _tmpMaterialsCollection_1 = _collectionMaterials.get(_tmpKey_1);
              if (_tmpMaterialsCollection_1 == null) {
                _tmpMaterialsCollection_1 = new ArrayList<ConceptMaterials>();
              }
              // Pairs the course, or null for an all-null row, with its concept list, which is
              // never null.
              _result = new CourseConcepts(_tmpCourse,_tmpMaterialsCollection_1);
            } else {
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            // The query object is released after its one use, unlike in getCourses, which must
            // keep it for reruns.
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // This DAO maps only primitive, boolean and String columns, so it asks Room for no type
  // converter classes.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Loads MaterialEntity rows whose conceptId is one of the map's keys and appends each row to the
  // list stored under that key. The map is changed in place, and the lists in it belong to the
  // caller, so nothing is returned. Rows keep the order in which the query returns them.
  private void __fetchRelationshipMaterialEntityAscomRenmefenDataLocalDownloadsMaterialEntity(
      final LongSparseArray<ArrayList<MaterialEntity>> _map) {
    // No keys means no query; an IN list with zero placeholders is never built.
    if (_map.isEmpty()) {
      return;
    }
    // Split large key sets into batches that fit SQLite's bind parameter limit
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Batches reuse the same list objects as the caller's map, so results still land in the
      // caller's lists. With the limit of 999 and 2100 keys, the loop makes recursive calls with
      // 999 keys, then 999 keys, and finally 102 leftover keys, each below the limit.
      LongSparseArray<ArrayList<MaterialEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<MaterialEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // keyAt and valueAt walk the map by index in ascending key order, so every key goes to
        // exactly one batch.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // When a batch reaches the limit it is fetched at once, and a fresh map starts the next
        // batch.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipMaterialEntityAscomRenmefenDataLocalDownloadsMaterialEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<MaterialEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Keys left over after the last full batch form one smaller final batch; when the key count
      // is an exact multiple of the limit, this call is skipped.
      if(_tmpIndex > 0) {
        __fetchRelationshipMaterialEntityAscomRenmefenDataLocalDownloadsMaterialEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The columns are listed explicitly rather than with *, so the fixed cursor positions below
    // stay valid. The IN list receives one placeholder per key.
    _stringBuilder.append("SELECT `id`,`material_id`,`user_id`,`conceptId`,`name`,`duration`,`course_id`,`uploading`,`thumbnail`,`seen`,`isPublic`,`content`,`material_type`,`audio_url`,`audio_mp3_url`,`mediastream_video`,`platzivod_video`,`progressive_video`,`vertical_video_mediastream`,`vertical_video_platzivod`,`vertical_video_progressive`,`youtube_video`,`has_subtitles`,`material_url`,`downloadStatus`,`progress`,`downloadPath`,`downloadAt`,`order`,`uuid_work`,`migrated_material` FROM `MaterialEntity` WHERE `conceptId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Only the IN list uses parameters, so the argument count equals the number of keys.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in the map's index order, starting at parameter 1, matching the placeholders
    // one to one.
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // The copy flag is false because this cursor is read in a single forward pass with no nested
    // query.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // The key column is looked up by name. If it is missing, the method returns without adding
      // anything, and every list keeps whatever it already held.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "conceptId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Positions 0 to 30 mirror the SELECT column order above, so reordering that column list
      // requires renumbering these together with it.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfMaterialId = 1;
      final int _cursorIndexOfUserId = 2;
      final int _cursorIndexOfConceptId = 3;
      final int _cursorIndexOfName = 4;
      final int _cursorIndexOfDuration = 5;
      final int _cursorIndexOfCourseId = 6;
      final int _cursorIndexOfUploading = 7;
      final int _cursorIndexOfThumbnail = 8;
      final int _cursorIndexOfSeen = 9;
      final int _cursorIndexOfIsPublic = 10;
      final int _cursorIndexOfContent = 11;
      final int _cursorIndexOfMaterialType = 12;
      final int _cursorIndexOfAudioUrl = 13;
      final int _cursorIndexOfAudioMp3Url = 14;
      final int _cursorIndexOfMediaStreamVideo = 15;
      final int _cursorIndexOfRenmefenVodVideo = 16;
      final int _cursorIndexOfProgressiveVideo = 17;
      final int _cursorIndexOfVerticalVideoMediastream = 18;
      final int _cursorIndexOfVerticalVideoRenmefenVod = 19;
      final int _cursorIndexOfVerticalVideoProgressive = 20;
      final int _cursorIndexOfYoutubeVideo = 21;
      final int _cursorIndexOfHasSubtitles = 22;
      final int _cursorIndexOfMaterialUrl = 23;
      final int _cursorIndexOfDownloadStatus = 24;
      final int _cursorIndexOfProgress = 25;
      final int _cursorIndexOfDownloadPath = 26;
      final int _cursorIndexOfDownloadAt = 27;
      final int _cursorIndexOfOrder = 28;
      final int _cursorIndexOfWork = 29;
      final int _cursorIndexOfMigrated = 30;
      while(_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // A row whose conceptId is not a key in this map is skipped. Each key still maps to its
        // caller-owned list, so adding here fills the caller's result.
        final ArrayList<MaterialEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final MaterialEntity _item_1;
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final int _tmpMaterialId;
          _tmpMaterialId = _cursor.getInt(_cursorIndexOfMaterialId);
          final int _tmpUserId;
          _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
          final int _tmpConceptId;
          _tmpConceptId = _cursor.getInt(_cursorIndexOfConceptId);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final int _tmpDuration;
          _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
          final int _tmpCourseId;
          _tmpCourseId = _cursor.getInt(_cursorIndexOfCourseId);
          final boolean _tmpUploading;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfUploading);
          // Boolean columns such as uploading, seen, isPublic, has_subtitles and migrated_material
          // read any non-zero value as true.
          _tmpUploading = _tmp != 0;
          final String _tmpThumbnail;
          if (_cursor.isNull(_cursorIndexOfThumbnail)) {
            _tmpThumbnail = null;
          } else {
            _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
          }
          final boolean _tmpSeen;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfSeen);
          _tmpSeen = _tmp_1 != 0;
          final boolean _tmpIsPublic;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsPublic);
          _tmpIsPublic = _tmp_2 != 0;
          final String _tmpContent;
          if (_cursor.isNull(_cursorIndexOfContent)) {
            _tmpContent = null;
          } else {
            _tmpContent = _cursor.getString(_cursorIndexOfContent);
          }
          final String _tmpMaterialType;
          if (_cursor.isNull(_cursorIndexOfMaterialType)) {
            _tmpMaterialType = null;
          } else {
            _tmpMaterialType = _cursor.getString(_cursorIndexOfMaterialType);
          }
          final String _tmpAudioUrl;
          if (_cursor.isNull(_cursorIndexOfAudioUrl)) {
            _tmpAudioUrl = null;
          } else {
            _tmpAudioUrl = _cursor.getString(_cursorIndexOfAudioUrl);
          }
          final String _tmpAudioMp3Url;
          if (_cursor.isNull(_cursorIndexOfAudioMp3Url)) {
            _tmpAudioMp3Url = null;
          } else {
            _tmpAudioMp3Url = _cursor.getString(_cursorIndexOfAudioMp3Url);
          }
          final String _tmpMediaStreamVideo;
          if (_cursor.isNull(_cursorIndexOfMediaStreamVideo)) {
            _tmpMediaStreamVideo = null;
          } else {
            _tmpMediaStreamVideo = _cursor.getString(_cursorIndexOfMediaStreamVideo);
          }
          final String _tmpRenmefenVodVideo;
          if (_cursor.isNull(_cursorIndexOfRenmefenVodVideo)) {
            _tmpRenmefenVodVideo = null;
          } else {
            _tmpRenmefenVodVideo = _cursor.getString(_cursorIndexOfRenmefenVodVideo);
          }
          final String _tmpProgressiveVideo;
          if (_cursor.isNull(_cursorIndexOfProgressiveVideo)) {
            _tmpProgressiveVideo = null;
          } else {
            _tmpProgressiveVideo = _cursor.getString(_cursorIndexOfProgressiveVideo);
          }
          final String _tmpVerticalVideoMediastream;
          if (_cursor.isNull(_cursorIndexOfVerticalVideoMediastream)) {
            _tmpVerticalVideoMediastream = null;
          } else {
            _tmpVerticalVideoMediastream = _cursor.getString(_cursorIndexOfVerticalVideoMediastream);
          }
          final String _tmpVerticalVideoRenmefenVod;
          if (_cursor.isNull(_cursorIndexOfVerticalVideoRenmefenVod)) {
            _tmpVerticalVideoRenmefenVod = null;
          } else {
            _tmpVerticalVideoRenmefenVod = _cursor.getString(_cursorIndexOfVerticalVideoRenmefenVod);
          }
          final String _tmpVerticalVideoProgressive;
          if (_cursor.isNull(_cursorIndexOfVerticalVideoProgressive)) {
            _tmpVerticalVideoProgressive = null;
          } else {
            _tmpVerticalVideoProgressive = _cursor.getString(_cursorIndexOfVerticalVideoProgressive);
          }
          final String _tmpYoutubeVideo;
          if (_cursor.isNull(_cursorIndexOfYoutubeVideo)) {
            _tmpYoutubeVideo = null;
          } else {
            _tmpYoutubeVideo = _cursor.getString(_cursorIndexOfYoutubeVideo);
          }
          final boolean _tmpHasSubtitles;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfHasSubtitles);
          _tmpHasSubtitles = _tmp_3 != 0;
          final String _tmpMaterialUrl;
          if (_cursor.isNull(_cursorIndexOfMaterialUrl)) {
            _tmpMaterialUrl = null;
          } else {
            _tmpMaterialUrl = _cursor.getString(_cursorIndexOfMaterialUrl);
          }
          final int _tmpDownloadStatus;
          // Download status and progress are plain integers read as stored; no range is checked
          // here.
          _tmpDownloadStatus = _cursor.getInt(_cursorIndexOfDownloadStatus);
          final int _tmpProgress;
          _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
          final String _tmpDownloadPath;
          if (_cursor.isNull(_cursorIndexOfDownloadPath)) {
            _tmpDownloadPath = null;
          } else {
            _tmpDownloadPath = _cursor.getString(_cursorIndexOfDownloadPath);
          }
          final String _tmpDownloadAt;
          if (_cursor.isNull(_cursorIndexOfDownloadAt)) {
            _tmpDownloadAt = null;
          } else {
            _tmpDownloadAt = _cursor.getString(_cursorIndexOfDownloadAt);
          }
          final int _tmpOrder;
          _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
          final String _tmpWork;
          if (_cursor.isNull(_cursorIndexOfWork)) {
            _tmpWork = null;
          } else {
            _tmpWork = _cursor.getString(_cursorIndexOfWork);
          }
          final boolean _tmpMigrated;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfMigrated);
          _tmpMigrated = _tmp_4 != 0;
          // Arguments follow the same order as the SELECT column list, from `id` through
          // `migrated_material`.
          _item_1 = new MaterialEntity(_tmpId,_tmpMaterialId,_tmpUserId,_tmpConceptId,_tmpName,_tmpDuration,_tmpCourseId,_tmpUploading,_tmpThumbnail,_tmpSeen,_tmpIsPublic,_tmpContent,_tmpMaterialType,_tmpAudioUrl,_tmpAudioMp3Url,_tmpMediaStreamVideo,_tmpRenmefenVodVideo,_tmpProgressiveVideo,_tmpVerticalVideoMediastream,_tmpVerticalVideoRenmefenVod,_tmpVerticalVideoProgressive,_tmpYoutubeVideo,_tmpHasSubtitles,_tmpMaterialUrl,_tmpDownloadStatus,_tmpProgress,_tmpDownloadPath,_tmpDownloadAt,_tmpOrder,_tmpWork,_tmpMigrated);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Loads ConceptEntity rows whose course_id is one of the map's keys. For each concept it loads
  // the materials and appends a ConceptMaterials to the caller's list stored under that course_id.
  // Matching uses course_id alone, so user_id plays no part in which concepts are attached.
  private void __fetchRelationshipConceptEntityAsComRenmefenDataLocalDownloadsConceptEntityComRenmefenDataLocalDownloadsMaterialEntity_1(
      final LongSparseArray<ArrayList<ConceptMaterials>> _map) {
    // An empty key map produces no query and leaves every list untouched.
    if (_map.isEmpty()) {
      return;
    }
    // Split large key sets into batches that fit SQLite's bind parameter limit
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // The batches reuse the caller's list objects, so each recursive call fills the same lists
      // the caller reads afterward.
      LongSparseArray<ArrayList<ConceptMaterials>> _tmpInnerMap = new LongSparseArray<ArrayList<ConceptMaterials>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipConceptEntityAsComRenmefenDataLocalDownloadsConceptEntityComRenmefenDataLocalDownloadsMaterialEntity_1(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<ConceptMaterials>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // A leftover batch smaller than the limit is fetched once the loop ends, unless the keys
      // divided evenly.
      if(_tmpIndex > 0) {
        __fetchRelationshipConceptEntityAsComRenmefenDataLocalDownloadsConceptEntityComRenmefenDataLocalDownloadsMaterialEntity_1(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Seven explicit columns keep the fixed positions 0 to 6 below valid; one placeholder is
    // appended per course key.
    _stringBuilder.append("SELECT `id`,`concept_id`,`user_id`,`order`,`course_id`,`title`,`has_quiz` FROM `ConceptEntity` WHERE `course_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // The copy flag is true because this cursor is rewound and read twice around the nested
    // material query.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // If course_id is not found among the cursor's columns, nothing is attached and the caller's
      // lists stay empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "course_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed positions follow the SELECT order: id, concept_id, user_id, order, course_id, title,
      // has_quiz.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfConceptId = 1;
      final int _cursorIndexOfUserId = 2;
      final int _cursorIndexOfOrder = 3;
      final int _cursorIndexOfCourseId = 4;
      final int _cursorIndexOfTitle = 5;
      final int _cursorIndexOfHasQuiz = 6;
      // The first pass collects every distinct concept_id with an empty list. The nested call then
      // fills these lists with that concept's materials. Two concept rows sharing a concept_id
      // share one material list.
      final LongSparseArray<ArrayList<MaterialEntity>> _collectionMaterialEntity = new LongSparseArray<ArrayList<MaterialEntity>>();
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        // The material map is keyed on concept_id, not on this table's `id` column, and that is
        // the value MaterialEntity rows carry in conceptId.
        _tmpKey = _cursor.getLong(_cursorIndexOfConceptId);
        ArrayList<MaterialEntity> _tmpMaterialEntityCollection = _collectionMaterialEntity.get(_tmpKey);
        if (_tmpMaterialEntityCollection == null) {
          _tmpMaterialEntityCollection = new ArrayList<MaterialEntity>();
          _collectionMaterialEntity.put(_tmpKey, _tmpMaterialEntityCollection);
        }
      }
      // Rewinding lets the second pass read the same concept rows again after the nested query has
      // run.
      _cursor.moveToPosition(-1);
      // All materials for all concepts in this batch are loaded with one query, or batched
      // queries, rather than one query per concept.
      __fetchRelationshipMaterialEntityAscomRenmefenDataLocalDownloadsMaterialEntity(_collectionMaterialEntity);
      while(_cursor.moveToNext()) {
        final long _tmpKey_1;
        _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
        // The second pass groups concepts by the course_id key column; a row whose course is not
        // in the map is skipped.
        final ArrayList<ConceptMaterials> _tmpRelation = _map.get(_tmpKey_1);
        if (_tmpRelation != null) {
          final ConceptMaterials _item_1;
          final ConceptEntity _tmpConcept;
          // A concept row whose seven columns are all null maps to a null concept, though it still
          // gets a material list.
          if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfConceptId) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfOrder) && _cursor.isNull(_cursorIndexOfCourseId) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfHasQuiz))) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpConceptId;
            _tmpConceptId = _cursor.getInt(_cursorIndexOfConceptId);
            final int _tmpUserId;
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            final int _tmpOrder;
            _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            final int _tmpCourseId;
            _tmpCourseId = _cursor.getInt(_cursorIndexOfCourseId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final boolean _tmpHasQuiz;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfHasQuiz);
            _tmpHasQuiz = _tmp != 0;
            _tmpConcept = new ConceptEntity(_tmpId,_tmpConceptId,_tmpUserId,_tmpOrder,_tmpCourseId,_tmpTitle,_tmpHasQuiz);
          } else {
            _tmpConcept = null;
          }
          final ArrayList<MaterialEntity> _tmpMaterialsCollection;
          final long _tmpKey_2;
          // Reads the same concept_id column used as the key in the first pass, so this lookup
          // finds the list filled by the nested query.
          _tmpKey_2 = _cursor.getLong(_cursorIndexOfConceptId);
          _tmpMaterialsCollection = _collectionMaterialEntity.get(_tmpKey_2);
          // When no list is stored under the key, a new empty list is used, so a concept never
          // carries a null material list.
          if (_tmpMaterialsCollection == null) {
            _item_1 = new ConceptMaterials(_tmpConcept,new ArrayList<MaterialEntity>());
          } else {
            _item_1 = new ConceptMaterials(_tmpConcept,_tmpMaterialsCollection);
          }
          // Appending to the shared list makes the concept appear in the caller's result for its
          // course_id, in cursor order.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      // The cursor is closed even if mapping or the nested query throws.
      _cursor.close();
    }
  }
}
