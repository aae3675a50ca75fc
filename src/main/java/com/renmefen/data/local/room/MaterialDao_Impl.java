/*
 * Stores and reads cached material URIs, grouped by course id, in a Room database. The constructor
 * prepares one insert adapter per table, and each insert method runs its adapter inside a
 * transaction on Room's coroutine executor. The read loads CachedCourseId rows and collects their
 * course ids as keys in a LongSparseArray. A private helper then fills each key's list with
 * CachedUri rows whose belongToCourseId matches, and the read pairs every course row with its
 * list. The read and the helper share that array, so the lists the helper fills are the very lists
 * placed in the result.
 */
package com.renmefen.data.local.room;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.renmefen.data.local.entities.material.CachedCourseId;
import com.renmefen.data.local.entities.material.CachedMaterialUri;
import com.renmefen.data.local.entities.material.CachedUri;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class MaterialDao_Impl implements MaterialDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CachedUri> __insertionAdapterOfCachedUri;

  private final EntityInsertionAdapter<CachedCourseId> __insertionAdapterOfCachedCourseId;

  public MaterialDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCachedUri = new EntityInsertionAdapter<CachedUri>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE deletes a row that conflicts on a unique key and inserts the new one, so
        // repeating an insert overwrites instead of failing.
        return "INSERT OR REPLACE INTO `CachedUri` (`uri`,`belongToCourseId`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, CachedUri value) {
        // Parameter indexes start at one: index 1 is uri, bound as NULL when the getter returns
        // null, and index 2 is belongToCourseId.
        if (value.getUri() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getUri());
        }
        statement.bindLong(2, value.getBelongToCourseId());
      }
    };
    this.__insertionAdapterOfCachedCourseId = new EntityInsertionAdapter<CachedCourseId>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `CachedCourseId` (`courseId`) VALUES (?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, CachedCourseId value) {
        statement.bindLong(1, value.getCourseId());
      }
    };
  }

  /**
   * Inserts the whole list in one transaction. If any insert throws, setTransactionSuccessful is
   * skipped and endTransaction rolls every row back. The Object return with a Continuation
   * parameter is the Kotlin suspend-function form.
   */
  @Override
  public Object insertCachedMaterialUris(final List<CachedUri> cachedMaterialUri,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfCachedUri.insert(cachedMaterialUri);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertCachedCourseId(final CachedCourseId cachedCourseId,
      Continuation<? super Unit> $completion) {
    // Uses the same single-transaction pattern, for one CachedCourseId.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfCachedCourseId.insert(cachedCourseId);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getCachedMaterialUrisByCourseId(long courseId,
      Continuation<? super List<CachedMaterialUri>> $completion) {
    final String _sql = "SELECT * FROM CachedCourseId WHERE courseId = ?";
    // Built and bound before execution; it is released in the inner finally block once the cursor
    // has been read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, courseId);
    // Runs as a transaction, so the course query and the later CachedUri query see the same data.
    return CoroutinesRoom.execute(__db, true, new Callable<List<CachedMaterialUri>>() {
      @Override
      public List<CachedMaterialUri> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "courseId");
            final LongSparseArray<ArrayList<CachedUri>> _collectionCachedUrisByCourseId = new LongSparseArray<ArrayList<CachedUri>>();
            // First pass: registers an empty list for each distinct course id, and a repeated key
            // keeps its first list.
            while (_cursor.moveToNext()) {
              final long _tmpKey;
              _tmpKey = _cursor.getLong(_cursorIndexOfCourseId);
              if (_collectionCachedUrisByCourseId.get(_tmpKey) == null) {
                _collectionCachedUrisByCourseId.put(_tmpKey, new ArrayList<CachedUri>());
              }
            }
            // Rewinds to before the first row so the second pass starts again at row zero.
            _cursor.moveToPosition(-1);
            // Fills the lists in place. For example, courseId 7 yields key 7, and every CachedUri
            // with belongToCourseId 7 is appended to that key's list.
            __fetchRelationshipCachedUriAscomRenmefenDataLocalEntitiesMaterialCachedUri(_collectionCachedUrisByCourseId);
            final List<CachedMaterialUri> _result = new ArrayList<CachedMaterialUri>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final CachedCourseId _item;
              if (!_cursor.isNull(_cursorIndexOfCourseId)) {
                final long _tmpCourseId;
                _tmpCourseId = _cursor.getLong(_cursorIndexOfCourseId);
                _item = new CachedCourseId(_tmpCourseId);
              } else {
                _item = null;
              }
              // Looks the list up again by key, with an empty list as the fallback for a key the
              // map does not hold.
              ArrayList<CachedUri> _tmpCachedUrisCollection = _collectionCachedUrisByCourseId.get(_cursor.getLong(_cursorIndexOfCourseId));
              if (_tmpCachedUrisCollection == null) {
                _tmpCachedUrisCollection = new ArrayList<CachedUri>();
              }
              // The result follows cursor order; when no course row matches, the method returns an
              // empty list, not null.
              final CachedMaterialUri _item_1 = new CachedMaterialUri(_item, _tmpCachedUrisCollection);
              _result.add(_item_1);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Appends CachedUri rows to the lists already in _map, matching each row's belongToCourseId to a
   * key. It returns nothing, and lists whose key has no matching rows stay empty.
   */
  private void __fetchRelationshipCachedUriAscomRenmefenDataLocalEntitiesMaterialCachedUri(
      LongSparseArray<ArrayList<CachedUri>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Too many keys for one query: fetch them in batches of the bind parameter limit.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Each batch reuses the caller's list objects, so rows fetched for a batch land in _map's
      // own lists. With 2,000 keys and a limit of 999, this makes calls for 999, 999 and 2 keys.
      LongSparseArray<ArrayList<CachedUri>> _tmpInnerMap = new LongSparseArray<ArrayList<CachedUri>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipCachedUriAscomRenmefenDataLocalEntitiesMaterialCachedUri(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<CachedUri>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the final partial batch; it is skipped when the key count is an exact multiple of
      // the limit.
      if (_tmpIndex > 0) {
        __fetchRelationshipCachedUriAscomRenmefenDataLocalEntitiesMaterialCachedUri(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `uri`,`belongToCourseId` FROM `CachedUri` WHERE `belongToCourseId` IN (");
    final int _inputSize = _map.size();
    // Adds one placeholder per key, so three keys give IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // Opens no transaction of its own; in the shown code it is only reached from the read's
    // transaction.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "belongToCourseId");
      // Without the key column no row can be matched, so the lists stay as they are.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfUri = CursorUtil.getColumnIndex(_cursor, "uri");
      final int _cursorIndexOfBelongToCourseId = CursorUtil.getColumnIndex(_cursor, "belongToCourseId");
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Rows whose key is not in _map are ignored.
        final ArrayList<CachedUri> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final CachedUri _item_1;
          final String _tmpUri;
          // A missing column gives null for uri and 0 for belongToCourseId instead of an error.
          if (_cursorIndexOfUri == -1) {
            _tmpUri = null;
          } else {
            _tmpUri = _cursor.getString(_cursorIndexOfUri);
          }
          final long _tmpBelongToCourseId;
          if (_cursorIndexOfBelongToCourseId == -1) {
            _tmpBelongToCourseId = 0;
          } else {
            _tmpBelongToCourseId = _cursor.getLong(_cursorIndexOfBelongToCourseId);
          }
          _item_1 = new CachedUri(_tmpUri,_tmpBelongToCourseId);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
