/*
 * Stores and looks up single MaterialMetadataEntity rows in a Room database, keyed by an integer
 * id. The constructor builds one insertion adapter that maps each of the twelve entity fields to a
 * statement parameter. Both suspending methods hand their work to CoroutinesRoom.execute: insert
 * runs inside a write transaction, and getMaterialMetadata runs a read-only query. The query reads
 * a row back field by field and rebuilds an entity from it. Nullable Boolean fields are kept as
 * integer columns holding 1, 0 or NULL, and are converted in both directions.
 */
package com.renmefen.data.local.cache.materialmetadata;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class MaterialMetadataDao_Impl implements MaterialMetadataDao {

   /**
    * Database shared by the insertion adapter and by both DAO methods; every statement and
    * transaction in this class runs against it.
    */
   private final RoomDatabase __db;

   /**
    * Built once in the constructor and reused for each insert. It owns the INSERT text and the
    * rule that maps an entity's fields to statement parameters.
    */
   private final EntityInsertionAdapter<MaterialMetadataEntity> __insertionAdapterOfMaterialMetadataEntity;
   public MaterialMetadataDao_Impl(final RoomDatabase __db) {
      this.__db = __db;
      this.__insertionAdapterOfMaterialMetadataEntity = new EntityInsertionAdapter<MaterialMetadataEntity>(__db) {
         @Override
         public String createQuery() {
            // The nullif(?, 0) turns an id of 0 into NULL, so for an INTEGER PRIMARY KEY column
            // SQLite chooses the key itself. OR ABORT makes a duplicate id fail the statement
            // instead of overwriting the existing row.
            return "INSERT OR ABORT INTO `MaterialMetadataEntity` (`id`,`totalMaterial`,`actualMaterial`,`nextMaterialUrl`,`nextMaterialName`,`previousMaterialUrl`,`previousMaterialName`,`isFirst`,`isLast`,`nextIsQuiz`,`prevIsQuiz`,`isNextMaterialPaid`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
         }

         // Parameter positions 1 to 12 must follow the column order in createQuery. Each nullable
         // field is bound as NULL when absent, so a column is never left unbound.
         @Override
         public void bind(@NonNull final SupportSQLiteStatement statement,
             @Nullable final MaterialMetadataEntity entity) {
            // The id is read without a null check and bound as a number. A value of 0 reaches the
            // nullif in the SQL and is stored as NULL there.
            statement.bindLong(1, entity.getId());
            if (entity.getTotalMaterial() == null) {
               statement.bindNull(2);
            } else {
               statement.bindLong(2, entity.getTotalMaterial());
            }
            if (entity.getActualMaterial() == null) {
               statement.bindNull(3);
            } else {
               statement.bindLong(3, entity.getActualMaterial());
            }
            if (entity.getNextMaterialUrl() == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, entity.getNextMaterialUrl());
            }
            if (entity.getNextMaterialName() == null) {
               statement.bindNull(5);
            } else {
               statement.bindString(5, entity.getNextMaterialName());
            }
            if (entity.getPreviousMaterialUrl() == null) {
               statement.bindNull(6);
            } else {
               statement.bindString(6, entity.getPreviousMaterialUrl());
            }
            if (entity.getPreviousMaterialName() == null) {
               statement.bindNull(7);
            } else {
               statement.bindString(7, entity.getPreviousMaterialName());
            }
            // Boolean fields have no column type of their own, so they go through an Integer: true
            // becomes 1, false becomes 0, and null stays null. For example, isFirst = false binds
            // 0 at position 8.
            final Integer _tmp;
            if (entity.isFirst() == null) {
               _tmp = null;
            } else {
               _tmp = entity.isFirst() ? 1 : 0;
            }
            if (_tmp == null) {
               statement.bindNull(8);
            } else {
               statement.bindLong(8, _tmp);
            }
            final Integer _tmp_1;
            if (entity.isLast() == null) {
               _tmp_1 = null;
            } else {
               _tmp_1 = entity.isLast() ? 1 : 0;
            }
            if (_tmp_1 == null) {
               statement.bindNull(9);
            } else {
               statement.bindLong(9, _tmp_1);
            }
            final Integer _tmp_2;
            if (entity.getNextIsQuiz() == null) {
               _tmp_2 = null;
            } else {
               _tmp_2 = entity.getNextIsQuiz() ? 1 : 0;
            }
            if (_tmp_2 == null) {
               statement.bindNull(10);
            } else {
               statement.bindLong(10, _tmp_2);
            }
            final Integer _tmp_3;
            if (entity.getPrevIsQuiz() == null) {
               _tmp_3 = null;
            } else {
               _tmp_3 = entity.getPrevIsQuiz() ? 1 : 0;
            }
            if (_tmp_3 == null) {
               statement.bindNull(11);
            } else {
               statement.bindLong(11, _tmp_3);
            }
            final Integer _tmp_4;
            if (entity.isNextMaterialPaid() == null) {
               _tmp_4 = null;
            } else {
               _tmp_4 = entity.isNextMaterialPaid() ? 1 : 0;
            }
            if (_tmp_4 == null) {
               statement.bindNull(12);
            } else {
               statement.bindLong(12, _tmp_4);
            }
         }
      };
   }

   /**
    * Suspends until the row is written. Passing true to execute runs the callable on Room's
    * transaction context, and Unit is returned once the write commits.
    */
   @Override
   public Object insert(final MaterialMetadataEntity materialMetadata,
       final Continuation<? super Unit> $completion) {
      return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
         @Override
         @NonNull
         public Unit call() throws Exception {
            // The transaction is marked successful only if insert returns normally. If it throws,
            // for example on a duplicate id, endTransaction in the finally block rolls the write
            // back and the exception reaches the caller.
            __db.beginTransaction();
            try {
               __insertionAdapterOfMaterialMetadataEntity.insert(materialMetadata);
               __db.setTransactionSuccessful();
               return Unit.INSTANCE;
            } finally {
              __db.endTransaction();
            }
         }
      }, $completion);
   }

   /**
    * Looks up one row by id and resumes with the rebuilt entity, or with null when no row has that
    * id.
    */
   @Override
   public Object getMaterialMetadata(final int id,
       final Continuation<? super MaterialMetadataEntity> $completion) {
      final String _sql = "SELECT * FROM MaterialMetadataEntity WHERE id = ?";
      // The query is taken from Room's shared pool with room for one argument, so it must be
      // released. That happens in the finally block after the cursor is closed.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
      int _argIndex = 1;
      _statement.bindLong(_argIndex, id);
      // The signal is passed to execute, so cancelling the calling coroutine can cancel the
      // pending read.
      final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
      // Passing false means the read is not wrapped in a transaction. A single SELECT needs none.
      return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<MaterialMetadataEntity>() {
         @Override
         @Nullable
         public MaterialMetadataEntity call() throws Exception {
            final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
            try {
               // Each column position is looked up by name once, before any row is read, so the
               // SELECT * result can come back in any column order.
               final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
               final int _cursorIndexOfTotalMaterial = CursorUtil.getColumnIndexOrThrow(_cursor, "totalMaterial");
               final int _cursorIndexOfActualMaterial = CursorUtil.getColumnIndexOrThrow(_cursor, "actualMaterial");
               final int _cursorIndexOfNextMaterialUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "nextMaterialUrl");
               final int _cursorIndexOfNextMaterialName = CursorUtil.getColumnIndexOrThrow(_cursor, "nextMaterialName");
               final int _cursorIndexOfPreviousMaterialUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "previousMaterialUrl");
               final int _cursorIndexOfPreviousMaterialName = CursorUtil.getColumnIndexOrThrow(_cursor, "previousMaterialName");
               final int _cursorIndexOfIsFirst = CursorUtil.getColumnIndexOrThrow(_cursor, "isFirst");
               final int _cursorIndexOfIsLast = CursorUtil.getColumnIndexOrThrow(_cursor, "isLast");
               final int _cursorIndexOfNextIsQuiz = CursorUtil.getColumnIndexOrThrow(_cursor, "nextIsQuiz");
               final int _cursorIndexOfPrevIsQuiz = CursorUtil.getColumnIndexOrThrow(_cursor, "prevIsQuiz");
               final int _cursorIndexOfIsNextMaterialPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "isNextMaterialPaid");
               final MaterialMetadataEntity _result;
               // Only the first row is read. Because the query filters on id, at most one match is
               // expected, and an empty cursor leads to the null result below.
               if (_cursor.moveToFirst()) {
                  final int _tmpId;
                  // The id is read as a primitive int with no null check, in line with how bind
                  // writes it.
                  _tmpId = _cursor.getInt(_cursorIndexOfId);
                  final Integer _tmpTotalMaterial;
                  // Every nullable column is checked with isNull before it is read. This is needed
                  // because getInt would give 0 for NULL, which could not be told apart from a
                  // stored 0.
                  if (_cursor.isNull(_cursorIndexOfTotalMaterial)) {
                    _tmpTotalMaterial = null;
                  } else {
                    _tmpTotalMaterial = _cursor.getInt(_cursorIndexOfTotalMaterial);
                  }
                  final Integer _tmpActualMaterial;
                  if (_cursor.isNull(_cursorIndexOfActualMaterial)) {
                    _tmpActualMaterial = null;
                  } else {
                    _tmpActualMaterial = _cursor.getInt(_cursorIndexOfActualMaterial);
                  }
                  final String _tmpNextMaterialUrl;
                  if (_cursor.isNull(_cursorIndexOfNextMaterialUrl)) {
                    _tmpNextMaterialUrl = null;
                  } else {
                    _tmpNextMaterialUrl = _cursor.getString(_cursorIndexOfNextMaterialUrl);
                  }
                  final String _tmpNextMaterialName;
                  if (_cursor.isNull(_cursorIndexOfNextMaterialName)) {
                    _tmpNextMaterialName = null;
                  } else {
                    _tmpNextMaterialName = _cursor.getString(_cursorIndexOfNextMaterialName);
                  }
                  final String _tmpPreviousMaterialUrl;
                  if (_cursor.isNull(_cursorIndexOfPreviousMaterialUrl)) {
                    _tmpPreviousMaterialUrl = null;
                  } else {
                    _tmpPreviousMaterialUrl = _cursor.getString(_cursorIndexOfPreviousMaterialUrl);
                  }
                  final String _tmpPreviousMaterialName;
                  if (_cursor.isNull(_cursorIndexOfPreviousMaterialName)) {
                    _tmpPreviousMaterialName = null;
                  } else {
                    _tmpPreviousMaterialName = _cursor.getString(_cursorIndexOfPreviousMaterialName);
                  }
                  // Any non-zero stored integer counts as true. For example, 1 gives true, 0 gives
                  // false, 2 gives true, and NULL gives null, so values written by bind read back
                  // unchanged.
                  final Boolean _tmpIsFirst;
                  final Integer _tmp;
                  if (_cursor.isNull(_cursorIndexOfIsFirst)) {
                    _tmp = null;
                  } else {
                    _tmp = _cursor.getInt(_cursorIndexOfIsFirst);
                  }
                  if (_tmp == null) {
                    _tmpIsFirst = null;
                  } else {
                    _tmpIsFirst = _tmp != 0;
                  }
                  final Boolean _tmpIsLast;
                  final Integer _tmp_1;
                  if (_cursor.isNull(_cursorIndexOfIsLast)) {
                    _tmp_1 = null;
                  } else {
                    _tmp_1 = _cursor.getInt(_cursorIndexOfIsLast);
                  }
                  if (_tmp_1 == null) {
                    _tmpIsLast = null;
                  } else {
                    _tmpIsLast = _tmp_1 != 0;
                  }
                  final Boolean _tmpNextIsQuiz;
                  final Integer _tmp_2;
                  if (_cursor.isNull(_cursorIndexOfNextIsQuiz)) {
                    _tmp_2 = null;
                  } else {
                    _tmp_2 = _cursor.getInt(_cursorIndexOfNextIsQuiz);
                  }
                  if (_tmp_2 == null) {
                    _tmpNextIsQuiz = null;
                  } else {
                    _tmpNextIsQuiz = _tmp_2 != 0;
                  }
                  final Boolean _tmpPrevIsQuiz;
                  final Integer _tmp_3;
                  if (_cursor.isNull(_cursorIndexOfPrevIsQuiz)) {
                    _tmp_3 = null;
                  } else {
                    _tmp_3 = _cursor.getInt(_cursorIndexOfPrevIsQuiz);
                  }
                  if (_tmp_3 == null) {
                    _tmpPrevIsQuiz = null;
                  } else {
                    _tmpPrevIsQuiz = _tmp_3 != 0;
                  }
                  final Boolean _tmpIsNextMaterialPaid;
                  final Integer _tmp_4;
                  if (_cursor.isNull(_cursorIndexOfIsNextMaterialPaid)) {
                    _tmp_4 = null;
                  } else {
                    _tmp_4 = _cursor.getInt(_cursorIndexOfIsNextMaterialPaid);
                  }
                  if (_tmp_4 == null) {
                    _tmpIsNextMaterialPaid = null;
                  } else {
                    _tmpIsNextMaterialPaid = _tmp_4 != 0;
                  }
                  // The constructor arguments must keep the entity's declared parameter order.
                  // Swapping two same-typed values, such as the two URLs, would compile and
                  // silently mix up the fields.
                  _result = new MaterialMetadataEntity(_tmpId,_tmpTotalMaterial,_tmpActualMaterial,_tmpNextMaterialUrl,_tmpNextMaterialName,_tmpPreviousMaterialUrl,_tmpPreviousMaterialName,_tmpIsFirst,_tmpIsLast,_tmpNextIsQuiz,_tmpPrevIsQuiz,_tmpIsNextMaterialPaid);
               } else {
                 _result = null;
               }
               return _result;
            } finally {
              // Both cleanups run even when reading or mapping throws: the cursor is closed first,
              // and then the pooled query goes back to the pool.
              _cursor.close();
              _statement.release();
            }
         }
      }, $completion);
   }

   /**
    * Returns an empty list, meaning this DAO declares no type converter classes that Room must
    * provide.
    */
   public static List<Class<?>> getRequiredConverters() {
      return Collections.emptyList();
   }
}
