/*
 * Stores and reads one learning-path detail row in the table user_learning_path_detail through
 * Room. The constructor builds an insertion adapter whose bind step maps each entity field to one
 * of fourteen positional parameters. Null fields become SQL NULL, the boolean becomes 0 or 1, and
 * the step and teacher lists become strings through the two converters. The insert runs inside an
 * explicit transaction as a suspending call. The read binds an id, maps the first matching row
 * back through the same converters and returns null when nothing matches, so both converters must
 * parse back exactly the strings they write.
 */
package com.renmefen.data.local.cache.learningpath.user;

import sqlite.SqlStatement;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.renmefen.data.local.cache.UserLearningPathStepsEntityTypeConverter;
import com.renmefen.data.local.cache.UserTeacherEntityListTypeConverter;
import com.renmefen.data.local.cache.teacher.TeacherEntity;

import core.UnitValue;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

public final class UserLearningPathDetailDao_Impl implements UserLearningPathDetailDao {
   /**
    * Database handle shared by the insertion adapter, the insert transaction and the read query.
    */
   private final RoomDatabase __db;
   /**
    * Built once in the constructor and reused for every insert.
    */
   private final EntityInsertionAdapter<UserLearningPathDetailEntity> __insertionAdapterOfUserLearningPathDetailEntity;
   /**
    * Converter instances live as long as the DAO: toDatabaseValue is used when binding and
    * toCustomValue when reading, so both directions share one instance.
    */
   private final UserLearningPathStepsEntityTypeConverter __userLearningPathStepsEntityTypeConverter = new UserLearningPathStepsEntityTypeConverter();
   private final UserTeacherEntityListTypeConverter __userTeacherEntityListTypeConverter = new UserTeacherEntityListTypeConverter();

   public UserLearningPathDetailDao_Impl(RoomDatabase __db) {
      this.__db = __db;
      // The anonymous adapter reaches the converter fields through the outer instance. Field
      // initialisers run before this constructor body, so the converters exist before bind can be
      // called.
      this.__insertionAdapterOfUserLearningPathDetailEntity = new EntityInsertionAdapter<UserLearningPathDetailEntity>(__db) {
         @Override
         public String createQuery() {
            // The column order here fixes parameter indexes 1 to 14 in bind, so adding a column
            // means changing the list, the placeholders and the indexes together. A row that
            // conflicts on a unique constraint is replaced rather than causing a failure.
            return "INSERT OR REPLACE INTO `user_learning_path_detail` (`id`,`learningPathId`,`learningPathType`,`title`,`description`,`category_id`,`badge_url`,`courses_count`,`progress`,`color`,`landing_url`,`is_school`,`steps`,`teachers`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
         }

         @Override
         public void bind(SqlStatement stmt, UserLearningPathDetailEntity value) {
            // Every nullable field is checked first because unboxing a null Integer for bindLong
            // would throw NullPointerException, so null goes through bindNull instead.
            if (value.getId() == null) {
               stmt.bindNull(1);
            } else {
               stmt.bindLong(1, value.getId().longValue());
            }

            if (value.getLearningPathId() == null) {
               stmt.bindNull(2);
            } else {
               stmt.bindLong(2, value.getLearningPathId().longValue());
            }

            if (value.getLearningPathType() == null) {
               stmt.bindNull(3);
            } else {
               stmt.bindString(3, value.getLearningPathType());
            }

            if (value.getTitle() == null) {
               stmt.bindNull(4);
            } else {
               stmt.bindString(4, value.getTitle());
            }

            if (value.getDescription() == null) {
               stmt.bindNull(5);
            } else {
               stmt.bindString(5, value.getDescription());
            }

            if (value.getCategoryId() == null) {
               stmt.bindNull(6);
            } else {
               stmt.bindLong(6, value.getCategoryId().longValue());
            }

            if (value.getBadgeUrl() == null) {
               stmt.bindNull(7);
            } else {
               stmt.bindString(7, value.getBadgeUrl());
            }

            if (value.getCoursesCount() == null) {
               stmt.bindNull(8);
            } else {
               stmt.bindLong(8, value.getCoursesCount().longValue());
            }

            if (value.getProgress() == null) {
               stmt.bindNull(9);
            } else {
               stmt.bindLong(9, value.getProgress().longValue());
            }

            if (value.getColor() == null) {
               stmt.bindNull(10);
            } else {
               stmt.bindString(10, value.getColor());
            }

            if (value.getLandingUrl() == null) {
               stmt.bindNull(11);
            } else {
               stmt.bindString(11, value.getLandingUrl());
            }

            // The Boolean is stored as an integer: true binds 1, false binds 0, and null stays
            // null and binds NULL.
            Integer _tmp;
            if (value.isSchool() == null) {
               _tmp = null;
            } else {
               _tmp = value.isSchool() ? 1 : 0;
            }

            if (_tmp == null) {
               stmt.bindNull(12);
            } else {
               stmt.bindLong(12, _tmp.longValue());
            }

            // The step list is stored as a single string column. When the converter returns null,
            // the column is bound as NULL.
            final String _tmp_1 = UserLearningPathDetailDao_Impl.this.__userLearningPathStepsEntityTypeConverter.toDatabaseValue(value.getSteps());
            if (_tmp_1 == null) {
               stmt.bindNull(13);
            } else {
               stmt.bindString(13, _tmp_1);
            }

            final String _tmp_2 = UserLearningPathDetailDao_Impl.this.__userTeacherEntityListTypeConverter.toDatabaseValue(value.getTeachers());
            if (_tmp_2 == null) {
               stmt.bindNull(14);
            } else {
               stmt.bindString(14, _tmp_2);
            }
         }
      };
   }

   /**
    * No externally supplied converters are required because both converters are created directly
    * as fields.
    */
   public static List<Class<?>> getRequiredConverters() {
      return Collections.emptyList();
   }

   @Override
   public Object insertUserLearningPathDetail(final UserLearningPathDetailEntity userLearningPathCustom,
         Continuation<? super UnitValue> continuation) {
      // The true flag runs the callable in Room's transaction context. The Object return follows
      // the Kotlin suspend convention of returning either the result or a suspension marker.
      return CoroutinesRoom.execute(__db, true, new Callable<UnitValue>() {
         @Override
         public UnitValue call() throws Exception {
            // setTransactionSuccessful is reached only if insert does not throw, and
            // endTransaction in finally then commits. If insert throws, endTransaction rolls back
            // and the exception reaches the calling coroutine.
            __db.beginTransaction();

            try {
               __insertionAdapterOfUserLearningPathDetailEntity.insert(userLearningPathCustom);
               __db.setTransactionSuccessful();
               return UnitValue.INSTANCE;
            } finally {
               __db.endTransaction();
            }

         }
      }, continuation);
   }

   @Override
   public Object getUserLearningPathDetail(int id, Continuation<? super UserLearningPathDetailEntity> continuation) {
      final String _sql = "SELECT * FROM user_learning_path_detail WHERE  id == ?";
      // The statement is taken from a pool sized for one argument and must be released, which
      // happens in the finally block below.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);

      int _argIndex = 1;
      _statement.bindLong(_argIndex, (long) id);
      // The signal lets cancelling the calling coroutine abort the running query.
      CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
      // The false flag means the read runs without a transaction.
      return CoroutinesRoom.execute(__db, false, _cancellationSignal,
            new Callable<UserLearningPathDetailEntity>() {
               @Override
               public UserLearningPathDetailEntity call() throws Exception {
                  Cursor _cursor = DBUtil.query(__db, _statement, false, null);

                  try {
                     // Column indexes are looked up by name once, before rows are read.
                     // getColumnIndexOrThrow throws if a column is missing, so a renamed column
                     // fails here instead of reading the wrong data.
                     final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                     final int _cursorIndexOfLearningPathId = CursorUtil.getColumnIndexOrThrow(_cursor,
                           "learningPathId");
                     final int _cursorIndexOfLearningPathType = CursorUtil.getColumnIndexOrThrow(_cursor,
                           "learningPathType");
                     final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                     final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                     final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
                     final int _cursorIndexOfBadgeUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "badge_url");
                     final int _cursorIndexOfCoursesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "courses_count");
                     final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
                     final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
                     final int _cursorIndexOfLandingUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "landing_url");
                     final int _cursorIndexOfIsSchool = CursorUtil.getColumnIndexOrThrow(_cursor, "is_school");
                     final int _cursorIndexOfSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "steps");
                     final int _cursorIndexOfTeachers = CursorUtil.getColumnIndexOrThrow(_cursor, "teachers");
                     final UserLearningPathDetailEntity _result;
                     // Only the first row is mapped, and any further rows with the same id are
                     // ignored. An empty cursor gives a null result.
                     if (_cursor.moveToFirst()) {
                        final Integer _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                           _tmpId = null;
                        } else {
                           // The value is read as an int to fill the entity's Integer field.
                           _tmpId = _cursor.getInt(_cursorIndexOfId);
                        }
                        final Integer _tmpLearningPathId;
                        if (_cursor.isNull(_cursorIndexOfLearningPathId)) {
                           _tmpLearningPathId = null;
                        } else {
                           _tmpLearningPathId = _cursor.getInt(_cursorIndexOfLearningPathId);
                        }
                        final String _tmpLearningPathType;
                        if (_cursor.isNull(_cursorIndexOfLearningPathType)) {
                           _tmpLearningPathType = null;
                        } else {
                           _tmpLearningPathType = _cursor.getString(_cursorIndexOfLearningPathType);
                        }
                        final String _tmpTitle;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                           _tmpTitle = null;
                        } else {
                           _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        final String _tmpDescription;
                        if (_cursor.isNull(_cursorIndexOfDescription)) {
                           _tmpDescription = null;
                        } else {
                           _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        }
                        final Integer _tmpCategoryId;
                        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                           _tmpCategoryId = null;
                        } else {
                           _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
                        }
                        final String _tmpBadgeUrl;
                        if (_cursor.isNull(_cursorIndexOfBadgeUrl)) {
                           _tmpBadgeUrl = null;
                        } else {
                           _tmpBadgeUrl = _cursor.getString(_cursorIndexOfBadgeUrl);
                        }
                        final Integer _tmpCoursesCount;
                        if (_cursor.isNull(_cursorIndexOfCoursesCount)) {
                           _tmpCoursesCount = null;
                        } else {
                           _tmpCoursesCount = _cursor.getInt(_cursorIndexOfCoursesCount);
                        }
                        final Integer _tmpProgress;
                        if (_cursor.isNull(_cursorIndexOfProgress)) {
                           _tmpProgress = null;
                        } else {
                           _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
                        }
                        final String _tmpColor;
                        if (_cursor.isNull(_cursorIndexOfColor)) {
                           _tmpColor = null;
                        } else {
                           _tmpColor = _cursor.getString(_cursorIndexOfColor);
                        }
                        final String _tmpLandingUrl;
                        if (_cursor.isNull(_cursorIndexOfLandingUrl)) {
                           _tmpLandingUrl = null;
                        } else {
                           _tmpLandingUrl = _cursor.getString(_cursorIndexOfLandingUrl);
                        }
                        // The stored integer is turned back into a Boolean: 0 gives false, any
                        // other value gives true, and NULL gives null. For example, a stored 1
                        // reads back as true.
                        final Boolean _tmpIsSchool;
                        final Integer _tmp;
                        if (_cursor.isNull(_cursorIndexOfIsSchool)) {
                           _tmp = null;
                        } else {
                           _tmp = _cursor.getInt(_cursorIndexOfIsSchool);
                        }
                        if (_tmp == null) {
                           _tmpIsSchool = null;
                        } else {
                           _tmpIsSchool = _tmp != 0;
                        }
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfSteps)) {
                           _tmp_1 = null;
                        } else {
                           _tmp_1 = _cursor.getString(_cursorIndexOfSteps);
                        }
                        // The converter receives null when the column is NULL. Otherwise it
                        // receives the string written by toDatabaseValue.
                        final List<UserLearningPathStepsEntity> _tmpSteps = __userLearningPathStepsEntityTypeConverter.toCustomValue(_tmp_1);
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfTeachers)) {
                           _tmp_2 = null;
                        } else {
                           _tmp_2 = _cursor.getString(_cursorIndexOfTeachers);
                        }
                        final List<TeacherEntity> _tmpTeachers = __userTeacherEntityListTypeConverter.toCustomValue(_tmp_2);
                        // The argument order must match the entity constructor's parameter order,
                        // because several parameters share the type Integer or String and a swap
                        // would still compile.
                        _result = new UserLearningPathDetailEntity(_tmpId, _tmpLearningPathId, _tmpLearningPathType, _tmpTitle, _tmpDescription, _tmpCategoryId, _tmpBadgeUrl, _tmpCoursesCount, _tmpProgress, _tmpColor, _tmpLandingUrl, _tmpIsSchool, _tmpSteps, _tmpTeachers);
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
}
