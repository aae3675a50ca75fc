/*
 * Implements the download store on Room: four insertion adapters write courses, sections,
 * materials and podcasts with INSERT OR REPLACE, fifteen shared statements run fixed updates and
 * deletes, and the query methods read rows back into cache objects. All adapters and statements
 * are built once in the constructor against one RoomDatabase and reused by every call. Inserts are
 * suspend functions run through CoroutinesRoom, while updates, deletes and most reads block and
 * first assert that no suspending transaction is open on the thread. Two methods return Flows that
 * re-run their query when watched tables change, and one of them attaches materials to sections
 * through a private batched relation loader.
 */
package com.renmefen.data.local.room;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.renmefen.data.local.entities.download.CourseWithSectionsDownloadedCache;
import com.renmefen.data.local.entities.download.DownloadedCourseCache;
import com.renmefen.data.local.entities.download.DownloadedSectionsCache;
import com.renmefen.data.local.entities.podcast.DownloadPodcastCache;
import com.renmefen.domain.donwload.JoinDataDownloadedCourse;
import com.renmefen.renmefen.Downloads.DownloadedIdsCache;
import com.renmefen.renmefen.Downloads.DownloadedMaterialCache;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Every write below runs in its own transaction, so a failure rolls back and Room's change
 * tracking sees the write when that transaction ends; a caller that chains several calls gets one
 * transaction per call, not one for the chain.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DownloadDao_Impl implements DownloadDao {
  // Shared by every adapter, statement and query; transactions begin and end on it, and the Flow
  // queries register their table names with it.
  private final RoomDatabase __db;

  // Each insertion adapter pairs one INSERT OR REPLACE text with a bind method that maps entity
  // getters to positional parameters, so a row whose key already exists is replaced instead of
  // rejected.
  private final EntityInsertionAdapter<DownloadedCourseCache> __insertionAdapterOfDownloadedCourseCache;

  private final EntityInsertionAdapter<DownloadedSectionsCache> __insertionAdapterOfDownloadedSectionsCache;

  private final EntityInsertionAdapter<DownloadedMaterialCache> __insertionAdapterOfDownloadedMaterialCache;

  private final EntityInsertionAdapter<DownloadPodcastCache> __insertionAdapterOfDownloadPodcastCache;

  // Each SharedSQLiteStatement holds one fixed SQL text; acquire hands out a compiled statement
  // and release gives it back, which is why every method below pairs the two in a finally block.
  private final SharedSQLiteStatement __preparedStmtOfUpdateDownloadMaterialState;

  private final SharedSQLiteStatement __preparedStmtOfUpdateDownloadMaterialToPausedState;

  // Removes every material row whose isDownloaded is 0, across all courses and sections at once.
  private final SharedSQLiteStatement __preparedStmtOfCleanPendingDownloads;

  private final SharedSQLiteStatement __preparedStmtOfUpdateDownloadMaterialToResumedState;

  private final SharedSQLiteStatement __preparedStmtOfUpdateDownloadPodcastState;

  private final SharedSQLiteStatement __preparedStmtOfDeleteDownloadingMaterials;

  private final SharedSQLiteStatement __preparedStmtOfDeleteDownloadedMaterial;

  private final SharedSQLiteStatement __preparedStmtOfDeleteDownloadedSection;

  private final SharedSQLiteStatement __preparedStmtOfDeleteDownloadedCourse;

  private final SharedSQLiteStatement __preparedStmtOfDeleteDownloadedSectionByCourseId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteDownloadedMaterialByCourseId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteDownloadedPodcast;

  // The three delete-all statements each clear one table; wiping every stored download takes all
  // three calls.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllDownloadedCourses;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllDownloadedConcepts;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllDownloadedMaterials;

  // Stores the database and creates the adapter and statement objects; each object's SQL text is
  // supplied through its createQuery override.
  public DownloadDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDownloadedCourseCache = new EntityInsertionAdapter<DownloadedCourseCache>(__db) {
      @Override
      public String createQuery() {
        // The column list and the bind positions must stay in step: 1 is courseId, 2 title, 3
        // color and 4 badge.
        return "INSERT OR REPLACE INTO `downloadedCourse` (`courseId`,`title`,`color`,`badge`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DownloadedCourseCache value) {
        stmt.bindLong(1, value.getCourseId());
        // A nullable string goes through bindNull because bindString cannot take null; the
        // primitive int fields are bound directly.
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        stmt.bindLong(3, value.getColor());
        if (value.getBadge() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBadge());
        }
      }
    };
    this.__insertionAdapterOfDownloadedSectionsCache = new EntityInsertionAdapter<DownloadedSectionsCache>(__db) {
      @Override
      public String createQuery() {
        // Sections point at their course through downloadedCourseId; replacing by key keeps one
        // row per section key.
        return "INSERT OR REPLACE INTO `downloadedSections` (`sectionId`,`downloadedCourseId`,`title`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DownloadedSectionsCache value) {
        stmt.bindLong(1, value.getSectionId());
        stmt.bindLong(2, value.getDownloadedCourseId());
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
      }
    };
    this.__insertionAdapterOfDownloadedMaterialCache = new EntityInsertionAdapter<DownloadedMaterialCache>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends an index of 0 to indexDownloadedMaterial as NULL instead of the
        // literal 0; any other index is written as given, so with OR REPLACE an entity carrying an
        // existing index overwrites that row.
        return "INSERT OR REPLACE INTO `downloadedMaterial` (`indexDownloadedMaterial`,`materialId`,`name`,`progressive_video`,`sectionForeignKeyId`,`courseForeignKeyId`,`seen`,`isDownloaded`,`paused`,`resumed`,`materialType`,`storageType`,`downloadIdFromServer`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DownloadedMaterialCache value) {
        // Position 1 is the value that nullif inspects, so the index must be bound first to match
        // the column list.
        stmt.bindLong(1, value.getIndexDownloadedMaterial());
        stmt.bindLong(2, value.getMaterialId());
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getProgressive_video() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getProgressive_video());
        }
        stmt.bindLong(5, value.getSectionForeignKeyId());
        stmt.bindLong(6, value.getCourseForeignKeyId());
        // The four flags are stored as 1 or 0, which is the form every read method below turns
        // back into a boolean with != 0.
        final int _tmp;
        _tmp = value.getSeen() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isDownloaded() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getPaused() ? 1 : 0;
        stmt.bindLong(9, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.getResumed() ? 1 : 0;
        stmt.bindLong(10, _tmp_3);
        if (value.getMaterialType() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getMaterialType());
        }
        // storageType and downloadIdFromServer come from plain ints here, so neither can be NULL
        // on insert, unlike the update path, which accepts a null storageType.
        stmt.bindLong(12, value.getStorageType());
        stmt.bindLong(13, value.getDownloadIdFromServer());
      }
    };
    this.__insertionAdapterOfDownloadPodcastCache = new EntityInsertionAdapter<DownloadPodcastCache>(__db) {
      @Override
      public String createQuery() {
        // Podcasts are keyed by downloadId; inserting the same downloadId again replaces its
        // title, duration, URL, image and flags.
        return "INSERT OR REPLACE INTO `downloadedPodcast` (`downloadId`,`title`,`duration`,`url`,`imagePodcast`,`isDownloaded`,`storageType`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DownloadPodcastCache value) {
        stmt.bindLong(1, value.getDownloadId());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getDuration() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDuration());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUrl());
        }
        if (value.getImagePodcast() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getImagePodcast());
        }
        // The downloaded flag is written as 1 or 0, matching the isDownloaded = 1 filter in
        // getDownloadedPodcast.
        final int _tmp;
        _tmp = value.isDownloaded() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        stmt.bindLong(7, value.getStorageType());
      }
    };
    this.__preparedStmtOfUpdateDownloadMaterialState = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Any state write clears both paused and resumed, so a row left by this update is in
        // neither state; materialId is the last parameter because it sits in the WHERE clause.
        final String _query = "UPDATE downloadedMaterial SET paused = 0, resumed = 0, isDownloaded = ?, storageType = ?, downloadIdFromServer = ? WHERE materialId = ? ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDownloadMaterialToPausedState = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets the pair together, leaving paused 1 and resumed 0 on the matching row.
        final String _query = "UPDATE downloadedMaterial SET paused = 1, resumed = 0 WHERE materialId = ? ";
        return _query;
      }
    };
    this.__preparedStmtOfCleanPendingDownloads = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM downloadedMaterial WHERE isDownloaded = 0";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDownloadMaterialToResumedState = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Mirror of the paused update: leaves paused 0 and resumed 1 on the matching row.
        final String _query = "UPDATE downloadedMaterial SET paused = 0, resumed = 1 WHERE materialId = ? ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDownloadPodcastState = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Parameter order is isDownloaded, storageType, then downloadId in the WHERE clause; the
        // method binds in that order, not in its own argument order.
        final String _query = "UPDATE downloadedPodcast SET isDownloaded = ?, storageType = ? WHERE  downloadId = ? ";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteDownloadingMaterials = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes the row only while it is unfinished; a material with isDownloaded 1 survives
        // this statement.
        final String _query = "DELETE FROM downloadedMaterial WHERE materialId = ? AND isDownloaded = 0 ";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteDownloadedMaterial = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes the material row whatever its download state.
        final String _query = "DELETE FROM downloadedMaterial WHERE materialId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteDownloadedSection = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM downloadedSections WHERE sectionId = ? ";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteDownloadedCourse = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM downloadedCourse WHERE courseId = ? ";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteDownloadedSectionByCourseId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every section row of one course; materials of that course are left to the
        // matching material delete.
        final String _query = "DELETE FROM downloadedSections WHERE downloadedCourseId = ? ";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteDownloadedMaterialByCourseId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every material row of one course regardless of section or download state.
        final String _query = "DELETE FROM downloadedMaterial WHERE courseForeignKeyId = ? ";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteDownloadedPodcast = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM downloadedPodcast WHERE downloadId = ? ";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllDownloadedCourses = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM downloadedCourse";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllDownloadedConcepts = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM downloadedSections";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllDownloadedMaterials = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM downloadedMaterial";
        return _query;
      }
    };
  }

  // Runs the insert on Room's executor in a transaction and resumes the coroutine with Unit; the
  // Object return and the Continuation parameter are how a Kotlin suspend function looks from
  // Java.
  @Override
  public Object insertDownloadedCourse(final DownloadedCourseCache data,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The explicit transaction makes the write atomic: if insert throws,
        // setTransactionSuccessful is skipped and endTransaction rolls back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfDownloadedCourseCache.insert(data);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // All rows of the list go in under one transaction, so if one row fails none of the list is
  // kept; an empty list commits with no writes.
  @Override
  public Object insertDownloadedSectionCourse(
      final List<DownloadedSectionsCache> data, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The adapter loops the list and reuses one compiled statement for every row.
          __insertionAdapterOfDownloadedSectionsCache.insert(data);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Same pattern as the section insert. Example: a list of three materials where the second has
  // index 0 sends NULL for that one and keeps the other two indices as given, all in one commit.
  @Override
  public Object insertDownloadedMaterial(final List<DownloadedMaterialCache> data,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Each row passes through the nullif rule on its index before the replace.
          __insertionAdapterOfDownloadedMaterialCache.insert(data);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Single-row podcast insert under its own transaction; a second insert with the same downloadId
  // replaces the first.
  @Override
  public Object insertDownloadPodcast(final DownloadPodcastCache data,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfDownloadPodcastCache.insert(data);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Blocking write of a material's final state. Example: (true, 42, 1, 900) sets row 42 to paused
  // 0, resumed 0, isDownloaded 1, storageType 1 and downloadIdFromServer 900; if no row has
  // materialId 42 nothing changes and no error is raised.
  @Override
  public void updateDownloadMaterialState(boolean isDownloaded, int materialId,
      Integer storageType, int downloadIdServer) {
    // Fails fast if this thread is inside a suspending Room transaction, where a blocking call
    // like this one is not allowed.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDownloadMaterialState.acquire();
    int _argIndex = 1;
    final int _tmp;
    _tmp = isDownloaded ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    // A null storageType is bound as SQL NULL and stored that way.
    if (storageType == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, storageType);
    }
    _argIndex = 3;
    _stmt.bindLong(_argIndex, downloadIdServer);
    _argIndex = 4;
    _stmt.bindLong(_argIndex, materialId);
    // All binding happens before the transaction begins; only the execution runs inside it.
    __db.beginTransaction();
    try {
      // The affected-row count returned here is not used, so a caller cannot tell whether any row
      // matched.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction runs before release, so the statement is handed back only after commit or
      // rollback, and release still runs if the update throws.
      __db.endTransaction();
      __preparedStmtOfUpdateDownloadMaterialState.release(_stmt);
    }
  }

  // Blocking write that moves one material to paused 1, resumed 0; an unknown materialId changes
  // nothing.
  @Override
  public void updateDownloadMaterialToPausedState(int materialId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDownloadMaterialToPausedState.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, materialId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateDownloadMaterialToPausedState.release(_stmt);
    }
  }

  // Deletes every unfinished material row across all courses in one statement; rows with
  // isDownloaded 1 are kept.
  @Override
  public void cleanPendingDownloads() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfCleanPendingDownloads.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfCleanPendingDownloads.release(_stmt);
    }
  }

  // Blocking write that moves one material to paused 0, resumed 1; an unknown materialId changes
  // nothing.
  @Override
  public void updateDownloadMaterialToResumedState(int materialId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDownloadMaterialToResumedState.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, materialId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateDownloadMaterialToResumedState.release(_stmt);
    }
  }

  // Blocking write of one podcast's state. Example: (5, true, 2) sets the row with downloadId 5 to
  // isDownloaded 1 and storageType 2.
  @Override
  public void updateDownloadPodcastState(int downloadId, boolean isDownloaded, int storageType) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDownloadPodcastState.acquire();
    int _argIndex = 1;
    final int _tmp;
    _tmp = isDownloaded ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, storageType);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, downloadId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateDownloadPodcastState.release(_stmt);
    }
  }

  // Deletes one material only while its isDownloaded is 0, so calling it on a finished download
  // leaves the row in place.
  @Override
  public void deleteDownloadingMaterials(int materialId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDownloadingMaterials.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, materialId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteDownloadingMaterials.release(_stmt);
    }
  }

  // Deletes one material row whether finished or not.
  @Override
  public void deleteDownloadedMaterial(int materialId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDownloadedMaterial.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, materialId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteDownloadedMaterial.release(_stmt);
    }
  }

  // Deletes one section row by its own key; its material rows are not touched by this statement.
  @Override
  public void deleteDownloadedSection(int sectionId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDownloadedSection.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, sectionId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteDownloadedSection.release(_stmt);
    }
  }

  // Deletes the course row only; sections and materials of the course need
  // deleteDownloadedSectionByCourseId and deleteDownloadedMaterialByCourseId.
  @Override
  public void deleteDownloadedCourse(int courseId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDownloadedCourse.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, courseId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteDownloadedCourse.release(_stmt);
    }
  }

  // Deletes all section rows whose downloadedCourseId equals the argument.
  @Override
  public void deleteDownloadedSectionByCourseId(int courseId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDownloadedSectionByCourseId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, courseId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteDownloadedSectionByCourseId.release(_stmt);
    }
  }

  // Deletes all material rows whose courseForeignKeyId equals the argument.
  @Override
  public void deleteDownloadedMaterialByCourseId(int courseId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDownloadedMaterialByCourseId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, courseId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteDownloadedMaterialByCourseId.release(_stmt);
    }
  }

  // Deletes the podcast row with the given downloadId.
  @Override
  public void deleteDownloadedPodcast(int downloadId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDownloadedPodcast.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, downloadId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteDownloadedPodcast.release(_stmt);
    }
  }

  // Clears the whole downloadedCourse table; sections and materials stay until their own
  // delete-all calls run.
  @Override
  public void deleteAllDownloadedCourses() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllDownloadedCourses.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllDownloadedCourses.release(_stmt);
    }
  }

  // Clears the whole downloadedSections table.
  @Override
  public void deleteAllDownloadedConcepts() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllDownloadedConcepts.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllDownloadedConcepts.release(_stmt);
    }
  }

  // Clears the whole downloadedMaterial table, finished and unfinished rows alike.
  @Override
  public void deleteAllDownloadedMaterials() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllDownloadedMaterials.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllDownloadedMaterials.release(_stmt);
    }
  }

  // Single blocking read with no explicit transaction; returns an empty list, never null, when no
  // podcast has isDownloaded 1.
  @Override
  public List<DownloadPodcastCache> getDownloadedPodcast() {
    // The query has no bind arguments, so the pooled query is acquired with a count of 0.
    final String _sql = "SELECT * FROM downloadedPodcast WHERE isDownloaded = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name and throw if a column is missing, unlike the
      // -1 fallback in the relation loader.
      final int _cursorIndexOfDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfImagePodcast = CursorUtil.getColumnIndexOrThrow(_cursor, "imagePodcast");
      final int _cursorIndexOfIsDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloaded");
      final int _cursorIndexOfStorageType = CursorUtil.getColumnIndexOrThrow(_cursor, "storageType");
      // The list is sized from the cursor's row count so it does not grow while filling.
      final List<DownloadPodcastCache> _result = new ArrayList<DownloadPodcastCache>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DownloadPodcastCache _item;
        final int _tmpDownloadId;
        _tmpDownloadId = _cursor.getInt(_cursorIndexOfDownloadId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpDuration;
        _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        final String _tmpImagePodcast;
        _tmpImagePodcast = _cursor.getString(_cursorIndexOfImagePodcast);
        final boolean _tmpIsDownloaded;
        final int _tmp;
        // Any nonzero value maps to true; with the WHERE clause every row here maps to true.
        _tmp = _cursor.getInt(_cursorIndexOfIsDownloaded);
        _tmpIsDownloaded = _tmp != 0;
        final int _tmpStorageType;
        _tmpStorageType = _cursor.getInt(_cursorIndexOfStorageType);
        _item = new DownloadPodcastCache(_tmpDownloadId,_tmpTitle,_tmpDuration,_tmpUrl,_tmpImagePodcast,_tmpIsDownloaded,_tmpStorageType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns a Flow of one course's sections, each paired with its materials. The query is bound
  // once here, so courseId stays fixed for the Flow's life, and Room re-runs the callable whenever
  // downloadedMaterial or downloadedSections changes because the result reads both.
  @Override
  public Flow<List<CourseWithSectionsDownloadedCache>> getUsersWithDownloaded(final int courseId) {
    // Rows sort by sectionId ascending; DESC applies only to downloadedCourseId, which is the same
    // on every row after the WHERE filter.
    final String _sql = "SELECT * FROM downloadedSections WHERE downloadedCourseId = ? ORDER BY sectionId,downloadedCourseId DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, courseId);
    // The true argument marks each emission as transactional, and the callable opens the
    // transaction itself so section rows and material rows come from the same state of the
    // database.
    return CoroutinesRoom.createFlow(__db, true, new String[]{"downloadedMaterial","downloadedSections"}, new Callable<List<CourseWithSectionsDownloadedCache>>() {
      @Override
      public List<CourseWithSectionsDownloadedCache> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionId");
            final int _cursorIndexOfDownloadedCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadedCourseId");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            // Keys are section ids and each maps to a list the relation loader fills; the first
            // pass only collects keys, so a section id seen twice still gets one shared list.
            final LongSparseArray<ArrayList<DownloadedMaterialCache>> _collectionDownloadedMaterial = new LongSparseArray<ArrayList<DownloadedMaterialCache>>();
            while (_cursor.moveToNext()) {
              final long _tmpKey;
              // The section id is read as a long because LongSparseArray keys are longs.
              _tmpKey = _cursor.getLong(_cursorIndexOfSectionId);
              ArrayList<DownloadedMaterialCache> _tmpDownloadedMaterialCacheRelation = _collectionDownloadedMaterial.get(_tmpKey);
              if (_tmpDownloadedMaterialCacheRelation == null) {
                _tmpDownloadedMaterialCacheRelation = new ArrayList<DownloadedMaterialCache>();
                _collectionDownloadedMaterial.put(_tmpKey, _tmpDownloadedMaterialCacheRelation);
              }
            }
            // Rewinds to before the first row so the second loop can walk the same cursor after
            // the materials are loaded.
            _cursor.moveToPosition(-1);
            // Must run between the two passes: it needs every key collected and fills the lists
            // that the second pass attaches to sections.
            __fetchRelationshipdownloadedMaterialAscomRenmefenRenmefenDownloadsDownloadedMaterialCache(_collectionDownloadedMaterial);
            final List<CourseWithSectionsDownloadedCache> _result = new ArrayList<CourseWithSectionsDownloadedCache>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final CourseWithSectionsDownloadedCache _item;
              final DownloadedSectionsCache _tmpDownloadedSectionsCache;
              // The section is null only when sectionId, downloadedCourseId and title are all NULL
              // on that row.
              if (! (_cursor.isNull(_cursorIndexOfSectionId) && _cursor.isNull(_cursorIndexOfDownloadedCourseId) && _cursor.isNull(_cursorIndexOfTitle))) {
                final int _tmpSectionId;
                _tmpSectionId = _cursor.getInt(_cursorIndexOfSectionId);
                final int _tmpDownloadedCourseId;
                _tmpDownloadedCourseId = _cursor.getInt(_cursorIndexOfDownloadedCourseId);
                final String _tmpTitle;
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                _tmpDownloadedSectionsCache = new DownloadedSectionsCache(_tmpSectionId,_tmpDownloadedCourseId,_tmpTitle);
              }  else  {
                _tmpDownloadedSectionsCache = null;
              }
              // Materials are found by the same sectionId key; a section with no material rows
              // gets a fresh empty list, not null. Example: sections 3 and 5 where only 3 has
              // materials yield (3, its materials) and (5, empty list).
              ArrayList<DownloadedMaterialCache> _tmpDownloadedMaterialCacheRelation_1 = _collectionDownloadedMaterial.get(_cursor.getLong(_cursorIndexOfSectionId));
              if (_tmpDownloadedMaterialCacheRelation_1 == null) {
                _tmpDownloadedMaterialCacheRelation_1 = new ArrayList<DownloadedMaterialCache>();
              }
              _item = new CourseWithSectionsDownloadedCache(_tmpDownloadedSectionsCache,_tmpDownloadedMaterialCacheRelation_1);
              _result.add(_item);
            }
            // The read-only transaction is committed just before the list is returned; an
            // exception above skips this and endTransaction rolls back.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The pooled query is released only when the callable is garbage collected, because every
      // re-run of the Flow reuses the same bound statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking read of all material rows for one course inside a transaction; returns an empty list
  // when the course has none.
  @Override
  public List<DownloadedMaterialCache> getDownloadedMaterials(int courseId) {
    // Rows sort by sectionForeignKeyId ascending; DESC affects only courseForeignKeyId, which is
    // constant after the filter.
    final String _sql = "SELECT * FROM downloadedMaterial WHERE courseForeignKeyId = ? ORDER BY sectionForeignKeyId,courseForeignKeyId DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, courseId);
    __db.assertNotSuspendingTransaction();
    // Begins the transaction after the suspending-transaction check, so a bad call throws before
    // any transaction is opened.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfIndexDownloadedMaterial = CursorUtil.getColumnIndexOrThrow(_cursor, "indexDownloadedMaterial");
        final int _cursorIndexOfMaterialId = CursorUtil.getColumnIndexOrThrow(_cursor, "materialId");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfProgressiveVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "progressive_video");
        final int _cursorIndexOfSectionForeignKeyId = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionForeignKeyId");
        final int _cursorIndexOfCourseForeignKeyId = CursorUtil.getColumnIndexOrThrow(_cursor, "courseForeignKeyId");
        final int _cursorIndexOfSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "seen");
        final int _cursorIndexOfIsDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloaded");
        final int _cursorIndexOfPaused = CursorUtil.getColumnIndexOrThrow(_cursor, "paused");
        final int _cursorIndexOfResumed = CursorUtil.getColumnIndexOrThrow(_cursor, "resumed");
        final int _cursorIndexOfMaterialType = CursorUtil.getColumnIndexOrThrow(_cursor, "materialType");
        final int _cursorIndexOfStorageType = CursorUtil.getColumnIndexOrThrow(_cursor, "storageType");
        final int _cursorIndexOfDownloadIdFromServer = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadIdFromServer");
        final List<DownloadedMaterialCache> _result = new ArrayList<DownloadedMaterialCache>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final DownloadedMaterialCache _item;
          final int _tmpMaterialId;
          _tmpMaterialId = _cursor.getInt(_cursorIndexOfMaterialId);
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          final String _tmpProgressive_video;
          _tmpProgressive_video = _cursor.getString(_cursorIndexOfProgressiveVideo);
          final int _tmpSectionForeignKeyId;
          _tmpSectionForeignKeyId = _cursor.getInt(_cursorIndexOfSectionForeignKeyId);
          final int _tmpCourseForeignKeyId;
          _tmpCourseForeignKeyId = _cursor.getInt(_cursorIndexOfCourseForeignKeyId);
          final boolean _tmpSeen;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfSeen);
          _tmpSeen = _tmp != 0;
          final boolean _tmpIsDownloaded;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsDownloaded);
          _tmpIsDownloaded = _tmp_1 != 0;
          final boolean _tmpPaused;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfPaused);
          _tmpPaused = _tmp_2 != 0;
          final boolean _tmpResumed;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfResumed);
          _tmpResumed = _tmp_3 != 0;
          final String _tmpMaterialType;
          _tmpMaterialType = _cursor.getString(_cursorIndexOfMaterialType);
          final int _tmpStorageType;
          _tmpStorageType = _cursor.getInt(_cursorIndexOfStorageType);
          final int _tmpDownloadIdFromServer;
          _tmpDownloadIdFromServer = _cursor.getInt(_cursorIndexOfDownloadIdFromServer);
          final DownloadedMaterialCache _tmpParent;
          // The constructor takes every column except indexDownloadedMaterial, which is applied
          // next through its setter; without that call the entity keeps whatever index the
          // constructor gave it.
          _tmpParent = new DownloadedMaterialCache(_tmpMaterialId,_tmpName,_tmpProgressive_video,_tmpSectionForeignKeyId,_tmpCourseForeignKeyId,_tmpSeen,_tmpIsDownloaded,_tmpPaused,_tmpResumed,_tmpMaterialType,_tmpStorageType,_tmpDownloadIdFromServer);
          _item = _tmpParent;
          final int _tmpIndexDownloadedMaterial;
          _tmpIndexDownloadedMaterial = _cursor.getInt(_cursorIndexOfIndexDownloadedMaterial);
          _item.setIndexDownloadedMaterial(_tmpIndexDownloadedMaterial);
          _result.add(_item);
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        // The cursor and pooled query are released here, before endTransaction runs in the outer
        // finally.
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Joins courses with their material rows and returns one entry per course with its count of
  // materials of the given storage type. Example: course 7 with three materials of storageType 1
  // and one of storageType 2 yields (7, title, 3, badge) for storageType 1; courses with no
  // matching material are left out by the INNER JOIN.
  @Override
  public List<JoinDataDownloadedCourse> getDownloadedCourseList(Integer storageType) {
    // storageType is a column of downloadedMaterial only here, so the filter applies to material
    // rows before grouping, and COUNT(0) counts the joined rows in each group.
    final String _sql = "SELECT downloadedMaterial.courseForeignKeyId as courseId,downloadedCourse.title as courseTitle,downloadedCourse.badge as courseBadge,COUNT(0) as materialCount FROM downloadedCourse INNER JOIN downloadedMaterial ON downloadedCourse.courseId = downloadedMaterial.courseForeignKeyId  WHERE storageType= ? GROUP by courseId, courseTitle, courseBadge";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binding NULL makes the test storageType = NULL, which SQL never treats as true, so a null
    // argument returns an empty list.
    if (storageType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, storageType);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "courseId");
      final int _cursorIndexOfCourseTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "courseTitle");
      final int _cursorIndexOfCourseBadge = CursorUtil.getColumnIndexOrThrow(_cursor, "courseBadge");
      final int _cursorIndexOfMaterialCount = CursorUtil.getColumnIndexOrThrow(_cursor, "materialCount");
      final List<JoinDataDownloadedCourse> _result = new ArrayList<JoinDataDownloadedCourse>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final JoinDataDownloadedCourse _item;
        final Integer _tmpCourseId;
        // courseId and materialCount are read as nullable Integers, so a NULL column becomes null
        // rather than 0.
        if (_cursor.isNull(_cursorIndexOfCourseId)) {
          _tmpCourseId = null;
        } else {
          _tmpCourseId = _cursor.getInt(_cursorIndexOfCourseId);
        }
        final String _tmpCourseTitle;
        _tmpCourseTitle = _cursor.getString(_cursorIndexOfCourseTitle);
        final String _tmpCourseBadge;
        _tmpCourseBadge = _cursor.getString(_cursorIndexOfCourseBadge);
        final Integer _tmpMaterialCount;
        if (_cursor.isNull(_cursorIndexOfMaterialCount)) {
          _tmpMaterialCount = null;
        } else {
          _tmpMaterialCount = _cursor.getInt(_cursorIndexOfMaterialCount);
        }
        // The constructor takes materialCount before courseBadge, unlike the select list order.
        _item = new JoinDataDownloadedCourse(_tmpCourseId,_tmpCourseTitle,_tmpMaterialCount,_tmpCourseBadge);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the first matching course row or null when the course is absent; a single read needs
  // no transaction.
  @Override
  public DownloadedCourseCache getDownloadedCourse(int courseId) {
    final String _sql = "SELECT * FROM downloadedCourse WHERE courseId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, courseId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "courseId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfBadge = CursorUtil.getColumnIndexOrThrow(_cursor, "badge");
      final DownloadedCourseCache _result;
      // moveToFirst is false on an empty result, which is the null path.
      if(_cursor.moveToFirst()) {
        final int _tmpCourseId;
        _tmpCourseId = _cursor.getInt(_cursorIndexOfCourseId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final int _tmpColor;
        _tmpColor = _cursor.getInt(_cursorIndexOfColor);
        final String _tmpBadge;
        _tmpBadge = _cursor.getString(_cursorIndexOfBadge);
        _result = new DownloadedCourseCache(_tmpCourseId,_tmpTitle,_tmpColor,_tmpBadge);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Blocking read of the progress fields of one course's materials for one storage type; a null
  // storageType matches no rows, as in getDownloadedCourseList.
  @Override
  public List<DownloadedIdsCache> getDownloadedMaterialCourse(int courseId,
      Integer storageType) {
    final String _sql = "SELECT materialId,isDownloaded,downloadIdFromServer, paused, resumed FROM downloadedMaterial WHERE courseForeignKeyId = ? AND storageType = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, courseId);
    _argIndex = 2;
    if (storageType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, storageType);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMaterialId = CursorUtil.getColumnIndexOrThrow(_cursor, "materialId");
      final int _cursorIndexOfIsDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloaded");
      final int _cursorIndexOfDownloadIdFromServer = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadIdFromServer");
      final int _cursorIndexOfPaused = CursorUtil.getColumnIndexOrThrow(_cursor, "paused");
      final int _cursorIndexOfResumed = CursorUtil.getColumnIndexOrThrow(_cursor, "resumed");
      final List<DownloadedIdsCache> _result = new ArrayList<DownloadedIdsCache>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DownloadedIdsCache _item;
        final int _tmpMaterialId;
        _tmpMaterialId = _cursor.getInt(_cursorIndexOfMaterialId);
        final boolean _tmpIsDownloaded;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDownloaded);
        _tmpIsDownloaded = _tmp != 0;
        final int _tmpDownloadIdFromServer;
        _tmpDownloadIdFromServer = _cursor.getInt(_cursorIndexOfDownloadIdFromServer);
        final boolean _tmpPaused;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfPaused);
        _tmpPaused = _tmp_1 != 0;
        final boolean _tmpResumed;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfResumed);
        _tmpResumed = _tmp_2 != 0;
        // The constructor order is materialId, isDownloaded, paused, resumed,
        // downloadIdFromServer, which differs from the select list; keep them in step when editing
        // either.
        _item = new DownloadedIdsCache(_tmpMaterialId,_tmpIsDownloaded,_tmpPaused,_tmpResumed,_tmpDownloadIdFromServer);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same query as getDownloadedMaterialCourse returned as a Flow that re-runs on every change to
  // downloadedMaterial; both arguments are bound once here and stay fixed for the Flow's life.
  @Override
  public Flow<List<DownloadedIdsCache>> getFlowDownloadedMaterialCourse(final int courseId,
      final Integer storageType) {
    final String _sql = "SELECT materialId,isDownloaded,downloadIdFromServer, paused, resumed FROM downloadedMaterial WHERE courseForeignKeyId = ? AND storageType = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, courseId);
    _argIndex = 2;
    if (storageType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, storageType);
    }
    // The false argument means each run is a single read with no transaction around it, and only
    // downloadedMaterial is watched for changes.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"downloadedMaterial"}, new Callable<List<DownloadedIdsCache>>() {
      @Override
      public List<DownloadedIdsCache> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMaterialId = CursorUtil.getColumnIndexOrThrow(_cursor, "materialId");
          final int _cursorIndexOfIsDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloaded");
          final int _cursorIndexOfDownloadIdFromServer = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadIdFromServer");
          final int _cursorIndexOfPaused = CursorUtil.getColumnIndexOrThrow(_cursor, "paused");
          final int _cursorIndexOfResumed = CursorUtil.getColumnIndexOrThrow(_cursor, "resumed");
          final List<DownloadedIdsCache> _result = new ArrayList<DownloadedIdsCache>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DownloadedIdsCache _item;
            final int _tmpMaterialId;
            _tmpMaterialId = _cursor.getInt(_cursorIndexOfMaterialId);
            final boolean _tmpIsDownloaded;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDownloaded);
            _tmpIsDownloaded = _tmp != 0;
            final int _tmpDownloadIdFromServer;
            _tmpDownloadIdFromServer = _cursor.getInt(_cursorIndexOfDownloadIdFromServer);
            final boolean _tmpPaused;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfPaused);
            _tmpPaused = _tmp_1 != 0;
            final boolean _tmpResumed;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfResumed);
            _tmpResumed = _tmp_2 != 0;
            _item = new DownloadedIdsCache(_tmpMaterialId,_tmpIsDownloaded,_tmpPaused,_tmpResumed,_tmpDownloadIdFromServer);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Released on garbage collection because each re-run of the Flow reuses this bound
      // statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Only rows with isDownloaded 1 are returned, so every item's isDownloaded is true; unfinished
  // materials are absent from the list.
  @Override
  public List<DownloadedIdsCache> getAllDownloadIdsFromServerByCourseId(int courseId) {
    final String _sql = "SELECT materialId,isDownloaded, downloadIdFromServer, paused, resumed FROM downloadedMaterial WHERE courseForeignKeyId = ? AND isDownloaded = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, courseId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMaterialId = CursorUtil.getColumnIndexOrThrow(_cursor, "materialId");
      final int _cursorIndexOfIsDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloaded");
      final int _cursorIndexOfDownloadIdFromServer = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadIdFromServer");
      final int _cursorIndexOfPaused = CursorUtil.getColumnIndexOrThrow(_cursor, "paused");
      final int _cursorIndexOfResumed = CursorUtil.getColumnIndexOrThrow(_cursor, "resumed");
      final List<DownloadedIdsCache> _result = new ArrayList<DownloadedIdsCache>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DownloadedIdsCache _item;
        final int _tmpMaterialId;
        _tmpMaterialId = _cursor.getInt(_cursorIndexOfMaterialId);
        final boolean _tmpIsDownloaded;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDownloaded);
        _tmpIsDownloaded = _tmp != 0;
        final int _tmpDownloadIdFromServer;
        _tmpDownloadIdFromServer = _cursor.getInt(_cursorIndexOfDownloadIdFromServer);
        final boolean _tmpPaused;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfPaused);
        _tmpPaused = _tmp_1 != 0;
        final boolean _tmpResumed;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfResumed);
        _tmpResumed = _tmp_2 != 0;
        _item = new DownloadedIdsCache(_tmpMaterialId,_tmpIsDownloaded,_tmpPaused,_tmpResumed,_tmpDownloadIdFromServer);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns one entity: it reads all rows for the materialId and keeps the first the cursor
  // yields, or returns null when there are none.
  @Override
  public DownloadedMaterialCache getAllDownloadIdFromServerMaterialId(int materialId) {
    final String _sql = "SELECT * FROM downloadedMaterial WHERE materialId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, materialId);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfIndexDownloadedMaterial = CursorUtil.getColumnIndexOrThrow(_cursor, "indexDownloadedMaterial");
        final int _cursorIndexOfMaterialId = CursorUtil.getColumnIndexOrThrow(_cursor, "materialId");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfProgressiveVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "progressive_video");
        final int _cursorIndexOfSectionForeignKeyId = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionForeignKeyId");
        final int _cursorIndexOfCourseForeignKeyId = CursorUtil.getColumnIndexOrThrow(_cursor, "courseForeignKeyId");
        final int _cursorIndexOfSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "seen");
        final int _cursorIndexOfIsDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloaded");
        final int _cursorIndexOfPaused = CursorUtil.getColumnIndexOrThrow(_cursor, "paused");
        final int _cursorIndexOfResumed = CursorUtil.getColumnIndexOrThrow(_cursor, "resumed");
        final int _cursorIndexOfMaterialType = CursorUtil.getColumnIndexOrThrow(_cursor, "materialType");
        final int _cursorIndexOfStorageType = CursorUtil.getColumnIndexOrThrow(_cursor, "storageType");
        final int _cursorIndexOfDownloadIdFromServer = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadIdFromServer");
        final DownloadedMaterialCache _result;
        // Only the first row is mapped; any further rows with the same materialId are ignored.
        if(_cursor.moveToFirst()) {
          final int _tmpMaterialId;
          _tmpMaterialId = _cursor.getInt(_cursorIndexOfMaterialId);
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          final String _tmpProgressive_video;
          _tmpProgressive_video = _cursor.getString(_cursorIndexOfProgressiveVideo);
          final int _tmpSectionForeignKeyId;
          _tmpSectionForeignKeyId = _cursor.getInt(_cursorIndexOfSectionForeignKeyId);
          final int _tmpCourseForeignKeyId;
          _tmpCourseForeignKeyId = _cursor.getInt(_cursorIndexOfCourseForeignKeyId);
          final boolean _tmpSeen;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfSeen);
          _tmpSeen = _tmp != 0;
          final boolean _tmpIsDownloaded;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsDownloaded);
          _tmpIsDownloaded = _tmp_1 != 0;
          final boolean _tmpPaused;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfPaused);
          _tmpPaused = _tmp_2 != 0;
          final boolean _tmpResumed;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfResumed);
          _tmpResumed = _tmp_3 != 0;
          final String _tmpMaterialType;
          _tmpMaterialType = _cursor.getString(_cursorIndexOfMaterialType);
          final int _tmpStorageType;
          _tmpStorageType = _cursor.getInt(_cursorIndexOfStorageType);
          final int _tmpDownloadIdFromServer;
          _tmpDownloadIdFromServer = _cursor.getInt(_cursorIndexOfDownloadIdFromServer);
          final DownloadedMaterialCache _tmpParent;
          _tmpParent = new DownloadedMaterialCache(_tmpMaterialId,_tmpName,_tmpProgressive_video,_tmpSectionForeignKeyId,_tmpCourseForeignKeyId,_tmpSeen,_tmpIsDownloaded,_tmpPaused,_tmpResumed,_tmpMaterialType,_tmpStorageType,_tmpDownloadIdFromServer);
          _result = _tmpParent;
          final int _tmpIndexDownloadedMaterial;
          _tmpIndexDownloadedMaterial = _cursor.getInt(_cursorIndexOfIndexDownloadedMaterial);
          _result.setIndexDownloadedMaterial(_tmpIndexDownloadedMaterial);
        } else {
          _result = null;
        }
        // Success is marked on both the found and the null path, so an absent material is a normal
        // result, not a rollback.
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

  // Materials of one section within one course; the query has no ORDER BY, so row order is
  // whatever SQLite returns.
  @Override
  public List<DownloadedMaterialCache> getAllDownloadedMaterialCourse(int courseId, int sectionId) {
    final String _sql = "SELECT * FROM downloadedMaterial WHERE courseForeignKeyId = ? AND sectionForeignKeyId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, courseId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, sectionId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIndexDownloadedMaterial = CursorUtil.getColumnIndexOrThrow(_cursor, "indexDownloadedMaterial");
      final int _cursorIndexOfMaterialId = CursorUtil.getColumnIndexOrThrow(_cursor, "materialId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfProgressiveVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "progressive_video");
      final int _cursorIndexOfSectionForeignKeyId = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionForeignKeyId");
      final int _cursorIndexOfCourseForeignKeyId = CursorUtil.getColumnIndexOrThrow(_cursor, "courseForeignKeyId");
      final int _cursorIndexOfSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "seen");
      final int _cursorIndexOfIsDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloaded");
      final int _cursorIndexOfPaused = CursorUtil.getColumnIndexOrThrow(_cursor, "paused");
      final int _cursorIndexOfResumed = CursorUtil.getColumnIndexOrThrow(_cursor, "resumed");
      final int _cursorIndexOfMaterialType = CursorUtil.getColumnIndexOrThrow(_cursor, "materialType");
      final int _cursorIndexOfStorageType = CursorUtil.getColumnIndexOrThrow(_cursor, "storageType");
      final int _cursorIndexOfDownloadIdFromServer = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadIdFromServer");
      final List<DownloadedMaterialCache> _result = new ArrayList<DownloadedMaterialCache>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DownloadedMaterialCache _item;
        final int _tmpMaterialId;
        _tmpMaterialId = _cursor.getInt(_cursorIndexOfMaterialId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpProgressive_video;
        _tmpProgressive_video = _cursor.getString(_cursorIndexOfProgressiveVideo);
        final int _tmpSectionForeignKeyId;
        _tmpSectionForeignKeyId = _cursor.getInt(_cursorIndexOfSectionForeignKeyId);
        final int _tmpCourseForeignKeyId;
        _tmpCourseForeignKeyId = _cursor.getInt(_cursorIndexOfCourseForeignKeyId);
        final boolean _tmpSeen;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSeen);
        _tmpSeen = _tmp != 0;
        final boolean _tmpIsDownloaded;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsDownloaded);
        _tmpIsDownloaded = _tmp_1 != 0;
        final boolean _tmpPaused;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfPaused);
        _tmpPaused = _tmp_2 != 0;
        final boolean _tmpResumed;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfResumed);
        _tmpResumed = _tmp_3 != 0;
        final String _tmpMaterialType;
        _tmpMaterialType = _cursor.getString(_cursorIndexOfMaterialType);
        final int _tmpStorageType;
        _tmpStorageType = _cursor.getInt(_cursorIndexOfStorageType);
        final int _tmpDownloadIdFromServer;
        _tmpDownloadIdFromServer = _cursor.getInt(_cursorIndexOfDownloadIdFromServer);
        final DownloadedMaterialCache _tmpParent;
        _tmpParent = new DownloadedMaterialCache(_tmpMaterialId,_tmpName,_tmpProgressive_video,_tmpSectionForeignKeyId,_tmpCourseForeignKeyId,_tmpSeen,_tmpIsDownloaded,_tmpPaused,_tmpResumed,_tmpMaterialType,_tmpStorageType,_tmpDownloadIdFromServer);
        _item = _tmpParent;
        final int _tmpIndexDownloadedMaterial;
        _tmpIndexDownloadedMaterial = _cursor.getInt(_cursorIndexOfIndexDownloadedMaterial);
        _item.setIndexDownloadedMaterial(_tmpIndexDownloadedMaterial);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Fills the lists already stored in _map with every material whose sectionForeignKeyId is one of
  // the map's keys; only list contents change, never the keys, and the lists are the same objects
  // the Flow callable reads afterwards.
  private void __fetchRelationshipdownloadedMaterialAscomRenmefenRenmefenDownloadsDownloadedMaterialCache(
      final LongSparseArray<ArrayList<DownloadedMaterialCache>> _map) {
    // An empty map means there are no sections, so no query is issued.
    if (_map.isEmpty()) {
      return;
    }
    // Above the bind-parameter cap, keys are split: each full chunk of MAX_BIND_PARAMETER_CNT keys
    // goes to a recursive call, then any remainder. Example: with cap C and C+5 keys, one call
    // gets C keys and a second gets 5; a chunk of exactly C is not above the cap, so the recursive
    // call goes straight to the query.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Fetch in chunks that stay within SQLite's bind parameter limit
      LongSparseArray<ArrayList<DownloadedMaterialCache>> _tmpInnerMap = new LongSparseArray<ArrayList<DownloadedMaterialCache>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The inner map holds the same list objects as _map, so materials added by the recursive
        // call land in the caller's lists.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipdownloadedMaterialAscomRenmefenRenmefenDownloadsDownloadedMaterialCache(_tmpInnerMap);
          // A new inner map is made after each flush rather than clearing the one just passed
          // down.
          _tmpInnerMap = new LongSparseArray<ArrayList<DownloadedMaterialCache>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Flushes the last partial chunk; when the key count is an exact multiple of the cap,
      // _tmpIndex is 0 here and nothing more is fetched.
      if (_tmpIndex > 0) {
        __fetchRelationshipdownloadedMaterialAscomRenmefenRenmefenDownloadsDownloadedMaterialCache(_tmpInnerMap);
      }
      return;
    }
    // Builds one IN clause with a placeholder per key. Example: keys 3, 5 and 9 give IN (?,?,?)
    // bound to 3, 5 and 9 in the map's ascending key order.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `indexDownloadedMaterial`,`materialId`,`name`,`progressive_video`,`sectionForeignKeyId`,`courseForeignKeyId`,`seen`,`isDownloaded`,`paused`,`resumed`,`materialType`,`storageType`,`downloadIdFromServer` FROM `downloadedMaterial` WHERE `sectionForeignKeyId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Only the keys are bound, so the argument count equals the key count.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // No transaction is opened here; the Flow callable that calls this method already holds one.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // getColumnIndex yields -1 for a missing column instead of throwing; without the key column
      // no row can be matched, so the lists are left as they are.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "sectionForeignKeyId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfIndexDownloadedMaterial = CursorUtil.getColumnIndex(_cursor, "indexDownloadedMaterial");
      final int _cursorIndexOfMaterialId = CursorUtil.getColumnIndex(_cursor, "materialId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
      final int _cursorIndexOfProgressiveVideo = CursorUtil.getColumnIndex(_cursor, "progressive_video");
      final int _cursorIndexOfSectionForeignKeyId = CursorUtil.getColumnIndex(_cursor, "sectionForeignKeyId");
      final int _cursorIndexOfCourseForeignKeyId = CursorUtil.getColumnIndex(_cursor, "courseForeignKeyId");
      final int _cursorIndexOfSeen = CursorUtil.getColumnIndex(_cursor, "seen");
      final int _cursorIndexOfIsDownloaded = CursorUtil.getColumnIndex(_cursor, "isDownloaded");
      final int _cursorIndexOfPaused = CursorUtil.getColumnIndex(_cursor, "paused");
      final int _cursorIndexOfResumed = CursorUtil.getColumnIndex(_cursor, "resumed");
      final int _cursorIndexOfMaterialType = CursorUtil.getColumnIndex(_cursor, "materialType");
      final int _cursorIndexOfStorageType = CursorUtil.getColumnIndex(_cursor, "storageType");
      final int _cursorIndexOfDownloadIdFromServer = CursorUtil.getColumnIndex(_cursor, "downloadIdFromServer");
      while(_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Rows whose key is not in the map are skipped; with the IN filter each row should match,
        // and the null check keeps a stray row from throwing.
        final ArrayList<DownloadedMaterialCache> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final DownloadedMaterialCache _item_1;
          final int _tmpMaterialId;
          // Each column falls back to 0, false or null when absent, so the entity can still be
          // built from a partial column set.
          if (_cursorIndexOfMaterialId == -1) {
            _tmpMaterialId = 0;
          } else {
            _tmpMaterialId = _cursor.getInt(_cursorIndexOfMaterialId);
          }
          final String _tmpName;
          if (_cursorIndexOfName == -1) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final String _tmpProgressive_video;
          if (_cursorIndexOfProgressiveVideo == -1) {
            _tmpProgressive_video = null;
          } else {
            _tmpProgressive_video = _cursor.getString(_cursorIndexOfProgressiveVideo);
          }
          final int _tmpSectionForeignKeyId;
          if (_cursorIndexOfSectionForeignKeyId == -1) {
            _tmpSectionForeignKeyId = 0;
          } else {
            _tmpSectionForeignKeyId = _cursor.getInt(_cursorIndexOfSectionForeignKeyId);
          }
          final int _tmpCourseForeignKeyId;
          if (_cursorIndexOfCourseForeignKeyId == -1) {
            _tmpCourseForeignKeyId = 0;
          } else {
            _tmpCourseForeignKeyId = _cursor.getInt(_cursorIndexOfCourseForeignKeyId);
          }
          final boolean _tmpSeen;
          final int _tmp;
          if (_cursorIndexOfSeen == -1) {
            _tmp = 0;
          } else {
            _tmp = _cursor.getInt(_cursorIndexOfSeen);
          }
          _tmpSeen = _tmp != 0;
          final boolean _tmpIsDownloaded;
          final int _tmp_1;
          if (_cursorIndexOfIsDownloaded == -1) {
            _tmp_1 = 0;
          } else {
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsDownloaded);
          }
          _tmpIsDownloaded = _tmp_1 != 0;
          final boolean _tmpPaused;
          final int _tmp_2;
          if (_cursorIndexOfPaused == -1) {
            _tmp_2 = 0;
          } else {
            _tmp_2 = _cursor.getInt(_cursorIndexOfPaused);
          }
          _tmpPaused = _tmp_2 != 0;
          final boolean _tmpResumed;
          final int _tmp_3;
          if (_cursorIndexOfResumed == -1) {
            _tmp_3 = 0;
          } else {
            _tmp_3 = _cursor.getInt(_cursorIndexOfResumed);
          }
          _tmpResumed = _tmp_3 != 0;
          final String _tmpMaterialType;
          if (_cursorIndexOfMaterialType == -1) {
            _tmpMaterialType = null;
          } else {
            _tmpMaterialType = _cursor.getString(_cursorIndexOfMaterialType);
          }
          final int _tmpStorageType;
          if (_cursorIndexOfStorageType == -1) {
            _tmpStorageType = 0;
          } else {
            _tmpStorageType = _cursor.getInt(_cursorIndexOfStorageType);
          }
          final int _tmpDownloadIdFromServer;
          if (_cursorIndexOfDownloadIdFromServer == -1) {
            _tmpDownloadIdFromServer = 0;
          } else {
            _tmpDownloadIdFromServer = _cursor.getInt(_cursorIndexOfDownloadIdFromServer);
          }
          _item_1 = new DownloadedMaterialCache(_tmpMaterialId,_tmpName,_tmpProgressive_video,_tmpSectionForeignKeyId,_tmpCourseForeignKeyId,_tmpSeen,_tmpIsDownloaded,_tmpPaused,_tmpResumed,_tmpMaterialType,_tmpStorageType,_tmpDownloadIdFromServer);
          final int _tmpIndexDownloadedMaterial;
          if (_cursorIndexOfIndexDownloadedMaterial == -1) {
            _tmpIndexDownloadedMaterial = 0;
          } else {
            _tmpIndexDownloadedMaterial = _cursor.getInt(_cursorIndexOfIndexDownloadedMaterial);
          }
          // The index setter runs only when the column exists, so an absent column keeps the index
          // the constructor gave.
          if (_cursorIndexOfIndexDownloadedMaterial != -1) {
            _item_1.setIndexDownloadedMaterial(_tmpIndexDownloadedMaterial);
          }
          // Appended in cursor order; with no ORDER BY, the order of materials within a section is
          // not fixed.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
