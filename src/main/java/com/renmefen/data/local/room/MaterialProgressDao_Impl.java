/*
 * Saves and loads per-id progress in seconds in the material_progress table. Both calls go through
 * Room's coroutine executor: the save runs inside a transaction, and the lookup is a single query
 * without one.
 */
package com.renmefen.data.local.room;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.renmefen.data.local.entities.material.MaterialProgress;

import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class MaterialProgressDao_Impl implements MaterialProgressDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MaterialProgress> __insertionAdapterOfMaterialProgress;

  public MaterialProgressDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMaterialProgress = new EntityInsertionAdapter<MaterialProgress>(__db) {
      @Override
      public String createQuery() {
        // A row that conflicts on a unique key is replaced, so saving again under that key
        // overwrites the stored progress instead of throwing.
        return "INSERT OR REPLACE INTO `material_progress` (`id`,`progress_in_seconds`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, MaterialProgress value) {
        statement.bindLong(1, value.getId());
        statement.bindLong(2, value.getProgressInSeconds());
      }
    };
  }

  /**
   * If the insert throws, the transaction ends without success and nothing is stored.
   */
  @Override
  public Object insertMaterialProgress(final MaterialProgress materialProgress,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfMaterialProgress.insert(materialProgress);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getMaterialProgressById(int id,
      Continuation<? super MaterialProgress> $completion) {
    final String _sql = "SELECT * FROM material_progress WHERE id= ?";
    // The single id argument is bound before execution and released in the finally block after the
    // cursor is read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // The false argument means no transaction is opened, since this call only reads.
    return CoroutinesRoom.execute(__db, false, new Callable<MaterialProgress>() {
      @Override
      public MaterialProgress call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProgressInSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "progress_in_seconds");
          final MaterialProgress _result;
          // Only the first row is read; when no row matches, the result is null rather than an
          // exception.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            // Both columns are read as int, matching the two int values the MaterialProgress
            // constructor receives.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpProgressInSeconds;
            _tmpProgressInSeconds = _cursor.getInt(_cursorIndexOfProgressInSeconds);
            _result = new MaterialProgress(_tmpId,_tmpProgressInSeconds);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }
}
