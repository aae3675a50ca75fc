/*
 * Implements MaterialEntityDao over a Room database. It maps MaterialEntity objects to rows of the
 * MaterialEntity table and back, and attaches MaterialSubtitleEntity rows to them by material_id.
 * The constructor builds one insertion adapter, one deletion adapter, one update adapter and two
 * shared statements, all tied to the same RoomDatabase, and the methods reuse them rather than
 * compiling SQL on each call. Suspending methods return Object, take a Continuation and hand a
 * Callable to CoroutinesRoom.execute. The two delete overloads and deleteAll block the calling
 * thread, and one query returns a Flow that re-runs when the table changes. Readers look up column
 * indices by name, rebuild each entity field by field, and give back their pooled query in a
 * finally block.
 */
package com.renmefen.data.local.downloads;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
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
 * Every field is final and set once in the constructor. Per-call state such as bound queries,
 * cursors and open transactions lives only inside each method, so one method call cannot leave
 * state behind for the next.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MaterialEntityDao_Impl implements MaterialEntityDao {
  // The database that every adapter and statement below is created against. Each transaction begun
  // on it here is paired with endTransaction in a finally block, so an exception still closes the
  // transaction and rolls it back.
  private final RoomDatabase __db;

  // Writes with INSERT OR REPLACE, so inserting an entity whose id is already stored overwrites
  // that row instead of failing on the key.
  private final EntityInsertionAdapter<MaterialEntity> __insertionAdapterOfMaterialEntity;

  // Matches rows on the id column only. The other fields of the entity passed in play no part in
  // choosing the row to delete.
  private final EntityDeletionOrUpdateAdapter<MaterialEntity> __deletionAdapterOfMaterialEntity;

  // Rewrites all 31 columns of the row whose id equals the entity's id. That id is bound twice,
  // once in the SET list and once in the WHERE clause.
  private final EntityDeletionOrUpdateAdapter<MaterialEntity> __updateAdapterOfMaterialEntity;

  // A single compiled UPDATE of downloadStatus and downloadPath, reused across calls. Each use
  // must acquire it before binding and release it after executing, and
  // updateMaterialDownloadFields does both.
  private final SharedSQLiteStatement __preparedStmtOfUpdateMaterialDownloadFields;

  // A reusable statement that empties the whole table. It is used only by deleteAll.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Only builds the adapter and statement holders; the constructor itself runs no SQL, so creating
  // the DAO touches no table.
  public MaterialEntityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // This anonymous subclass supplies the INSERT text and the per-entity binding. insertMaterials
    // calls it once for each element of its array.
    this.__insertionAdapterOfMaterialEntity = new EntityInsertionAdapter<MaterialEntity>(__db) {
      @NonNull
      @Override
      public String createQuery() {
        // The 31 column names must stay in the same order as bind positions 1 to 31 below.
        // nullif(?, 0) turns an id of 0 into NULL: an entity built with id 0 gets NULL in the id
        // column, while id 15 is written as 15 and, under OR REPLACE, replaces any stored row 15.
        return "INSERT OR REPLACE INTO `MaterialEntity` (`id`,`material_id`,`user_id`,`conceptId`,`name`,`duration`,`course_id`,`uploading`,`thumbnail`,`seen`,`isPublic`,`content`,`material_type`,`audio_url`,`audio_mp3_url`,`mediastream_video`,`platzivod_video`,`progressive_video`,`vertical_video_mediastream`,`vertical_video_platzivod`,`vertical_video_progressive`,`youtube_video`,`has_subtitles`,`material_url`,`downloadStatus`,`progress`,`downloadPath`,`downloadAt`,`order`,`uuid_work`,`migrated_material`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binding is positional, and positions count from 1, not 0. A missed or shifted position
      // would put a value in the wrong column without any error.
      @Override
      public void bind(SupportSQLiteStatement stmt, MaterialEntity value) {
        // Position 1 is id, 2 is material_id, 3 is user_id and 4 is conceptId. These int fields
        // are bound directly and can never be null.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getMaterialId());
        stmt.bindLong(3, value.getUserId());
        stmt.bindLong(4, value.getConceptId());
        // A nullable text field is bound with bindNull when absent, so the column holds SQL NULL
        // rather than the text "null". The readers turn that NULL back into a null field.
        if (value.getName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName());
        }
        // Duration and course_id go to positions 6 and 7 as plain ints. No range check is applied,
        // so negative values are stored as given.
        stmt.bindLong(6, value.getDuration());
        stmt.bindLong(7, value.getCourseId());
        final int _tmp;
        // Booleans are stored as integers, true as 1 and false as 0. The readers map any non-zero
        // value back to true.
        _tmp = value.getUploading() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        if (value.getThumbnail() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getThumbnail());
        }
        // Position 10 takes the seen flag and position 11 the public flag, both converted to 1 or
        // 0 in the same way as uploading.
        final int _tmp_1;
        _tmp_1 = value.getSeen() ? 1 : 0;
        stmt.bindLong(10, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isPublic() ? 1 : 0;
        stmt.bindLong(11, _tmp_2);
        if (value.getContent() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getContent());
        }
        if (value.getMaterialType() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getMaterialType());
        }
        if (value.getAudioUrl() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getAudioUrl());
        }
        if (value.getAudioMp3Url() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getAudioMp3Url());
        }
        // Positions 16 to 22 hold the seven video URL columns, in the order listed in createQuery.
        // Swapping two getters here would store one URL in another's column, and neither the
        // database nor the readers would detect it.
        if (value.getMediastreamVideo() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getMediastreamVideo());
        }
        if (value.getPlatzivodVideo() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getPlatzivodVideo());
        }
        if (value.getProgressiveVideo() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getProgressiveVideo());
        }
        if (value.getVerticalVideoMediastream() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getVerticalVideoMediastream());
        }
        if (value.getVerticalVideoPlatzivod() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getVerticalVideoPlatzivod());
        }
        if (value.getVerticalVideosProgressive() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getVerticalVideosProgressive());
        }
        if (value.getYoutubeVideo() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getYoutubeVideo());
        }
        final int _tmp_3;
        _tmp_3 = value.getHasSubtitles() ? 1 : 0;
        stmt.bindLong(23, _tmp_3);
        // Position 24 takes the material URL and may be NULL. It sits between the subtitle flag
        // and the download fields, matching the column list.
        if (value.getMaterialUrl() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getMaterialUrl());
        }
        // downloadStatus and progress are stored unchanged as ints. Which numbers they take is
        // decided by the callers, and this adapter does not check them.
        stmt.bindLong(25, value.getDownloadStatus());
        stmt.bindLong(26, value.getProgress());
        if (value.getDownloadPath() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getDownloadPath());
        }
        // downloadAt is stored as text, not as a number, so any ordering or comparison on it in
        // SQL would compare strings.
        if (value.getDownloadAt() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getDownloadAt());
        }
        // The order column gets a plain int. getMaterialsByConcept and
        // getObservableMaterialChanges sort on this column.
        stmt.bindLong(29, value.getOrder());
        if (value.getUuid() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getUuid());
        }
        final int _tmp_4;
        // Position 31 is the last placeholder. The migrated flag is stored as 1 or 0 like the
        // other booleans.
        _tmp_4 = value.isMigrated() ? 1 : 0;
        stmt.bindLong(31, _tmp_4);
      }
    };
    // Deletion adapter, shared by both delete overloads. Its handleMultiple runs the statement
    // once per entity.
    this.__deletionAdapterOfMaterialEntity = new EntityDeletionOrUpdateAdapter<MaterialEntity>(__db) {
      @NonNull
      @Override
      public String createQuery() {
        // Only the primary id is matched. An entity whose id no longer exists deletes nothing and
        // raises no error.
        return "DELETE FROM `MaterialEntity` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MaterialEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // Update adapter, used by updateMaterials. It shares the binding layout of the insertion
    // adapter but adds the WHERE id at the end.
    this.__updateAdapterOfMaterialEntity = new EntityDeletionOrUpdateAdapter<MaterialEntity>(__db) {
      @NonNull
      @Override
      public String createQuery() {
        // UPDATE OR ABORT stops this statement on a constraint violation, such as changing a row
        // to an id already taken. The exception reaches the caller's transaction, which then ends
        // without being marked successful and is rolled back. The SET list uses positions 1 to 31
        // and the WHERE id uses 32.
        return "UPDATE OR ABORT `MaterialEntity` SET `id` = ?,`material_id` = ?,`user_id` = ?,`conceptId` = ?,`name` = ?,`duration` = ?,`course_id` = ?,`uploading` = ?,`thumbnail` = ?,`seen` = ?,`isPublic` = ?,`content` = ?,`material_type` = ?,`audio_url` = ?,`audio_mp3_url` = ?,`mediastream_video` = ?,`platzivod_video` = ?,`progressive_video` = ?,`vertical_video_mediastream` = ?,`vertical_video_platzivod` = ?,`vertical_video_progressive` = ?,`youtube_video` = ?,`has_subtitles` = ?,`material_url` = ?,`downloadStatus` = ?,`progress` = ?,`downloadPath` = ?,`downloadAt` = ?,`order` = ?,`uuid_work` = ?,`migrated_material` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MaterialEntity value) {
        // Setting id from the entity's own id leaves the key unchanged. The row being updated is
        // the one chosen by the id bound again at position 32.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getMaterialId());
        stmt.bindLong(3, value.getUserId());
        stmt.bindLong(4, value.getConceptId());
        if (value.getName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName());
        }
        stmt.bindLong(6, value.getDuration());
        stmt.bindLong(7, value.getCourseId());
        // Boolean conversion as in the insertion adapter: 1 for true and 0 for false. Both
        // adapters must agree so that an inserted row and an updated row read back the same way.
        final int _tmp;
        _tmp = value.getUploading() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        if (value.getThumbnail() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getThumbnail());
        }
        final int _tmp_1;
        _tmp_1 = value.getSeen() ? 1 : 0;
        stmt.bindLong(10, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isPublic() ? 1 : 0;
        stmt.bindLong(11, _tmp_2);
        if (value.getContent() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getContent());
        }
        if (value.getMaterialType() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getMaterialType());
        }
        if (value.getAudioUrl() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getAudioUrl());
        }
        if (value.getAudioMp3Url() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getAudioMp3Url());
        }
        if (value.getMediastreamVideo() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getMediastreamVideo());
        }
        if (value.getPlatzivodVideo() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getPlatzivodVideo());
        }
        if (value.getProgressiveVideo() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getProgressiveVideo());
        }
        if (value.getVerticalVideoMediastream() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getVerticalVideoMediastream());
        }
        if (value.getVerticalVideoPlatzivod() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getVerticalVideoPlatzivod());
        }
        if (value.getVerticalVideosProgressive() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getVerticalVideosProgressive());
        }
        if (value.getYoutubeVideo() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getYoutubeVideo());
        }
        final int _tmp_3;
        _tmp_3 = value.getHasSubtitles() ? 1 : 0;
        stmt.bindLong(23, _tmp_3);
        if (value.getMaterialUrl() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getMaterialUrl());
        }
        stmt.bindLong(25, value.getDownloadStatus());
        stmt.bindLong(26, value.getProgress());
        if (value.getDownloadPath() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getDownloadPath());
        }
        if (value.getDownloadAt() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getDownloadAt());
        }
        stmt.bindLong(29, value.getOrder());
        if (value.getUuid() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getUuid());
        }
        final int _tmp_4;
        _tmp_4 = value.isMigrated() ? 1 : 0;
        stmt.bindLong(31, _tmp_4);
        // The WHERE clause reuses the same id. An entity whose id is not stored updates zero rows,
        // and no error is raised.
        stmt.bindLong(32, value.getId());
      }
    };
    // Holds the partial download UPDATE. Its SQL has four placeholders that
    // updateMaterialDownloadFields fills by position.
    this.__preparedStmtOfUpdateMaterialDownloadFields = new SharedSQLiteStatement(__db) {
      @NonNull
      @Override
      public String createQuery() {
        // Rows are matched by material_id and user_id, not by primary id, so every row sharing
        // that pair is changed. SQLite compares table names without regard to case, so
        // materialEntity names the same table as MaterialEntity.
        final String _query = "UPDATE materialEntity SET downloadStatus = ?, downloadPath = ? WHERE material_id = ? AND user_id=?";
        return _query;
      }
    };
    // Holds the table-wide DELETE used by deleteAll.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @NonNull
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row is removed whatever its user_id.
        final String _query = "DELETE  FROM MaterialEntity";
        return _query;
      }
    };
  }

  // Suspending insert of a whole array. Passing true to CoroutinesRoom.execute asks Room to run
  // the Callable in its transaction context, and the Callable also opens its own transaction, so
  // all elements are written together. If any single insert throws, setTransactionSuccessful is
  // skipped and endTransaction rolls back the whole batch.
  @Override
  public Object insertMaterials(final MaterialEntity[] material,
      final Continuation<? super Unit> continuation) {
    // The Continuation is handed straight to Room, which resumes it with the Callable's result or
    // with the exception the Callable threw.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The transaction is begun on Room's worker thread, inside the Callable, not on the thread
        // that called insertMaterials.
        __db.beginTransaction();
        try {
          // Each array element is inserted in turn with the shared INSERT OR REPLACE statement. An
          // empty array writes nothing but still commits an empty transaction.
          __insertionAdapterOfMaterialEntity.insert(material);
          // Marked successful only after every element is written. An exception thrown before this
          // point leaves it unset, so no partial batch is kept.
          __db.setTransactionSuccessful();
          // Unit.INSTANCE is the Kotlin unit value that the suspending interface expects as the
          // result of a call that returns nothing.
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Blocking delete of the given entities on the calling thread, inside one transaction, so either
  // all matching rows are removed or none are.
  @Override
  public void delete(final MaterialEntity... material) {
    // Through Room, this throws when the call comes from a thread that carries a suspending
    // transaction's context without being inside that transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the DELETE once per element. The count of deleted rows it returns is
      // not used, so the caller cannot tell whether any id matched.
      __deletionAdapterOfMaterialEntity.handleMultiple(material);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same as the array overload but takes a List. An empty list runs no statement and commits an
  // empty transaction.
  @Override
  public void delete(final List<MaterialEntity> material) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each list element is deleted by its id alone, in list order, within the transaction begun
      // above.
      __deletionAdapterOfMaterialEntity.handleMultiple(material);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Suspending bulk update. Each entity's row is rewritten by id in one transaction, so either
  // every row changes or, if one update aborts, none do.
  @Override
  public Object updateMaterials(final MaterialEntity[] material,
      final Continuation<? super Unit> continuation) {
    // As in insertMaterials, true asks Room for its transaction context, and the Callable opens
    // its own transaction inside it.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Runs the UPDATE once per entity. The total count of changed rows is not returned to
          // the caller.
          __updateAdapterOfMaterialEntity.handleMultiple(material);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Suspending partial update of the two download columns for one material of one user, returning
  // how many rows changed. With materialId 42, userId 7, status 2 and a path, every row with
  // material_id 42 and user_id 7 gets downloadStatus 2 and that path, and the count is returned, 0
  // when nothing matches. Columns such as progress keep their values.
  @Override
  public Object updateMaterialDownloadFields(final int materialId, final int downloadStatus,
      final String downloadPath, final int userId, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // acquire hands out the shared compiled statement. It is given back in the finally block
        // after the transaction ends, so the next caller can reuse it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMaterialDownloadFields.acquire();
        // Bind order follows the placeholders in the SQL: status, then path, then the material_id
        // and user_id filters. The method's parameters come in a different order, so each index is
        // set explicitly.
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, downloadStatus);
        _argIndex = 2;
        // A null downloadPath is stored as SQL NULL, which clears any path written earlier.
        if (downloadPath == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, downloadPath);
        }
        // materialId and userId fill the WHERE placeholders 3 and 4. If they were swapped, the
        // update would target the wrong rows or none at all.
        _argIndex = 3;
        _stmt.bindLong(_argIndex, materialId);
        _argIndex = 4;
        _stmt.bindLong(_argIndex, userId);
        // The values are bound before the transaction begins. Only the execution of the statement
        // runs inside it.
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns the number of rows the UPDATE changed. That int is boxed
          // into the Integer result.
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          // Release comes after endTransaction, inside the same finally block, so the statement is
          // returned even when execution throws.
          __preparedStmtOfUpdateMaterialDownloadFields.release(_stmt);
        }
      }
    }, continuation);
  }

  // Blocking wipe of the whole MaterialEntity table for every user. This statement does not touch
  // the rows of MaterialSubtitleEntity.
  @Override
  public void deleteAll() {
    // The same check as in delete: Room rejects the call from a thread that carries a suspending
    // transaction's context while not being inside that transaction.
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released only after it ends.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The number of removed rows is ignored, so an already empty table completes without any
      // signal.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // The transaction is ended first and the statement released second. Both run even if the
      // delete throws.
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Suspending lookup of one material by material_id and user_id. The query is taken from the pool
  // and bound on the calling thread, then read inside a transaction on Room's worker. It returns
  // null when no row matches and, when several rows match, maps only the first one SQLite returns,
  // since no ORDER BY decides which.
  @Override
  public Object getMaterialById(final int id, final int userId,
      final Continuation<? super MaterialEntity> continuation) {
    // SELECT * returns every column of the table, in table order, so the readers below look each
    // column up by name instead of using fixed positions.
    final String _sql = "SELECT * FROM materialEntity WHERE material_id = ? AND user_id=?";
    // RoomSQLiteQuery.acquire takes a pooled query sized for 2 arguments. It must be released once
    // read, which the inner finally does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    // The signal is given to CoroutinesRoom.execute, which cancels it when the calling coroutine
    // is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // true asks Room to run this read in its transaction context. The Callable then opens its own
    // transaction around the single query.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<MaterialEntity>() {
      @Override
      public MaterialEntity call() throws Exception {
        __db.beginTransaction();
        try {
          // maybeCopy is false because the cursor is read in one forward pass. The null argument
          // means no cancellation signal is passed to the query itself.
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // getColumnIndexOrThrow throws IllegalArgumentException if a named column is missing
            // from the result, so a renamed column fails here before any row is read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfMaterialId = CursorUtil.getColumnIndexOrThrow(_cursor, "material_id");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
            final int _cursorIndexOfConceptId = CursorUtil.getColumnIndexOrThrow(_cursor, "conceptId");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
            final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "course_id");
            final int _cursorIndexOfUploading = CursorUtil.getColumnIndexOrThrow(_cursor, "uploading");
            final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
            final int _cursorIndexOfSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "seen");
            final int _cursorIndexOfIsPublic = CursorUtil.getColumnIndexOrThrow(_cursor, "isPublic");
            final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
            final int _cursorIndexOfMaterialType = CursorUtil.getColumnIndexOrThrow(_cursor, "material_type");
            final int _cursorIndexOfAudioUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_url");
            final int _cursorIndexOfAudioMp3Url = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_mp3_url");
            final int _cursorIndexOfMediastreamVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "mediastream_video");
            final int _cursorIndexOfPlatzivodVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "platzivod_video");
            final int _cursorIndexOfProgressiveVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "progressive_video");
            final int _cursorIndexOfVerticalVideoMediastream = CursorUtil.getColumnIndexOrThrow(_cursor, "vertical_video_mediastream");
            final int _cursorIndexOfVerticalVideoPlatzivod = CursorUtil.getColumnIndexOrThrow(_cursor, "vertical_video_platzivod");
            final int _cursorIndexOfVerticalVideosProgressive = CursorUtil.getColumnIndexOrThrow(_cursor, "vertical_video_progressive");
            final int _cursorIndexOfYoutubeVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "youtube_video");
            final int _cursorIndexOfHasSubtitles = CursorUtil.getColumnIndexOrThrow(_cursor, "has_subtitles");
            final int _cursorIndexOfMaterialUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "material_url");
            final int _cursorIndexOfDownloadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadStatus");
            final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
            final int _cursorIndexOfDownloadPath = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadPath");
            final int _cursorIndexOfDownloadAt = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadAt");
            final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid_work");
            final int _cursorIndexOfMigrated = CursorUtil.getColumnIndexOrThrow(_cursor, "migrated_material");
            final MaterialEntity _result;
            // moveToFirst returns false on an empty result, which leads to the null branch below.
            // Any rows after the first are never read.
            if(_cursor.moveToFirst()) {
              final int _tmpId;
              // Integer columns are read with getInt without a null check. On Android a NULL read
              // this way comes back as 0.
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              final int _tmpMaterialId;
              _tmpMaterialId = _cursor.getInt(_cursorIndexOfMaterialId);
              final int _tmpUserId;
              _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
              final int _tmpConceptId;
              _tmpConceptId = _cursor.getInt(_cursorIndexOfConceptId);
              final String _tmpName;
              // Text columns are checked with isNull first, so a NULL column gives a null field
              // rather than depending on how getString handles NULL.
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
              // Any non-zero stored value counts as true: 1 and 5 both give true, and only 0 gives
              // false.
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
              final String _tmpMediastreamVideo;
              if (_cursor.isNull(_cursorIndexOfMediastreamVideo)) {
                _tmpMediastreamVideo = null;
              } else {
                _tmpMediastreamVideo = _cursor.getString(_cursorIndexOfMediastreamVideo);
              }
              final String _tmpPlatzivodVideo;
              if (_cursor.isNull(_cursorIndexOfPlatzivodVideo)) {
                _tmpPlatzivodVideo = null;
              } else {
                _tmpPlatzivodVideo = _cursor.getString(_cursorIndexOfPlatzivodVideo);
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
              final String _tmpVerticalVideoPlatzivod;
              if (_cursor.isNull(_cursorIndexOfVerticalVideoPlatzivod)) {
                _tmpVerticalVideoPlatzivod = null;
              } else {
                _tmpVerticalVideoPlatzivod = _cursor.getString(_cursorIndexOfVerticalVideoPlatzivod);
              }
              final String _tmpVerticalVideosProgressive;
              if (_cursor.isNull(_cursorIndexOfVerticalVideosProgressive)) {
                _tmpVerticalVideosProgressive = null;
              } else {
                _tmpVerticalVideosProgressive = _cursor.getString(_cursorIndexOfVerticalVideosProgressive);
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
              final String _tmpUuid;
              if (_cursor.isNull(_cursorIndexOfUuid)) {
                _tmpUuid = null;
              } else {
                _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
              }
              final boolean _tmpMigrated;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfMigrated);
              _tmpMigrated = _tmp_4 != 0;
              // The constructor arguments follow the same 31-field order as the insert column
              // list. Adding a column to the entity needs a matching change here, in both
              // adapters, and in every reader below.
              _result = new MaterialEntity(_tmpId,_tmpMaterialId,_tmpUserId,_tmpConceptId,_tmpName,_tmpDuration,_tmpCourseId,_tmpUploading,_tmpThumbnail,_tmpSeen,_tmpIsPublic,_tmpContent,_tmpMaterialType,_tmpAudioUrl,_tmpAudioMp3Url,_tmpMediastreamVideo,_tmpPlatzivodVideo,_tmpProgressiveVideo,_tmpVerticalVideoMediastream,_tmpVerticalVideoPlatzivod,_tmpVerticalVideosProgressive,_tmpYoutubeVideo,_tmpHasSubtitles,_tmpMaterialUrl,_tmpDownloadStatus,_tmpProgress,_tmpDownloadPath,_tmpDownloadAt,_tmpOrder,_tmpUuid,_tmpMigrated);
            } else {
              // No matching row means a null result rather than an exception, so callers must
              // handle null.
              _result = null;
            }
            // The read-only transaction is marked successful so that endTransaction commits
            // instead of rolling back. No data changes either way.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed and the query returned to the pool before the transaction ends,
            // even when reading throws.
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Overload that also filters by course_id. The method takes id, courseId, userId but binds id,
  // userId, courseId, matching the placeholder order material_id, user_id, course_id in the SQL;
  // changing either the SQL or the binds alone would break that match. Otherwise it behaves like
  // the two-argument lookup, returning the first matching row or null.
  @Override
  public Object getMaterialById(final int id, final int courseId, final int userId,
      final Continuation<? super MaterialEntity> continuation) {
    // The three conditions are joined by AND, so a row must match material, user and course to be
    // returned.
    final String _sql = "SELECT * FROM materialEntity WHERE material_id = ? AND user_id=? AND course_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 3;
    // courseId goes to position 3, the course_id placeholder, even though it is the method's
    // second parameter.
    _statement.bindLong(_argIndex, courseId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Runs in Room's transaction context with its own transaction, just like the two-argument
    // lookup.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<MaterialEntity>() {
      @Override
      public MaterialEntity call() throws Exception {
        __db.beginTransaction();
        try {
          // Read once, forward only, so no copy of the cursor is requested.
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfMaterialId = CursorUtil.getColumnIndexOrThrow(_cursor, "material_id");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
            final int _cursorIndexOfConceptId = CursorUtil.getColumnIndexOrThrow(_cursor, "conceptId");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
            final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "course_id");
            final int _cursorIndexOfUploading = CursorUtil.getColumnIndexOrThrow(_cursor, "uploading");
            final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
            final int _cursorIndexOfSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "seen");
            final int _cursorIndexOfIsPublic = CursorUtil.getColumnIndexOrThrow(_cursor, "isPublic");
            final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
            final int _cursorIndexOfMaterialType = CursorUtil.getColumnIndexOrThrow(_cursor, "material_type");
            final int _cursorIndexOfAudioUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_url");
            final int _cursorIndexOfAudioMp3Url = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_mp3_url");
            final int _cursorIndexOfMediastreamVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "mediastream_video");
            final int _cursorIndexOfPlatzivodVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "platzivod_video");
            final int _cursorIndexOfProgressiveVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "progressive_video");
            final int _cursorIndexOfVerticalVideoMediastream = CursorUtil.getColumnIndexOrThrow(_cursor, "vertical_video_mediastream");
            final int _cursorIndexOfVerticalVideoPlatzivod = CursorUtil.getColumnIndexOrThrow(_cursor, "vertical_video_platzivod");
            final int _cursorIndexOfVerticalVideosProgressive = CursorUtil.getColumnIndexOrThrow(_cursor, "vertical_video_progressive");
            final int _cursorIndexOfYoutubeVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "youtube_video");
            final int _cursorIndexOfHasSubtitles = CursorUtil.getColumnIndexOrThrow(_cursor, "has_subtitles");
            final int _cursorIndexOfMaterialUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "material_url");
            final int _cursorIndexOfDownloadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadStatus");
            final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
            final int _cursorIndexOfDownloadPath = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadPath");
            final int _cursorIndexOfDownloadAt = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadAt");
            final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid_work");
            final int _cursorIndexOfMigrated = CursorUtil.getColumnIndexOrThrow(_cursor, "migrated_material");
            final MaterialEntity _result;
            // An empty result gives null. When several rows match, only the first is mapped.
            if(_cursor.moveToFirst()) {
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
              final String _tmpMediastreamVideo;
              if (_cursor.isNull(_cursorIndexOfMediastreamVideo)) {
                _tmpMediastreamVideo = null;
              } else {
                _tmpMediastreamVideo = _cursor.getString(_cursorIndexOfMediastreamVideo);
              }
              final String _tmpPlatzivodVideo;
              if (_cursor.isNull(_cursorIndexOfPlatzivodVideo)) {
                _tmpPlatzivodVideo = null;
              } else {
                _tmpPlatzivodVideo = _cursor.getString(_cursorIndexOfPlatzivodVideo);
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
              final String _tmpVerticalVideoPlatzivod;
              if (_cursor.isNull(_cursorIndexOfVerticalVideoPlatzivod)) {
                _tmpVerticalVideoPlatzivod = null;
              } else {
                _tmpVerticalVideoPlatzivod = _cursor.getString(_cursorIndexOfVerticalVideoPlatzivod);
              }
              final String _tmpVerticalVideosProgressive;
              if (_cursor.isNull(_cursorIndexOfVerticalVideosProgressive)) {
                _tmpVerticalVideosProgressive = null;
              } else {
                _tmpVerticalVideosProgressive = _cursor.getString(_cursorIndexOfVerticalVideosProgressive);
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
              final String _tmpUuid;
              if (_cursor.isNull(_cursorIndexOfUuid)) {
                _tmpUuid = null;
              } else {
                _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
              }
              final boolean _tmpMigrated;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfMigrated);
              _tmpMigrated = _tmp_4 != 0;
              // Builds the entity from the 31 values read above, in the same order as the
              // insertion column list.
              _result = new MaterialEntity(_tmpId,_tmpMaterialId,_tmpUserId,_tmpConceptId,_tmpName,_tmpDuration,_tmpCourseId,_tmpUploading,_tmpThumbnail,_tmpSeen,_tmpIsPublic,_tmpContent,_tmpMaterialType,_tmpAudioUrl,_tmpAudioMp3Url,_tmpMediastreamVideo,_tmpPlatzivodVideo,_tmpProgressiveVideo,_tmpVerticalVideoMediastream,_tmpVerticalVideoPlatzivod,_tmpVerticalVideosProgressive,_tmpYoutubeVideo,_tmpHasSubtitles,_tmpMaterialUrl,_tmpDownloadStatus,_tmpProgress,_tmpDownloadPath,_tmpDownloadAt,_tmpOrder,_tmpUuid,_tmpMigrated);
            } else {
              _result = null;
            }
            // Commits the read-only transaction so endTransaction does not roll it back.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor and the pooled query are released before the outer finally ends the
            // transaction.
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Suspending lookup that returns one material together with its subtitle rows. It makes two
  // passes over one cursor: the first collects each material_id as a key with an empty list, a
  // separate query then fills those lists from MaterialSubtitleEntity, and the second pass maps
  // the first row into MaterialWithSubtitles. Unlike getMaterialById, execute gets false here and
  // the Callable opens no transaction of its own.
  @Override
  public Object getMaterialWithSubtitles(final int id, final int userId,
      final Continuation<? super MaterialWithSubtitles> continuation) {
    final String _sql = "SELECT * FROM materialEntity WHERE material_id = ? AND user_id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means Room does not run this Callable in its transaction context, so the material read
    // and the subtitle query are two separate reads.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<MaterialWithSubtitles>() {
      @Override
      public MaterialWithSubtitles call() throws Exception {
        // maybeCopy is true because the cursor is walked, rewound and walked again with another
        // query run in between. DBUtil may copy it into memory so the second pass reads the same
        // rows.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMaterialId = CursorUtil.getColumnIndexOrThrow(_cursor, "material_id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfConceptId = CursorUtil.getColumnIndexOrThrow(_cursor, "conceptId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "course_id");
          final int _cursorIndexOfUploading = CursorUtil.getColumnIndexOrThrow(_cursor, "uploading");
          final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
          final int _cursorIndexOfSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "seen");
          final int _cursorIndexOfIsPublic = CursorUtil.getColumnIndexOrThrow(_cursor, "isPublic");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfMaterialType = CursorUtil.getColumnIndexOrThrow(_cursor, "material_type");
          final int _cursorIndexOfAudioUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_url");
          final int _cursorIndexOfAudioMp3Url = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_mp3_url");
          final int _cursorIndexOfMediastreamVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "mediastream_video");
          final int _cursorIndexOfPlatzivodVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "platzivod_video");
          final int _cursorIndexOfProgressiveVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "progressive_video");
          final int _cursorIndexOfVerticalVideoMediastream = CursorUtil.getColumnIndexOrThrow(_cursor, "vertical_video_mediastream");
          final int _cursorIndexOfVerticalVideoPlatzivod = CursorUtil.getColumnIndexOrThrow(_cursor, "vertical_video_platzivod");
          final int _cursorIndexOfVerticalVideosProgressive = CursorUtil.getColumnIndexOrThrow(_cursor, "vertical_video_progressive");
          final int _cursorIndexOfYoutubeVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "youtube_video");
          final int _cursorIndexOfHasSubtitles = CursorUtil.getColumnIndexOrThrow(_cursor, "has_subtitles");
          final int _cursorIndexOfMaterialUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "material_url");
          final int _cursorIndexOfDownloadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadStatus");
          final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
          final int _cursorIndexOfDownloadPath = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadPath");
          final int _cursorIndexOfDownloadAt = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadAt");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid_work");
          final int _cursorIndexOfMigrated = CursorUtil.getColumnIndexOrThrow(_cursor, "migrated_material");
          // A LongSparseArray keyed by material_id. Each value list is the one later attached to
          // the result, so the relation fetch fills these same lists in place.
          final LongSparseArray<ArrayList<MaterialSubtitleEntity>> _collectionSubtitles = new LongSparseArray<ArrayList<MaterialSubtitleEntity>>();
          // The first pass only collects keys. Rows sharing a material_id share one list, so the
          // put happens once per distinct id.
          while (_cursor.moveToNext()) {
            final long _tmpKey;
            _tmpKey = _cursor.getLong(_cursorIndexOfMaterialId);
            // The key is read as a long to match LongSparseArray, although the entity holds
            // material_id as an int.
            ArrayList<MaterialSubtitleEntity> _tmpSubtitlesCollection = _collectionSubtitles.get(_tmpKey);
            if (_tmpSubtitlesCollection == null) {
              _tmpSubtitlesCollection = new ArrayList<MaterialSubtitleEntity>();
              _collectionSubtitles.put(_tmpKey, _tmpSubtitlesCollection);
            }
          }
          // Rewinds to before the first row, so the following moveToFirst starts from the
          // beginning again.
          _cursor.moveToPosition(-1);
          // Fills each list with the subtitle rows whose material_id equals its key. Keys without
          // subtitles keep their empty list.
          __fetchRelationshipMaterialSubtitleEntityAscomRenmefenDataLocalDownloadsMaterialSubtitleEntity(_collectionSubtitles);
          final MaterialWithSubtitles _result;
          // Only the first row is mapped. An empty cursor skips the relation mapping and gives a
          // null result.
          if(_cursor.moveToFirst()) {
            final MaterialEntity _tmpMaterial;
            // The entity is built unless every one of the 31 columns is NULL. A row written by the
            // insertion adapter always has non-NULL integer columns, so such a row always yields
            // an entity; the null branch covers only a row where every column is NULL.
            if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfMaterialId) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfConceptId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDuration) && _cursor.isNull(_cursorIndexOfCourseId) && _cursor.isNull(_cursorIndexOfUploading) && _cursor.isNull(_cursorIndexOfThumbnail) && _cursor.isNull(_cursorIndexOfSeen) && _cursor.isNull(_cursorIndexOfIsPublic) && _cursor.isNull(_cursorIndexOfContent) && _cursor.isNull(_cursorIndexOfMaterialType) && _cursor.isNull(_cursorIndexOfAudioUrl) && _cursor.isNull(_cursorIndexOfAudioMp3Url) && _cursor.isNull(_cursorIndexOfMediastreamVideo) && _cursor.isNull(_cursorIndexOfPlatzivodVideo) && _cursor.isNull(_cursorIndexOfProgressiveVideo) && _cursor.isNull(_cursorIndexOfVerticalVideoMediastream) && _cursor.isNull(_cursorIndexOfVerticalVideoPlatzivod) && _cursor.isNull(_cursorIndexOfVerticalVideosProgressive) && _cursor.isNull(_cursorIndexOfYoutubeVideo) && _cursor.isNull(_cursorIndexOfHasSubtitles) && _cursor.isNull(_cursorIndexOfMaterialUrl) && _cursor.isNull(_cursorIndexOfDownloadStatus) && _cursor.isNull(_cursorIndexOfProgress) && _cursor.isNull(_cursorIndexOfDownloadPath) && _cursor.isNull(_cursorIndexOfDownloadAt) && _cursor.isNull(_cursorIndexOfOrder) && _cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfMigrated))) {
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
              final String _tmpMediastreamVideo;
              if (_cursor.isNull(_cursorIndexOfMediastreamVideo)) {
                _tmpMediastreamVideo = null;
              } else {
                _tmpMediastreamVideo = _cursor.getString(_cursorIndexOfMediastreamVideo);
              }
              final String _tmpPlatzivodVideo;
              if (_cursor.isNull(_cursorIndexOfPlatzivodVideo)) {
                _tmpPlatzivodVideo = null;
              } else {
                _tmpPlatzivodVideo = _cursor.getString(_cursorIndexOfPlatzivodVideo);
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
              final String _tmpVerticalVideoPlatzivod;
              if (_cursor.isNull(_cursorIndexOfVerticalVideoPlatzivod)) {
                _tmpVerticalVideoPlatzivod = null;
              } else {
                _tmpVerticalVideoPlatzivod = _cursor.getString(_cursorIndexOfVerticalVideoPlatzivod);
              }
              final String _tmpVerticalVideosProgressive;
              if (_cursor.isNull(_cursorIndexOfVerticalVideosProgressive)) {
                _tmpVerticalVideosProgressive = null;
              } else {
                _tmpVerticalVideosProgressive = _cursor.getString(_cursorIndexOfVerticalVideosProgressive);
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
              final String _tmpUuid;
              if (_cursor.isNull(_cursorIndexOfUuid)) {
                _tmpUuid = null;
              } else {
                _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
              }
              final boolean _tmpMigrated;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfMigrated);
              _tmpMigrated = _tmp_4 != 0;
              _tmpMaterial = new MaterialEntity(_tmpId,_tmpMaterialId,_tmpUserId,_tmpConceptId,_tmpName,_tmpDuration,_tmpCourseId,_tmpUploading,_tmpThumbnail,_tmpSeen,_tmpIsPublic,_tmpContent,_tmpMaterialType,_tmpAudioUrl,_tmpAudioMp3Url,_tmpMediastreamVideo,_tmpPlatzivodVideo,_tmpProgressiveVideo,_tmpVerticalVideoMediastream,_tmpVerticalVideoPlatzivod,_tmpVerticalVideosProgressive,_tmpYoutubeVideo,_tmpHasSubtitles,_tmpMaterialUrl,_tmpDownloadStatus,_tmpProgress,_tmpDownloadPath,_tmpDownloadAt,_tmpOrder,_tmpUuid,_tmpMigrated);
            }  else  {
              _tmpMaterial = null;
            }
            // The subtitle list is chosen by this row's material_id, independently of whether the
            // entity itself was built.
            final ArrayList<MaterialSubtitleEntity> _tmpSubtitlesCollection_1;
            final long _tmpKey_1;
            // Looks up the list with the same material_id key used in the first pass.
            _tmpKey_1 = _cursor.getLong(_cursorIndexOfMaterialId);
            _tmpSubtitlesCollection_1 = _collectionSubtitles.get(_tmpKey_1);
            // Falls back to a new empty list if the key has no entry, so the subtitles list handed
            // to MaterialWithSubtitles is never null.
            final ArrayList<MaterialSubtitleEntity> _tmpSubtitlesCollection_2 = _tmpSubtitlesCollection_1 != null ? _tmpSubtitlesCollection_1 : new ArrayList<MaterialSubtitleEntity>();
            // The wrapper holds the list object from the map, which is the same object the
            // relation fetch filled in.
            _result = new MaterialWithSubtitles(_tmpMaterial,_tmpSubtitlesCollection_2);
          } else {
            // With no row, the whole result is null, not a wrapper holding a null material.
            _result = null;
          }
          // There is no setTransactionSuccessful here because this method opens no transaction.
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Suspending list of every material of one concept for one user, sorted by the order column
  // ascending; rows with equal order come back in whatever order SQLite picks. It returns an empty
  // list, not null, when nothing matches, and reads the cursor in one forward pass without a
  // transaction.
  @Override
  public Object getMaterialsByConcept(final int conceptId, final int userId,
      final Continuation<? super List<MaterialEntity>> continuation) {
    // order is backquoted because it is an SQL keyword. Without the quotes, ORDER BY order would
    // not parse.
    final String _sql = "SELECT * FROM materialEntity WHERE conceptId = ? AND user_id =? ORDER BY `order` ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, conceptId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means no transaction context, since this is a single read with no second query to keep
    // consistent with it.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MaterialEntity>>() {
      @Override
      public List<MaterialEntity> call() throws Exception {
        // One forward pass, so the cursor is not copied.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMaterialId = CursorUtil.getColumnIndexOrThrow(_cursor, "material_id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfConceptId = CursorUtil.getColumnIndexOrThrow(_cursor, "conceptId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "course_id");
          final int _cursorIndexOfUploading = CursorUtil.getColumnIndexOrThrow(_cursor, "uploading");
          final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
          final int _cursorIndexOfSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "seen");
          final int _cursorIndexOfIsPublic = CursorUtil.getColumnIndexOrThrow(_cursor, "isPublic");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfMaterialType = CursorUtil.getColumnIndexOrThrow(_cursor, "material_type");
          final int _cursorIndexOfAudioUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_url");
          final int _cursorIndexOfAudioMp3Url = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_mp3_url");
          final int _cursorIndexOfMediastreamVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "mediastream_video");
          final int _cursorIndexOfPlatzivodVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "platzivod_video");
          final int _cursorIndexOfProgressiveVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "progressive_video");
          final int _cursorIndexOfVerticalVideoMediastream = CursorUtil.getColumnIndexOrThrow(_cursor, "vertical_video_mediastream");
          final int _cursorIndexOfVerticalVideoPlatzivod = CursorUtil.getColumnIndexOrThrow(_cursor, "vertical_video_platzivod");
          final int _cursorIndexOfVerticalVideosProgressive = CursorUtil.getColumnIndexOrThrow(_cursor, "vertical_video_progressive");
          final int _cursorIndexOfYoutubeVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "youtube_video");
          final int _cursorIndexOfHasSubtitles = CursorUtil.getColumnIndexOrThrow(_cursor, "has_subtitles");
          final int _cursorIndexOfMaterialUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "material_url");
          final int _cursorIndexOfDownloadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadStatus");
          final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
          final int _cursorIndexOfDownloadPath = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadPath");
          final int _cursorIndexOfDownloadAt = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadAt");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid_work");
          final int _cursorIndexOfMigrated = CursorUtil.getColumnIndexOrThrow(_cursor, "migrated_material");
          // The list is presized to the row count. getCount may make the cursor scan all matching
          // rows before the loop starts.
          final List<MaterialEntity> _result = new ArrayList<MaterialEntity>(_cursor.getCount());
          // Each row becomes one new MaterialEntity. The loop ends once moveToNext passes the last
          // row, so zero rows give an empty list.
          while(_cursor.moveToNext()) {
            final MaterialEntity _item;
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
            final String _tmpMediastreamVideo;
            if (_cursor.isNull(_cursorIndexOfMediastreamVideo)) {
              _tmpMediastreamVideo = null;
            } else {
              _tmpMediastreamVideo = _cursor.getString(_cursorIndexOfMediastreamVideo);
            }
            final String _tmpPlatzivodVideo;
            if (_cursor.isNull(_cursorIndexOfPlatzivodVideo)) {
              _tmpPlatzivodVideo = null;
            } else {
              _tmpPlatzivodVideo = _cursor.getString(_cursorIndexOfPlatzivodVideo);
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
            final String _tmpVerticalVideoPlatzivod;
            if (_cursor.isNull(_cursorIndexOfVerticalVideoPlatzivod)) {
              _tmpVerticalVideoPlatzivod = null;
            } else {
              _tmpVerticalVideoPlatzivod = _cursor.getString(_cursorIndexOfVerticalVideoPlatzivod);
            }
            final String _tmpVerticalVideosProgressive;
            if (_cursor.isNull(_cursorIndexOfVerticalVideosProgressive)) {
              _tmpVerticalVideosProgressive = null;
            } else {
              _tmpVerticalVideosProgressive = _cursor.getString(_cursorIndexOfVerticalVideosProgressive);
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
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            final boolean _tmpMigrated;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfMigrated);
            _tmpMigrated = _tmp_4 != 0;
            // Uses the same 31-argument order as every other reader, so all the readers must
            // change together if the entity gains a field.
            _item = new MaterialEntity(_tmpId,_tmpMaterialId,_tmpUserId,_tmpConceptId,_tmpName,_tmpDuration,_tmpCourseId,_tmpUploading,_tmpThumbnail,_tmpSeen,_tmpIsPublic,_tmpContent,_tmpMaterialType,_tmpAudioUrl,_tmpAudioMp3Url,_tmpMediastreamVideo,_tmpPlatzivodVideo,_tmpProgressiveVideo,_tmpVerticalVideoMediastream,_tmpVerticalVideoPlatzivod,_tmpVerticalVideosProgressive,_tmpYoutubeVideo,_tmpHasSubtitles,_tmpMaterialUrl,_tmpDownloadStatus,_tmpProgress,_tmpDownloadPath,_tmpDownloadAt,_tmpOrder,_tmpUuid,_tmpMigrated);
            _result.add(_item);
          }
          // The list keeps the sort order of the query: ascending order, then SQLite's own order
          // for ties.
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Suspending list of every material of a course for a user, with no ORDER BY. The list comes
  // back in whatever order SQLite returns, unlike getObservableMaterialChanges, which filters the
  // same way but sorts by conceptId and then order.
  @Override
  public Object getAllCourseMaterials(final int courseId, final int userId,
      final Continuation<? super List<MaterialEntity>> continuation) {
    // course_id and user_id are the only filters, so materials of every concept in that course are
    // included.
    final String _sql = "SELECT * FROM materialEntity WHERE course_id = ? AND user_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, courseId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // A plain read, with no transaction context and no relation fetch.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MaterialEntity>>() {
      @Override
      public List<MaterialEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMaterialId = CursorUtil.getColumnIndexOrThrow(_cursor, "material_id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfConceptId = CursorUtil.getColumnIndexOrThrow(_cursor, "conceptId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "course_id");
          final int _cursorIndexOfUploading = CursorUtil.getColumnIndexOrThrow(_cursor, "uploading");
          final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
          final int _cursorIndexOfSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "seen");
          final int _cursorIndexOfIsPublic = CursorUtil.getColumnIndexOrThrow(_cursor, "isPublic");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfMaterialType = CursorUtil.getColumnIndexOrThrow(_cursor, "material_type");
          final int _cursorIndexOfAudioUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_url");
          final int _cursorIndexOfAudioMp3Url = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_mp3_url");
          final int _cursorIndexOfMediastreamVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "mediastream_video");
          final int _cursorIndexOfPlatzivodVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "platzivod_video");
          final int _cursorIndexOfProgressiveVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "progressive_video");
          final int _cursorIndexOfVerticalVideoMediastream = CursorUtil.getColumnIndexOrThrow(_cursor, "vertical_video_mediastream");
          final int _cursorIndexOfVerticalVideoPlatzivod = CursorUtil.getColumnIndexOrThrow(_cursor, "vertical_video_platzivod");
          final int _cursorIndexOfVerticalVideosProgressive = CursorUtil.getColumnIndexOrThrow(_cursor, "vertical_video_progressive");
          final int _cursorIndexOfYoutubeVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "youtube_video");
          final int _cursorIndexOfHasSubtitles = CursorUtil.getColumnIndexOrThrow(_cursor, "has_subtitles");
          final int _cursorIndexOfMaterialUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "material_url");
          final int _cursorIndexOfDownloadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadStatus");
          final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
          final int _cursorIndexOfDownloadPath = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadPath");
          final int _cursorIndexOfDownloadAt = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadAt");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid_work");
          final int _cursorIndexOfMigrated = CursorUtil.getColumnIndexOrThrow(_cursor, "migrated_material");
          // Presized to the number of rows the query matched. An empty course for that user gives
          // an empty list.
          final List<MaterialEntity> _result = new ArrayList<MaterialEntity>(_cursor.getCount());
          // Maps each row field by field, exactly as the concept query does.
          while(_cursor.moveToNext()) {
            final MaterialEntity _item;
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
            final String _tmpMediastreamVideo;
            if (_cursor.isNull(_cursorIndexOfMediastreamVideo)) {
              _tmpMediastreamVideo = null;
            } else {
              _tmpMediastreamVideo = _cursor.getString(_cursorIndexOfMediastreamVideo);
            }
            final String _tmpPlatzivodVideo;
            if (_cursor.isNull(_cursorIndexOfPlatzivodVideo)) {
              _tmpPlatzivodVideo = null;
            } else {
              _tmpPlatzivodVideo = _cursor.getString(_cursorIndexOfPlatzivodVideo);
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
            final String _tmpVerticalVideoPlatzivod;
            if (_cursor.isNull(_cursorIndexOfVerticalVideoPlatzivod)) {
              _tmpVerticalVideoPlatzivod = null;
            } else {
              _tmpVerticalVideoPlatzivod = _cursor.getString(_cursorIndexOfVerticalVideoPlatzivod);
            }
            final String _tmpVerticalVideosProgressive;
            if (_cursor.isNull(_cursorIndexOfVerticalVideosProgressive)) {
              _tmpVerticalVideosProgressive = null;
            } else {
              _tmpVerticalVideosProgressive = _cursor.getString(_cursorIndexOfVerticalVideosProgressive);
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
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            final boolean _tmpMigrated;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfMigrated);
            _tmpMigrated = _tmp_4 != 0;
            // Each entity is built independently, so rows that share a material_id produce
            // separate, equal-looking objects.
            _item = new MaterialEntity(_tmpId,_tmpMaterialId,_tmpUserId,_tmpConceptId,_tmpName,_tmpDuration,_tmpCourseId,_tmpUploading,_tmpThumbnail,_tmpSeen,_tmpIsPublic,_tmpContent,_tmpMaterialType,_tmpAudioUrl,_tmpAudioMp3Url,_tmpMediastreamVideo,_tmpPlatzivodVideo,_tmpProgressiveVideo,_tmpVerticalVideoMediastream,_tmpVerticalVideoPlatzivod,_tmpVerticalVideosProgressive,_tmpYoutubeVideo,_tmpHasSubtitles,_tmpMaterialUrl,_tmpDownloadStatus,_tmpProgress,_tmpDownloadPath,_tmpDownloadAt,_tmpOrder,_tmpUuid,_tmpMigrated);
            _result.add(_item);
          }
          // The list is returned directly to the resumed coroutine. The cursor and the pooled
          // query are already released by the finally.
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns a Flow instead of suspending. The query is bound once here, and Room re-runs the
  // Callable each time the materialEntity table is reported changed, emitting a fresh list sorted
  // by conceptId and then order. Nothing is read until the Flow is collected, and the same bound
  // query serves every run.
  @Override
  public Flow<List<MaterialEntity>> getObservableMaterialChanges(final int courseId,
      final int userId) {
    // The two sort keys group the materials by concept and put them in order within each concept;
    // equal pairs come back in SQLite's own order.
    final String _sql = "SELECT * FROM materialEntity WHERE course_id = ? AND user_id=? order by `conceptId` ASC , `order` ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, courseId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    // false means runs are not wrapped in a transaction. The string array names the table whose
    // invalidation triggers a new run, so changes made only to MaterialSubtitleEntity do not
    // trigger one.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"materialEntity"}, new Callable<List<MaterialEntity>>() {
      @Override
      public List<MaterialEntity> call() throws Exception {
        // Each run opens a new cursor on the same bound query. That cursor is closed in the
        // finally at the end of the run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMaterialId = CursorUtil.getColumnIndexOrThrow(_cursor, "material_id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfConceptId = CursorUtil.getColumnIndexOrThrow(_cursor, "conceptId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "course_id");
          final int _cursorIndexOfUploading = CursorUtil.getColumnIndexOrThrow(_cursor, "uploading");
          final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
          final int _cursorIndexOfSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "seen");
          final int _cursorIndexOfIsPublic = CursorUtil.getColumnIndexOrThrow(_cursor, "isPublic");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfMaterialType = CursorUtil.getColumnIndexOrThrow(_cursor, "material_type");
          final int _cursorIndexOfAudioUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_url");
          final int _cursorIndexOfAudioMp3Url = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_mp3_url");
          final int _cursorIndexOfMediastreamVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "mediastream_video");
          final int _cursorIndexOfPlatzivodVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "platzivod_video");
          final int _cursorIndexOfProgressiveVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "progressive_video");
          final int _cursorIndexOfVerticalVideoMediastream = CursorUtil.getColumnIndexOrThrow(_cursor, "vertical_video_mediastream");
          final int _cursorIndexOfVerticalVideoPlatzivod = CursorUtil.getColumnIndexOrThrow(_cursor, "vertical_video_platzivod");
          final int _cursorIndexOfVerticalVideosProgressive = CursorUtil.getColumnIndexOrThrow(_cursor, "vertical_video_progressive");
          final int _cursorIndexOfYoutubeVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "youtube_video");
          final int _cursorIndexOfHasSubtitles = CursorUtil.getColumnIndexOrThrow(_cursor, "has_subtitles");
          final int _cursorIndexOfMaterialUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "material_url");
          final int _cursorIndexOfDownloadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadStatus");
          final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
          final int _cursorIndexOfDownloadPath = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadPath");
          final int _cursorIndexOfDownloadAt = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadAt");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid_work");
          final int _cursorIndexOfMigrated = CursorUtil.getColumnIndexOrThrow(_cursor, "migrated_material");
          // Each emission builds a brand-new list, so a collector never sees an earlier list
          // change afterwards.
          final List<MaterialEntity> _result = new ArrayList<MaterialEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MaterialEntity _item;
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
            final String _tmpMediastreamVideo;
            if (_cursor.isNull(_cursorIndexOfMediastreamVideo)) {
              _tmpMediastreamVideo = null;
            } else {
              _tmpMediastreamVideo = _cursor.getString(_cursorIndexOfMediastreamVideo);
            }
            final String _tmpPlatzivodVideo;
            if (_cursor.isNull(_cursorIndexOfPlatzivodVideo)) {
              _tmpPlatzivodVideo = null;
            } else {
              _tmpPlatzivodVideo = _cursor.getString(_cursorIndexOfPlatzivodVideo);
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
            final String _tmpVerticalVideoPlatzivod;
            if (_cursor.isNull(_cursorIndexOfVerticalVideoPlatzivod)) {
              _tmpVerticalVideoPlatzivod = null;
            } else {
              _tmpVerticalVideoPlatzivod = _cursor.getString(_cursorIndexOfVerticalVideoPlatzivod);
            }
            final String _tmpVerticalVideosProgressive;
            if (_cursor.isNull(_cursorIndexOfVerticalVideosProgressive)) {
              _tmpVerticalVideosProgressive = null;
            } else {
              _tmpVerticalVideosProgressive = _cursor.getString(_cursorIndexOfVerticalVideosProgressive);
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
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            final boolean _tmpMigrated;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfMigrated);
            _tmpMigrated = _tmp_4 != 0;
            // Same 31-field mapping as the suspending readers.
            _item = new MaterialEntity(_tmpId,_tmpMaterialId,_tmpUserId,_tmpConceptId,_tmpName,_tmpDuration,_tmpCourseId,_tmpUploading,_tmpThumbnail,_tmpSeen,_tmpIsPublic,_tmpContent,_tmpMaterialType,_tmpAudioUrl,_tmpAudioMp3Url,_tmpMediastreamVideo,_tmpPlatzivodVideo,_tmpProgressiveVideo,_tmpVerticalVideoMediastream,_tmpVerticalVideoPlatzivod,_tmpVerticalVideosProgressive,_tmpYoutubeVideo,_tmpHasSubtitles,_tmpMaterialUrl,_tmpDownloadStatus,_tmpProgress,_tmpDownloadPath,_tmpDownloadAt,_tmpOrder,_tmpUuid,_tmpMigrated);
            _result.add(_item);
          }
          // Room emits this list to collectors of the Flow.
          return _result;
        } finally {
          // Only the cursor is closed here. The query stays bound for the next run.
          _cursor.close();
        }
      }

      // The pooled query is given back only when this Callable is garbage collected, because any
      // later run may still need it.
      @Override
      protected void finalize() {
        // The only place this Flow's query is released.
        _statement.release();
      }
    });
  }

  // Suspending list of materials with a given downloadStatus for one user, each paired with its
  // subtitles. It follows the two-pass scheme of getMaterialWithSubtitles but maps every row, not
  // only the first, and runs the whole read inside a transaction, so the material rows and the
  // subtitle query read the same database state. No match gives an empty list.
  @Override
  public Object getMaterialsByDownloadStatus(final int status, final int userId,
      final Continuation<? super List<MaterialWithSubtitles>> continuation) {
    final String _sql = "SELECT * FROM MaterialEntity WHERE downloadStatus = ? AND user_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, status);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // true asks Room for its transaction context, and the Callable begins a transaction that spans
    // both the main query and the subtitle query.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<MaterialWithSubtitles>>() {
      @Override
      public List<MaterialWithSubtitles> call() throws Exception {
        // Opened before the cursor, so that the relation fetch made further down runs inside the
        // same transaction.
        __db.beginTransaction();
        try {
          // maybeCopy is true because the cursor is read twice with the subtitle query run between
          // the passes. DBUtil may copy it into memory for that.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfMaterialId = CursorUtil.getColumnIndexOrThrow(_cursor, "material_id");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
            final int _cursorIndexOfConceptId = CursorUtil.getColumnIndexOrThrow(_cursor, "conceptId");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
            final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "course_id");
            final int _cursorIndexOfUploading = CursorUtil.getColumnIndexOrThrow(_cursor, "uploading");
            final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
            final int _cursorIndexOfSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "seen");
            final int _cursorIndexOfIsPublic = CursorUtil.getColumnIndexOrThrow(_cursor, "isPublic");
            final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
            final int _cursorIndexOfMaterialType = CursorUtil.getColumnIndexOrThrow(_cursor, "material_type");
            final int _cursorIndexOfAudioUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_url");
            final int _cursorIndexOfAudioMp3Url = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_mp3_url");
            final int _cursorIndexOfMediastreamVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "mediastream_video");
            final int _cursorIndexOfPlatzivodVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "platzivod_video");
            final int _cursorIndexOfProgressiveVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "progressive_video");
            final int _cursorIndexOfVerticalVideoMediastream = CursorUtil.getColumnIndexOrThrow(_cursor, "vertical_video_mediastream");
            final int _cursorIndexOfVerticalVideoPlatzivod = CursorUtil.getColumnIndexOrThrow(_cursor, "vertical_video_platzivod");
            final int _cursorIndexOfVerticalVideosProgressive = CursorUtil.getColumnIndexOrThrow(_cursor, "vertical_video_progressive");
            final int _cursorIndexOfYoutubeVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "youtube_video");
            final int _cursorIndexOfHasSubtitles = CursorUtil.getColumnIndexOrThrow(_cursor, "has_subtitles");
            final int _cursorIndexOfMaterialUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "material_url");
            final int _cursorIndexOfDownloadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadStatus");
            final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
            final int _cursorIndexOfDownloadPath = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadPath");
            final int _cursorIndexOfDownloadAt = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadAt");
            final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid_work");
            final int _cursorIndexOfMigrated = CursorUtil.getColumnIndexOrThrow(_cursor, "migrated_material");
            // Maps each distinct material_id to the list that will receive its subtitles.
            final LongSparseArray<ArrayList<MaterialSubtitleEntity>> _collectionSubtitles = new LongSparseArray<ArrayList<MaterialSubtitleEntity>>();
            // First pass: one entry per distinct material_id. For example, rows with ids 4, 9 and
            // 4 give two keys, 4 and 9, each with an empty list.
            while (_cursor.moveToNext()) {
              final long _tmpKey;
              _tmpKey = _cursor.getLong(_cursorIndexOfMaterialId);
              ArrayList<MaterialSubtitleEntity> _tmpSubtitlesCollection = _collectionSubtitles.get(_tmpKey);
              if (_tmpSubtitlesCollection == null) {
                _tmpSubtitlesCollection = new ArrayList<MaterialSubtitleEntity>();
                _collectionSubtitles.put(_tmpKey, _tmpSubtitlesCollection);
              }
            }
            // Rewinds to before the first row, so the mapping loop below sees every row again.
            _cursor.moveToPosition(-1);
            // Runs the IN query, split into chunks when there are many keys, and fills the lists
            // in place.
            __fetchRelationshipMaterialSubtitleEntityAscomRenmefenDataLocalDownloadsMaterialSubtitleEntity(_collectionSubtitles);
            // Sized to the row count. Rows that share a material_id each get their own
            // MaterialWithSubtitles, but they share the same subtitle list object.
            final List<MaterialWithSubtitles> _result = new ArrayList<MaterialWithSubtitles>(_cursor.getCount());
            // Second pass: one result element per row, in cursor order. No ORDER BY is given, so
            // that order is not fixed.
            while(_cursor.moveToNext()) {
              final MaterialWithSubtitles _item;
              final MaterialEntity _tmpMaterial;
              // The entity is null only if all 31 columns are NULL. A row written by the insertion
              // adapter always has its integer columns set, so it always yields an entity.
              if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfMaterialId) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfConceptId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDuration) && _cursor.isNull(_cursorIndexOfCourseId) && _cursor.isNull(_cursorIndexOfUploading) && _cursor.isNull(_cursorIndexOfThumbnail) && _cursor.isNull(_cursorIndexOfSeen) && _cursor.isNull(_cursorIndexOfIsPublic) && _cursor.isNull(_cursorIndexOfContent) && _cursor.isNull(_cursorIndexOfMaterialType) && _cursor.isNull(_cursorIndexOfAudioUrl) && _cursor.isNull(_cursorIndexOfAudioMp3Url) && _cursor.isNull(_cursorIndexOfMediastreamVideo) && _cursor.isNull(_cursorIndexOfPlatzivodVideo) && _cursor.isNull(_cursorIndexOfProgressiveVideo) && _cursor.isNull(_cursorIndexOfVerticalVideoMediastream) && _cursor.isNull(_cursorIndexOfVerticalVideoPlatzivod) && _cursor.isNull(_cursorIndexOfVerticalVideosProgressive) && _cursor.isNull(_cursorIndexOfYoutubeVideo) && _cursor.isNull(_cursorIndexOfHasSubtitles) && _cursor.isNull(_cursorIndexOfMaterialUrl) && _cursor.isNull(_cursorIndexOfDownloadStatus) && _cursor.isNull(_cursorIndexOfProgress) && _cursor.isNull(_cursorIndexOfDownloadPath) && _cursor.isNull(_cursorIndexOfDownloadAt) && _cursor.isNull(_cursorIndexOfOrder) && _cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfMigrated))) {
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
                final String _tmpMediastreamVideo;
                if (_cursor.isNull(_cursorIndexOfMediastreamVideo)) {
                  _tmpMediastreamVideo = null;
                } else {
                  _tmpMediastreamVideo = _cursor.getString(_cursorIndexOfMediastreamVideo);
                }
                final String _tmpPlatzivodVideo;
                if (_cursor.isNull(_cursorIndexOfPlatzivodVideo)) {
                  _tmpPlatzivodVideo = null;
                } else {
                  _tmpPlatzivodVideo = _cursor.getString(_cursorIndexOfPlatzivodVideo);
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
                final String _tmpVerticalVideoPlatzivod;
                if (_cursor.isNull(_cursorIndexOfVerticalVideoPlatzivod)) {
                  _tmpVerticalVideoPlatzivod = null;
                } else {
                  _tmpVerticalVideoPlatzivod = _cursor.getString(_cursorIndexOfVerticalVideoPlatzivod);
                }
                final String _tmpVerticalVideosProgressive;
                if (_cursor.isNull(_cursorIndexOfVerticalVideosProgressive)) {
                  _tmpVerticalVideosProgressive = null;
                } else {
                  _tmpVerticalVideosProgressive = _cursor.getString(_cursorIndexOfVerticalVideosProgressive);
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
                final String _tmpUuid;
                if (_cursor.isNull(_cursorIndexOfUuid)) {
                  _tmpUuid = null;
                } else {
                  _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                }
                final boolean _tmpMigrated;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfMigrated);
                _tmpMigrated = _tmp_4 != 0;
                _tmpMaterial = new MaterialEntity(_tmpId,_tmpMaterialId,_tmpUserId,_tmpConceptId,_tmpName,_tmpDuration,_tmpCourseId,_tmpUploading,_tmpThumbnail,_tmpSeen,_tmpIsPublic,_tmpContent,_tmpMaterialType,_tmpAudioUrl,_tmpAudioMp3Url,_tmpMediastreamVideo,_tmpPlatzivodVideo,_tmpProgressiveVideo,_tmpVerticalVideoMediastream,_tmpVerticalVideoPlatzivod,_tmpVerticalVideosProgressive,_tmpYoutubeVideo,_tmpHasSubtitles,_tmpMaterialUrl,_tmpDownloadStatus,_tmpProgress,_tmpDownloadPath,_tmpDownloadAt,_tmpOrder,_tmpUuid,_tmpMigrated);
              }  else  {
                _tmpMaterial = null;
              }
              final ArrayList<MaterialSubtitleEntity> _tmpSubtitlesCollection_1;
              final long _tmpKey_1;
              // Reads the key again from the current row to find the list the relation fetch
              // filled for it.
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfMaterialId);
              _tmpSubtitlesCollection_1 = _collectionSubtitles.get(_tmpKey_1);
              // Uses an empty list when no entry exists, so every element carries a non-null
              // subtitle list.
              final ArrayList<MaterialSubtitleEntity> _tmpSubtitlesCollection_2 = _tmpSubtitlesCollection_1 != null ? _tmpSubtitlesCollection_1 : new ArrayList<MaterialSubtitleEntity>();
              _item = new MaterialWithSubtitles(_tmpMaterial,_tmpSubtitlesCollection_2);
              _result.add(_item);
            }
            // Commits the read transaction once every row has been mapped.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            // The cursor and the pooled query are released before the outer finally ends the
            // transaction.
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Suspending list of the downloadPath value of every row in the table, across all users and in
  // no set order. Rows without a path add null entries, so the list has exactly one element per
  // row, and an empty table gives an empty list.
  @Override
  public Object getAllMaterialUrisDownloadedContent(
      final Continuation<? super List<String>> continuation) {
    // There is no WHERE clause and no DISTINCT, so rows that share a path repeat it in the list.
    final String _sql = "SELECT downloadPath FROM MaterialEntity";
    // Zero arguments, because the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // true asks Room for its transaction context, and the Callable also opens its own transaction
    // around the single query.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // Presized to the row count, which equals the table's row count here.
            final List<String> _result = new ArrayList<String>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final String _item;
              // Column 0 is the only column selected, so its index is fixed rather than looked up
              // by name.
              if (_cursor.isNull(0)) {
                _item = null;
              } else {
                _item = _cursor.getString(0);
              }
              _result.add(_item);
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
    }, continuation);
  }

  // Returns an empty list. No column mapped here goes through a type converter, since every field
  // is an int, a boolean or a String handled directly.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Fills the lists in _map with the MaterialSubtitleEntity rows whose material_id matches each
  // key. Callers create an empty list per key in advance and keep references to those lists, so
  // results are added to them in place and nothing is returned. Maps larger than 999 keys are
  // split into chunks of at most 999, each fetched by a recursive call that builds an IN clause
  // with one placeholder per key.
  private void __fetchRelationshipMaterialSubtitleEntityAscomRenmefenDataLocalDownloadsMaterialSubtitleEntity(
      @NonNull final LongSparseArray<ArrayList<MaterialSubtitleEntity>> _map) {
    // No keys means no query. An empty cursor in the caller reaches this return.
    if (_map.isEmpty()) {
      return;
    }
    // check if the size is too big, if so divide;
    if(_map.size() > 999) {
      // Chunking trace: with 2100 keys, the loop makes a recursive call when the chunk reaches 999
      // keys, again at 1998 keys, and fetches the remaining 102 keys after the loop, giving three
      // queries in all.
      LongSparseArray<ArrayList<MaterialSubtitleEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<MaterialSubtitleEntity>>(999);
      // _tmpIndex counts the keys in the current chunk, and _mapIndex counts the keys taken from
      // _map so far.
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The chunk holds the same list objects as _map, so rows added while a chunk is processed
        // land in the caller's lists.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A full chunk has exactly 999 keys, which does not exceed the size test above, so the
        // recursive call takes the direct query path instead of splitting again.
        if(_tmpIndex == 999) {
          __fetchRelationshipMaterialSubtitleEntityAscomRenmefenDataLocalDownloadsMaterialSubtitleEntity(_tmpInnerMap);
          // A new map starts the next chunk, so keys already fetched are not sent again.
          _tmpInnerMap = new LongSparseArray<ArrayList<MaterialSubtitleEntity>>(999);
          _tmpIndex = 0;
        }
      }
      // Sends the last partial chunk. When the key count is an exact multiple of 999, the index is
      // 0 here and no empty query runs.
      if(_tmpIndex > 0) {
        __fetchRelationshipMaterialSubtitleEntityAscomRenmefenDataLocalDownloadsMaterialSubtitleEntity(_tmpInnerMap);
      }
      // Returns once the chunks are done, so the direct query below never runs on the oversized
      // map.
      return;
    }
    // StringUtil builds the SQL text, because the number of placeholders depends on the key count.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The columns are listed explicitly, so their positions are fixed at 0 to 10, which the
    // hard-coded indices below rely on.
    _stringBuilder.append("SELECT `id`,`src`,`user_id`,`material_id`,`course_id`,`srcLocal`,`srclang`,`label`,`transcript`,`content`,`kind` FROM `MaterialSubtitleEntity` WHERE `material_id` IN (");
    final int _inputSize = _map.size();
    // Appends one ? per key, separated by commas. Three keys give (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One argument per key and none other, so the query is sized to the placeholder count.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // keyAt walks the keys in ascending order, the order LongSparseArray keeps them in. The order
    // has no effect on what IN matches.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // maybeCopy is false and no cancellation signal is passed. This cursor is read once and closed
    // in the finally.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // getColumnIndex returns -1 instead of throwing when the column is absent. The method then
      // returns with every list left empty, and the finally still closes the cursor.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "material_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed positions that match the column order of the SELECT built above, so they must change
      // together with it.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfSrc = 1;
      final int _cursorIndexOfUserId = 2;
      final int _cursorIndexOfMaterialId = 3;
      final int _cursorIndexOfCourseId = 4;
      final int _cursorIndexOfSrcLocal = 5;
      final int _cursorIndexOfSrclang = 6;
      final int _cursorIndexOfLabel = 7;
      final int _cursorIndexOfTranscript = 8;
      final int _cursorIndexOfContent = 9;
      final int _cursorIndexOfKind = 10;
      // Each subtitle row is mapped and appended to the list for its material_id.
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // A row whose key has no list in _map is skipped, and no entity is built for it.
        final ArrayList<MaterialSubtitleEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final MaterialSubtitleEntity _item_1;
          final int _tmpId;
          // As in the material readers, integer columns are read without a null check and text
          // columns are checked with isNull first.
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final String _tmpSrc;
          if (_cursor.isNull(_cursorIndexOfSrc)) {
            _tmpSrc = null;
          } else {
            _tmpSrc = _cursor.getString(_cursorIndexOfSrc);
          }
          final int _tmpUserId;
          _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
          final int _tmpMaterialId;
          _tmpMaterialId = _cursor.getInt(_cursorIndexOfMaterialId);
          final int _tmpCourseId;
          _tmpCourseId = _cursor.getInt(_cursorIndexOfCourseId);
          final String _tmpSrcLocal;
          if (_cursor.isNull(_cursorIndexOfSrcLocal)) {
            _tmpSrcLocal = null;
          } else {
            _tmpSrcLocal = _cursor.getString(_cursorIndexOfSrcLocal);
          }
          final String _tmpSrclang;
          if (_cursor.isNull(_cursorIndexOfSrclang)) {
            _tmpSrclang = null;
          } else {
            _tmpSrclang = _cursor.getString(_cursorIndexOfSrclang);
          }
          final String _tmpLabel;
          if (_cursor.isNull(_cursorIndexOfLabel)) {
            _tmpLabel = null;
          } else {
            _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
          }
          final String _tmpTranscript;
          if (_cursor.isNull(_cursorIndexOfTranscript)) {
            _tmpTranscript = null;
          } else {
            _tmpTranscript = _cursor.getString(_cursorIndexOfTranscript);
          }
          final String _tmpContent;
          if (_cursor.isNull(_cursorIndexOfContent)) {
            _tmpContent = null;
          } else {
            _tmpContent = _cursor.getString(_cursorIndexOfContent);
          }
          final String _tmpKind;
          if (_cursor.isNull(_cursorIndexOfKind)) {
            _tmpKind = null;
          } else {
            _tmpKind = _cursor.getString(_cursorIndexOfKind);
          }
          // The constructor takes the 11 values in the same order as the SELECT column list.
          _item_1 = new MaterialSubtitleEntity(_tmpId,_tmpSrc,_tmpUserId,_tmpMaterialId,_tmpCourseId,_tmpSrcLocal,_tmpSrclang,_tmpLabel,_tmpTranscript,_tmpContent,_tmpKind);
          // Subtitle rows are appended in cursor order. No ORDER BY is given, so their order
          // within a list is not fixed by this query.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      // Closing the cursor runs both on the early -1 return and after the full loop.
      _cursor.close();
    }
  }
}
