/*
 * Keeps a cached list of CurrentLpEntity rows in the new_home_current_lp table of a Room database.
 * Rows are written in bulk with insert-or-replace, cleared with one shared DELETE statement, and
 * read back all at once. replaceCurrentLps runs the interface's default body inside one Room
 * transaction, so the DAO calls it makes through this instance commit or roll back together. The
 * progress field is not stored directly: one ProgressConverters instance turns it into a string
 * when writing and back into a ProgressLpHome when reading.
 */
package com.renmefen.data.local.cache.newhome.currentlp;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.renmefen.data.local.cache.newhome.converters.ProgressConverters;
import com.renmefen.domain.models.home.currentlp.ProgressLpHome;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * This class implements data access object (DAO) Room
 */
@SuppressWarnings(value = "unchecked")
public final class CurrentLpDao_Impl implements CurrentLpDao {

    /**
     * Database that backs every statement, transaction and query in this class.
     */
    private final RoomDatabase __db;

    /**
     * Reused for every insert call. It holds the INSERT OR REPLACE text and the mapping of each
     * entity's fields to parameters.
     */
    private final EntityInsertionAdapter<CurrentLpEntity> __insertionAdapterOfCurrentLpEntity;

    /**
     * Compiled DELETE statement reused across deleteAll calls. Each use must acquire it and later
     * release it, so that concurrent callers do not share it at the same moment.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    /**
     * One converter instance serves both bind and getCurrentLP, so a progress value written as a
     * string is read back by the same conversion rules.
     */
    private final ProgressConverters __progressConverters = new ProgressConverters();

    public CurrentLpDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfCurrentLpEntity = new EntityInsertionAdapter<CurrentLpEntity>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `new_home_current_lp` (`id`,`learningPathId`,`type`,`courses`,`categoryId`,`badgeUrl`,`title`,`progress`) VALUES (?,?,?,?,?,?,?,?)";
            }

            // Binds fields in the same order as the column list in createQuery. Boxed numbers and
            // strings that are null become NULL parameters.
            @Override
            @SuppressWarnings(value = "unchecked")
            public void bind(@NonNull final SupportSQLiteStatement statement,
                             @Nullable final CurrentLpEntity entity) {
                statement.bindLong(1, entity.getId());
                if (entity.getLearningPathId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, entity.getLearningPathId());
                }
                if (entity.getType() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getType());
                }
                if (entity.getCourses() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getCourses());
                }
                if (entity.getCategoryId() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, entity.getCategoryId());
                }
                if (entity.getBadgeUrl() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getBadgeUrl());
                }
                if (entity.getTitle() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getTitle());
                }
                // Progress is turned into text by the shared converter. If the converter returns
                // null, a NULL is bound instead of a string.
                final String _tmp = __progressConverters.toDatabaseValue(entity.getProgress());
                if (_tmp == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, _tmp);
                }
            }
        };
        // Its query text deletes every row and takes no parameters, which allows the one compiled
        // statement to be reused on each call.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM new_home_current_lp";
                return _query;
            }
        };
    }

    /**
     * All entities in the list are written inside one transaction. If any insert throws, none of
     * the list is saved, and an empty list commits without writing anything.
     */
    @Override
    public Object insert(final List<CurrentLpEntity> newMaterials,
                         final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    __insertionAdapterOfCurrentLpEntity.insert(newMaterials);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Empties the table. The work is done on the transaction context because execute is given
     * true.
     */
    @Override
    public Object deleteAll(final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                // The statement is acquired outside the transaction so that the outer finally
                // block releases it even if starting or ending the transaction throws.
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
                try {
                    __db.beginTransaction();
                    try {
                        // The number of deleted rows that this call returns is ignored, and an
                        // empty table is not treated as an error.
                        _stmt.executeUpdateDelete();
                        __db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        __db.endTransaction();
                    }
                } finally {
                    __preparedStmtOfDeleteAll.release(_stmt);
                }
            }
        }, $completion);
    }

    @Override
    public Object replaceCurrentLps(final List<CurrentLpEntity> newMaterials,
                                    final Continuation<? super Unit> $completion) {
        // Runs the interface's default implementation inside a database transaction
        return RoomDatabaseKt.withTransaction(__db, (__cont) -> CurrentLpDao.DefaultImpls.replaceCurrentLps(CurrentLpDao_Impl.this, newMaterials, __cont), $completion);
    }

    /**
     * Reads every row with no filter or ordering, so the list follows whatever order SQLite
     * returns.
     */
    @Override
    public Object getCurrentLP(final Continuation<? super List<CurrentLpEntity>> $completion) {
        final String _sql = "SELECT * FROM new_home_current_lp";
        // A pooled query with zero arguments is used. It is released in the finally block once the
        // cursor has been closed.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CurrentLpEntity>>() {
            @Override
            @NonNull
            public List<CurrentLpEntity> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfLearningPathId = CursorUtil.getColumnIndexOrThrow(_cursor, "learningPathId");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfCourses = CursorUtil.getColumnIndexOrThrow(_cursor, "courses");
                    final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
                    final int _cursorIndexOfBadgeUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "badgeUrl");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
                    // The list is pre-sized to the row count. An empty table gives an empty list,
                    // never null, which matches the @NonNull return.
                    final List<CurrentLpEntity> _result = new ArrayList<CurrentLpEntity>(_cursor.getCount());
                    // The cursor starts before the first row, so moveToNext visits each row
                    // exactly once and stops after the last.
                    while (_cursor.moveToNext()) {
                        final CurrentLpEntity _item;
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final Integer _tmpLearningPathId;
                        if (_cursor.isNull(_cursorIndexOfLearningPathId)) {
                            _tmpLearningPathId = null;
                        } else {
                            _tmpLearningPathId = _cursor.getInt(_cursorIndexOfLearningPathId);
                        }
                        final String _tmpType;
                        if(_cursor.isNull(_cursorIndexOfType)) {
                            _tmpType = null;
                        } else {
                            _tmpType = _cursor.getString(_cursorIndexOfType);
                        }
                        final String _tmpCourses;
                        if (_cursor.isNull(_cursorIndexOfCourses)) {
                            _tmpCourses = null;
                        } else {
                            _tmpCourses = _cursor.getString(_cursorIndexOfCourses);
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
                        final String _tmpTitle;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        final ProgressLpHome _tmpProgress;
                        final String _tmp;
                        // A NULL progress column gives a null string. That null is still passed to
                        // toCustomValue, so the converter decides what an absent progress value
                        // becomes.
                        if (_cursor.isNull(_cursorIndexOfProgress)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfProgress);
                        }
                        _tmpProgress = __progressConverters.toCustomValue(_tmp);
                        // The arguments follow the entity constructor's parameter order. Every
                        // value except the primitive id may be null here.
                        _item = new CurrentLpEntity(_tmpId,_tmpLearningPathId,_tmpType,_tmpCourses,_tmpCategoryId,_tmpBadgeUrl,_tmpTitle,_tmpProgress);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed and the pooled query released even when reading a
                    // column or converting progress throws.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Returns an empty list, so no converter classes are declared for Room to supply. The
     * ProgressConverters instance above is created directly by this class.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
