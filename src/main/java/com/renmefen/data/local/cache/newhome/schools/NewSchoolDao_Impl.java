/*
 * Room-style access to two cache tables, `new_home_schools` and `school_detail`, with each call
 * run through `CoroutinesRoom.execute` and finishing through the passed `Continuation`. Writes use
 * insertion adapters whose `INSERT OR REPLACE` statements are bound field by field inside an
 * explicit transaction. Reads acquire a query, map cursor rows into entities, and always close the
 * cursor and release the query afterwards. The learning-paths list is stored as one string column,
 * and one shared converter turns it into a string on write and back into a list on read.
 */
package com.renmefen.data.local.cache.newhome.schools;

import sqlite.SqlStatement;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.renmefen.data.local.cache.newhome.converters.SchoolLearningPathsConverter;
import com.renmefen.data.local.cache.newhome.schools.detail.DetailSchoolLearningPathsEntity;
import com.renmefen.data.local.cache.newhome.schools.detail.SchoolDetailEntity;

import result.VoidResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

public final class NewSchoolDao_Impl implements NewSchoolDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<NewSchoolEntity> __insertionAdapterOfNewSchoolEntity;

  /**
   * One instance serves both the detail binder and `getSchoolDetail`, so stored learning paths are
   * always written and read back through the same `toDatabaseValue`/`toCustomValue` pair.
   */
  private final SchoolLearningPathsConverter __schoolLearningPathsConverter = new SchoolLearningPathsConverter();

  private final EntityInsertionAdapter<SchoolDetailEntity> __insertionAdapterOfSchoolDetailEntity;

  /**
   * Both adapters are built once here against the given database and reused by every insert call.
   */
  public NewSchoolDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNewSchoolEntity = new EntityInsertionAdapter<NewSchoolEntity>(__db) {
      @Override
      public String createQuery() {
        // `OR REPLACE` makes a new row that conflicts on a unique or primary key replace the old
        // row instead of failing. The seven placeholders are filled by position, so this column
        // order must match the indexes used in `bind`.
        return "INSERT OR REPLACE INTO `new_home_schools` (`school_id`,`category_id`,`title`,`rank`,`slug`,`school_title_color`,`badge`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SqlStatement statement, NewSchoolEntity value) {
        // Integer fields are bound with `bindLong`, and each nullable string field binds SQL NULL
        // instead of a string when it is null.
        statement.bindLong(1, value.getSchoolId());
        statement.bindLong(2, value.getCategoryId());
        if (value.getTitle() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getTitle());
        }
        statement.bindLong(4, value.getRank());
        if (value.getSlug() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getSlug());
        }
        if (value.getSchoolTitleColor() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getSchoolTitleColor());
        }
        if (value.getBadge() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getBadge());
        }
      }
    };
    this.__insertionAdapterOfSchoolDetailEntity = new EntityInsertionAdapter<SchoolDetailEntity>(__db) {
      @Override
      public String createQuery() {
        // Same conflict rule as the school list: a detail row that clashes on a key overwrites the
        // stored one, and placeholder order must match the bind indexes below.
        return "INSERT OR REPLACE INTO `school_detail` (`school_id`,`category_id`,`title`,`slug`,`badge`,`description`,`learning_paths`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SqlStatement statement, SchoolDetailEntity value) {
        statement.bindLong(1, value.getSchoolId());
        statement.bindLong(2, value.getCategoryId());
        if (value.getTitle() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getTitle());
        }
        if (value.getSlug() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getSlug());
        }
        if (value.getBadge() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getBadge());
        }
        if (value.getDescription() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getDescription());
        }
        // The learning-paths list is flattened to a single string by the converter, and a null
        // result is stored as NULL.
        final String _tmp = __schoolLearningPathsConverter.toDatabaseValue(value.getLearningPaths());
        if (_tmp == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp);
        }
      }
    };
  }

  @Override
  public Object insert(final List<NewSchoolEntity> newSchool,
      final Continuation<? super VoidResult> continuation) {
    // The `true` flag runs the callable as a transaction. The whole list is inserted inside one
    // begin/end pair, so a failure partway leaves none of the rows committed, and an empty list
    // commits nothing.
    return CoroutinesRoom.execute(__db, true, new Callable<VoidResult>() {
      @Override
      public VoidResult call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfNewSchoolEntity.insert(newSchool);
          // Marking success before `endTransaction` in `finally` is what commits. If an exception
          // skips this line, `endTransaction` rolls back.
          __db.setTransactionSuccessful();
          return VoidResult.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertSchoolAndLearningPaths(final SchoolDetailEntity school,
      final Continuation<? super VoidResult> continuation) {
    // A single detail entity is written in its own transaction, with the same commit-or-rollback
    // pattern as `insert`.
    return CoroutinesRoom.execute(__db, true, new Callable<VoidResult>() {
      @Override
      public VoidResult call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfSchoolDetailEntity.insert(school);
          __db.setTransactionSuccessful();
          return VoidResult.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object getSchools(final Continuation<? super List<NewSchoolEntity>> continuation) {
    final String _sql = "SELECT * FROM new_home_schools";
    // The query is acquired with zero bind arguments and must be released, which the `finally`
    // block does after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // `false` means no transaction is opened for this read. The cancellation signal lets the
    // running query be cancelled along with the coroutine.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<NewSchoolEntity>>() {
      @Override
      public List<NewSchoolEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, so a schema without one of these columns throws here
          // instead of reading the wrong index.
          final int _cursorIndexOfSchoolId = CursorUtil.getColumnIndexOrThrow(_cursor, "school_id");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
          final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
          final int _cursorIndexOfSchoolTitleColor = CursorUtil.getColumnIndexOrThrow(_cursor, "school_title_color");
          final int _cursorIndexOfBadge = CursorUtil.getColumnIndexOrThrow(_cursor, "badge");
          // The list is presized to the row count. An empty table returns an empty list, never
          // null.
          final List<NewSchoolEntity> _result = new ArrayList<NewSchoolEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final NewSchoolEntity _item;
            final int _tmpSchoolId;
            _tmpSchoolId = _cursor.getInt(_cursorIndexOfSchoolId);
            final int _tmpCategoryId;
            _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final int _tmpRank;
            _tmpRank = _cursor.getInt(_cursorIndexOfRank);
            final String _tmpSlug;
            if (_cursor.isNull(_cursorIndexOfSlug)) {
              _tmpSlug = null;
            } else {
              _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
            }
            final String _tmpSchoolTitleColor;
            if (_cursor.isNull(_cursorIndexOfSchoolTitleColor)) {
              _tmpSchoolTitleColor = null;
            } else {
              _tmpSchoolTitleColor = _cursor.getString(_cursorIndexOfSchoolTitleColor);
            }
            final String _tmpBadge;
            if (_cursor.isNull(_cursorIndexOfBadge)) {
              _tmpBadge = null;
            } else {
              _tmpBadge = _cursor.getString(_cursorIndexOfBadge);
            }
            // Constructor argument order follows the entity's parameters, not the column order of
            // the table.
            _item = new NewSchoolEntity(_tmpSchoolId,_tmpCategoryId,_tmpTitle,_tmpRank,_tmpSlug,_tmpSchoolTitleColor,_tmpBadge);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getSchoolDetail(final String schoolId,
      final Continuation<? super SchoolDetailEntity> continuation) {
    // One positional argument: the requested id is compared against `school_id`.
    final String _sql = "SELECT * FROM school_detail  WHERE school_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL. Because `school_id = NULL` is never true in SQL, no row matches and
    // the method yields null.
    if (schoolId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, schoolId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SchoolDetailEntity>() {
      @Override
      public SchoolDetailEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSchoolId = CursorUtil.getColumnIndexOrThrow(_cursor, "school_id");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
          final int _cursorIndexOfBadge = CursorUtil.getColumnIndexOrThrow(_cursor, "badge");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfLearningPaths = CursorUtil.getColumnIndexOrThrow(_cursor, "learning_paths");
          final SchoolDetailEntity _result;
          // Only the first matching row is read. Any further rows are ignored, and no match
          // produces a null result.
          if(_cursor.moveToFirst()) {
            final int _tmpSchoolId;
            _tmpSchoolId = _cursor.getInt(_cursorIndexOfSchoolId);
            final int _tmpCategoryId;
            _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpSlug;
            if (_cursor.isNull(_cursorIndexOfSlug)) {
              _tmpSlug = null;
            } else {
              _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
            }
            final String _tmpBadge;
            if (_cursor.isNull(_cursorIndexOfBadge)) {
              _tmpBadge = null;
            } else {
              _tmpBadge = _cursor.getString(_cursorIndexOfBadge);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfLearningPaths)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfLearningPaths);
            }
            final List<DetailSchoolLearningPathsEntity> _tmpLearningPaths;
            // The raw column string, possibly null, goes to the same converter that produced it on
            // insert, rebuilding the list of learning-path entities.
            _tmpLearningPaths = __schoolLearningPathsConverter.toCustomValue(_tmp);
            _result = new SchoolDetailEntity(_tmpSchoolId,_tmpCategoryId,_tmpTitle,_tmpSlug,_tmpBadge,_tmpDescription,_tmpLearningPaths);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns an empty list, so no converter has to be supplied from outside. The learning-paths
   * converter is created by this class's own field initializer.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
