/*
 * Stores and reads the cached user rows of the `user` table through Room, turning a UserEntity
 * into SQL column values and back. Writes (insert, update, deleteAll) suspend through
 * CoroutinesRoom.execute and each wraps its statement in an explicit transaction. getCurrentUser
 * reads on the caller's thread, while getSingleUser wraps the same query in a Flow that runs again
 * whenever the `user` table changes. The insertion and update adapters, the shared DELETE
 * statement and both converters are built once per instance and reused by every call. Bind
 * positions must stay in step with the column lists in the SQL strings, whereas reads find columns
 * by name.
 */
package com.renmefen.data.local.cache.user

import android.database.Cursor
import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.RoomSQLiteQuery.Companion.acquire
import androidx.room.SharedSQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.room.withTransaction
import androidx.sqlite.db.SupportSQLiteStatement
import com.renmefen.domain.models.user.FavoriteCategory
import com.renmefen.domain.models.user.SubscriptionType
import converters.FavoriteCategoryConverter
import converters.SubscriptionTypeConverter
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow

/**
 * Implements UserDao against the one RoomDatabase passed in. Every adapter and statement built in
 * init is tied to that same database.
 */
@Suppress(names = ["UNCHECKED_CAST"])
public class UserDao_Impl(
  db: RoomDatabase,
) : UserDao {
  /**
   * Used for transactions, for running queries and as the source of table-change notifications for
   * getSingleUser.
   */
  private val __db: RoomDatabase

  /**
   * Runs INSERT OR REPLACE, so an entity that clashes with an existing row replaces that row
   * instead of failing.
   */
  private val __insertionAdapterOfUserEntity: EntityInsertionAdapter<UserEntity>

  /**
   * Runs UPDATE OR ABORT matched on idPK. If no row has the entity's idPK, nothing changes and no
   * error is raised.
   */
  private val __updateAdapterOfUserEntity: EntityDeletionOrUpdateAdapter<UserEntity>

  /**
   * Only its gson member is used here: it writes favoriteCategory as a string into column 7 and
   * reads it back from the `favoriteCategory` column.
   */
  private val __favoriteCategoryConverter: FavoriteCategoryConverter = FavoriteCategoryConverter()

  /**
   * Only its gson member is used here, for subscriptionType in column 8 and the `subscriptionType`
   * column.
   */
  private val __subscriptionTypeConverter: SubscriptionTypeConverter = SubscriptionTypeConverter()

  /**
   * A single compiled DELETE shared across calls. Each use must acquire it and release it
   * afterwards so the next caller can reuse it.
   */
  private val __preparedStmtOfDeleteAll: SharedSQLiteStatement

  init {
    this.__db = db
    // The 17 placeholders are filled by bind in exactly the order of the column list. Adding or
    // moving a column means changing both the SQL and every bind index.
    this.__insertionAdapterOfUserEntity = object : EntityInsertionAdapter<UserEntity>(db) {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `user` (`idPK`,`idUser`,`username`,`firstName`,`lastName`,`email`,`favoriteCategory`,`subscriptionType`,`avatar`,`hasBundle`,`newQualityScoreTest`,`badge`,`subtype`,`isBf`,`user_id`,`isPromo`,`isAccountless`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Int fields are widened to Long. Nullable strings get an explicit bindNull when null.
      // Booleans become 1 or 0, so hasBundle = true binds 1 at index 10.
      protected override fun bind(statement: SupportSQLiteStatement, entity: UserEntity) {
        statement.bindLong(1, entity.idPK.toLong())
        statement.bindLong(2, entity.idUser.toLong())
        if (entity.username == null) {
          statement.bindNull(3)
        } else {
          statement.bindString(3, entity.username)
        }
        if (entity.firstName == null) {
          statement.bindNull(4)
        } else {
          statement.bindString(4, entity.firstName)
        }
        if (entity.lastName == null) {
          statement.bindNull(5)
        } else {
          statement.bindString(5, entity.lastName)
        }
        if (entity.email == null) {
          statement.bindNull(6)
        } else {
          statement.bindString(6, entity.email)
        }
        // favoriteCategory is always bound with bindString, never bindNull, using whatever text
        // the converter's gson produces.
        val _tmp: String = __favoriteCategoryConverter.gson.toJson(entity.favoriteCategory)
        statement.bindString(7, _tmp)
        val _tmp_1: String = __subscriptionTypeConverter.gson.toJson(entity.subscriptionType)
        statement.bindString(8, _tmp_1)
        if (entity.avatar == null) {
          statement.bindNull(9)
        } else {
          statement.bindString(9, entity.avatar)
        }
        // Stored as INTEGER. Both readers treat any non-zero value as true, so 1 and 0 round-trip
        // to true and false.
        val _tmp_2: Int = if (entity.hasBundle) 1 else 0
        statement.bindLong(10, _tmp_2.toLong())
        if (entity.newQualityScoreTest == null) {
          statement.bindNull(11)
        } else {
          statement.bindString(11, entity.newQualityScoreTest)
        }
        if (entity.badge == null) {
          statement.bindNull(12)
        } else {
          statement.bindString(12, entity.badge)
        }
        if (entity.subtype == null) {
          statement.bindNull(13)
        } else {
          statement.bindString(13, entity.subtype)
        }
        val _tmp_3: Int = if (entity.isBf) 1 else 0
        statement.bindLong(14, _tmp_3.toLong())
        // userId goes to the column `user_id`, the one column whose name differs from its
        // property. The readers look it up under that same name.
        statement.bindLong(15, entity.userId.toLong())
        val _tmp_4: Int = if (entity.isPromo) 1 else 0
        statement.bindLong(16, _tmp_4.toLong())
        val _tmp_5: Int = if (entity.isAccountless) 1 else 0
        statement.bindLong(17, _tmp_5.toLong())
      }
    }
    // Binds the same 17 SET values as the insert adapter, plus an 18th for the WHERE clause.
    this.__updateAdapterOfUserEntity = object : EntityDeletionOrUpdateAdapter<UserEntity>(db) {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `user` SET `idPK` = ?,`idUser` = ?,`username` = ?,`firstName` = ?,`lastName` = ?,`email` = ?,`favoriteCategory` = ?,`subscriptionType` = ?,`avatar` = ?,`hasBundle` = ?,`newQualityScoreTest` = ?,`badge` = ?,`subtype` = ?,`isBf` = ?,`user_id` = ?,`isPromo` = ?,`isAccountless` = ? WHERE `idPK` = ?"

      // Index order matches the SET list. The row is found by the entity's own idPK, which is also
      // written back unchanged at index 1.
      protected override fun bind(statement: SupportSQLiteStatement, entity: UserEntity) {
        statement.bindLong(1, entity.idPK.toLong())
        statement.bindLong(2, entity.idUser.toLong())
        if (entity.username == null) {
          statement.bindNull(3)
        } else {
          statement.bindString(3, entity.username)
        }
        if (entity.firstName == null) {
          statement.bindNull(4)
        } else {
          statement.bindString(4, entity.firstName)
        }
        if (entity.lastName == null) {
          statement.bindNull(5)
        } else {
          statement.bindString(5, entity.lastName)
        }
        if (entity.email == null) {
          statement.bindNull(6)
        } else {
          statement.bindString(6, entity.email)
        }
        val _tmp: String = __favoriteCategoryConverter.gson.toJson(entity.favoriteCategory)
        statement.bindString(7, _tmp)
        val _tmp_1: String = __subscriptionTypeConverter.gson.toJson(entity.subscriptionType)
        statement.bindString(8, _tmp_1)
        if (entity.avatar == null) {
          statement.bindNull(9)
        } else {
          statement.bindString(9, entity.avatar)
        }
        val _tmp_2: Int = if (entity.hasBundle) 1 else 0
        statement.bindLong(10, _tmp_2.toLong())
        if (entity.newQualityScoreTest == null) {
          statement.bindNull(11)
        } else {
          statement.bindString(11, entity.newQualityScoreTest)
        }
        if (entity.badge == null) {
          statement.bindNull(12)
        } else {
          statement.bindString(12, entity.badge)
        }
        if (entity.subtype == null) {
          statement.bindNull(13)
        } else {
          statement.bindString(13, entity.subtype)
        }
        val _tmp_3: Int = if (entity.isBf) 1 else 0
        statement.bindLong(14, _tmp_3.toLong())
        statement.bindLong(15, entity.userId.toLong())
        val _tmp_4: Int = if (entity.isPromo) 1 else 0
        statement.bindLong(16, _tmp_4.toLong())
        val _tmp_5: Int = if (entity.isAccountless) 1 else 0
        statement.bindLong(17, _tmp_5.toLong())
        // Selects the row to rewrite. For idPK = 5, it sets idPK = 5 again and updates only the
        // row WHERE `idPK` = 5.
        statement.bindLong(18, entity.idPK.toLong())
      }
    }
    // Has no WHERE clause, so every row in `user` is removed.
    this.__preparedStmtOfDeleteAll = object : SharedSQLiteStatement(db) {
      public override fun createQuery(): String {
        val _query: String = "DELETE FROM user"
        return _query
      }
    }
  }

  /**
   * Suspends while the delete runs through CoroutinesRoom.execute with inTransaction set to true.
   * Change listeners on `user`, such as getSingleUser's Flow, are then able to see the table
   * change.
   */
  public override suspend fun deleteAll(): Unit = CoroutinesRoom.execute(__db, true, object :
      Callable<Unit> {
    public override fun call() {
      // Acquired outside the transaction and released in the outer finally, so the shared
      // statement is returned even if the delete or the transaction calls throw.
      val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteAll.acquire()
      try {
        __db.beginTransaction()
        try {
          _stmt.executeUpdateDelete()
          // Reached only if executeUpdateDelete succeeds. Otherwise endTransaction runs without
          // success being marked, and the delete rolls back.
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      } finally {
        __preparedStmtOfDeleteAll.release(_stmt)
      }
    }
  })

  /**
   * Blocking read that returns the row from `SELECT * FROM user LIMIT 1`, or null when the table
   * is empty. There is no ORDER BY, so if several rows exist the query does not fix which one is
   * returned.
   */
  public override fun getCurrentUser(): UserEntity? {
    val _sql: String = "SELECT * FROM user LIMIT 1"
    val _statement: RoomSQLiteQuery = acquire(_sql, 0)
    // Throws if called from inside a suspending Room transaction, where a blocking query on this
    // thread could not join that transaction.
    __db.assertNotSuspendingTransaction()
    // Runs the query directly on the calling thread. No cancellation signal is passed, so the read
    // cannot be cancelled once started.
    val _cursor: Cursor = query(__db, _statement, false, null)
    try {
      // Columns are resolved by name, so the column order of SELECT * does not matter. A missing
      // column throws here, before any row is read.
      val _cursorIndexOfIdPK: Int = getColumnIndexOrThrow(_cursor, "idPK")
      val _cursorIndexOfIdUser: Int = getColumnIndexOrThrow(_cursor, "idUser")
      val _cursorIndexOfUsername: Int = getColumnIndexOrThrow(_cursor, "username")
      val _cursorIndexOfFirstName: Int = getColumnIndexOrThrow(_cursor, "firstName")
      val _cursorIndexOfLastName: Int = getColumnIndexOrThrow(_cursor, "lastName")
      val _cursorIndexOfEmail: Int = getColumnIndexOrThrow(_cursor, "email")
      val _cursorIndexOfFavoriteCategory: Int = getColumnIndexOrThrow(_cursor, "favoriteCategory")
      val _cursorIndexOfSubscriptionType: Int = getColumnIndexOrThrow(_cursor, "subscriptionType")
      val _cursorIndexOfAvatar: Int = getColumnIndexOrThrow(_cursor, "avatar")
      val _cursorIndexOfHasBundle: Int = getColumnIndexOrThrow(_cursor, "hasBundle")
      val _cursorIndexOfNewQualityScoreTest: Int = getColumnIndexOrThrow(_cursor,
          "newQualityScoreTest")
      val _cursorIndexOfBadge: Int = getColumnIndexOrThrow(_cursor, "badge")
      val _cursorIndexOfSubtype: Int = getColumnIndexOrThrow(_cursor, "subtype")
      val _cursorIndexOfIsBf: Int = getColumnIndexOrThrow(_cursor, "isBf")
      val _cursorIndexOfUserId: Int = getColumnIndexOrThrow(_cursor, "user_id")
      val _cursorIndexOfIsPromo: Int = getColumnIndexOrThrow(_cursor, "isPromo")
      val _cursorIndexOfIsAccountless: Int = getColumnIndexOrThrow(_cursor, "isAccountless")
      val _result: UserEntity?
      if (_cursor.moveToFirst()) {
        val _tmpIdPK: Int
        _tmpIdPK = _cursor.getInt(_cursorIndexOfIdPK)
        val _tmpIdUser: Int
        _tmpIdUser = _cursor.getInt(_cursorIndexOfIdUser)
        val _tmpUsername: String?
        if (_cursor.isNull(_cursorIndexOfUsername)) {
          _tmpUsername = null
        } else {
          _tmpUsername = _cursor.getString(_cursorIndexOfUsername)
        }
        val _tmpFirstName: String?
        if (_cursor.isNull(_cursorIndexOfFirstName)) {
          _tmpFirstName = null
        } else {
          _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName)
        }
        val _tmpLastName: String?
        if (_cursor.isNull(_cursorIndexOfLastName)) {
          _tmpLastName = null
        } else {
          _tmpLastName = _cursor.getString(_cursorIndexOfLastName)
        }
        val _tmpEmail: String?
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail)
        }
        // The column text, or null if the column is NULL, is passed to the converter's gson, and
        // the result is cast to FavoriteCategory.
        val _tmpFavoriteCategory: FavoriteCategory
        val _tmp: String?
        if (_cursor.isNull(_cursorIndexOfFavoriteCategory)) {
          _tmp = null
        } else {
          _tmp = _cursor.getString(_cursorIndexOfFavoriteCategory)
        }
        _tmpFavoriteCategory = __favoriteCategoryConverter.gson.fromJson(_tmp) as FavoriteCategory
        val _tmpSubscriptionType: SubscriptionType
        val _tmp_1: String?
        if (_cursor.isNull(_cursorIndexOfSubscriptionType)) {
          _tmp_1 = null
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfSubscriptionType)
        }
        // Same path as favoriteCategory: the nullable column text goes through the converter's
        // gson, and the result is cast to SubscriptionType.
        _tmpSubscriptionType =
            __subscriptionTypeConverter.gson.fromJson(_tmp_1) as SubscriptionType
        val _tmpAvatar: String?
        if (_cursor.isNull(_cursorIndexOfAvatar)) {
          _tmpAvatar = null
        } else {
          _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar)
        }
        val _tmpHasBundle: Boolean
        val _tmp_2: Int
        _tmp_2 = _cursor.getInt(_cursorIndexOfHasBundle)
        // Any non-zero integer counts as true, e.g. 1 gives true and 0 gives false.
        _tmpHasBundle = _tmp_2 != 0
        val _tmpNewQualityScoreTest: String?
        if (_cursor.isNull(_cursorIndexOfNewQualityScoreTest)) {
          _tmpNewQualityScoreTest = null
        } else {
          _tmpNewQualityScoreTest = _cursor.getString(_cursorIndexOfNewQualityScoreTest)
        }
        val _tmpBadge: String?
        if (_cursor.isNull(_cursorIndexOfBadge)) {
          _tmpBadge = null
        } else {
          _tmpBadge = _cursor.getString(_cursorIndexOfBadge)
        }
        val _tmpSubtype: String?
        if (_cursor.isNull(_cursorIndexOfSubtype)) {
          _tmpSubtype = null
        } else {
          _tmpSubtype = _cursor.getString(_cursorIndexOfSubtype)
        }
        val _tmpIsBf: Boolean
        val _tmp_3: Int
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsBf)
        _tmpIsBf = _tmp_3 != 0
        val _tmpUserId: Int
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId)
        val _tmpIsPromo: Boolean
        val _tmp_4: Int
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsPromo)
        _tmpIsPromo = _tmp_4 != 0
        val _tmpIsAccountless: Boolean
        val _tmp_5: Int
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsAccountless)
        _tmpIsAccountless = _tmp_5 != 0
        // Arguments are positional and must follow UserEntity's constructor parameter order.
        // Swapping two String fields here would still compile.
        _result = UserEntity(_tmpIdPK, _tmpIdUser, _tmpUsername, _tmpFirstName, _tmpLastName,
            _tmpEmail, _tmpFavoriteCategory, _tmpSubscriptionType, _tmpAvatar, _tmpHasBundle,
            _tmpNewQualityScoreTest, _tmpBadge, _tmpSubtype, _tmpIsBf, _tmpUserId, _tmpIsPromo,
            _tmpIsAccountless)
      } else {
        _result = null
      }
      return _result
    } finally {
      // The cursor is closed and the statement released on every path, including when a column
      // lookup or conversion throws. The statement was acquired for this one call only.
      _cursor.close()
      _statement.release()
    }
  }

  /**
   * Returns a Flow that emits the first `user` row, or null, and emits again each time the `user`
   * table is invalidated. The read is not wrapped in a transaction, because inTransaction is
   * false.
   */
  public override fun getSingleUser(): Flow<UserEntity?> {
    val _sql: String = "SELECT * FROM user LIMIT 1"
    // Acquired once and reused for every emission of the Flow, so it is not released at the end of
    // each call.
    val _statement: RoomSQLiteQuery = acquire(_sql, 0)
    return CoroutinesRoom.createFlow(__db, false, arrayOf("user"), object : Callable<UserEntity?> {
      // Releases the shared statement only when this Callable object is finalized, since the
      // statement lives as long as the Flow's query object.
      protected fun finalize() {
        _statement.release()
      }

      public override fun call(): UserEntity? {
        // Each emission opens a fresh cursor and closes it in finally, but leaves the reused
        // statement untouched.
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfIdPK: Int = getColumnIndexOrThrow(_cursor, "idPK")
          val _cursorIndexOfIdUser: Int = getColumnIndexOrThrow(_cursor, "idUser")
          val _cursorIndexOfUsername: Int = getColumnIndexOrThrow(_cursor, "username")
          val _cursorIndexOfFirstName: Int = getColumnIndexOrThrow(_cursor, "firstName")
          val _cursorIndexOfLastName: Int = getColumnIndexOrThrow(_cursor, "lastName")
          val _cursorIndexOfEmail: Int = getColumnIndexOrThrow(_cursor, "email")
          val _cursorIndexOfFavoriteCategory: Int = getColumnIndexOrThrow(_cursor,
              "favoriteCategory")
          val _cursorIndexOfSubscriptionType: Int = getColumnIndexOrThrow(_cursor,
              "subscriptionType")
          val _cursorIndexOfAvatar: Int = getColumnIndexOrThrow(_cursor, "avatar")
          val _cursorIndexOfHasBundle: Int = getColumnIndexOrThrow(_cursor, "hasBundle")
          val _cursorIndexOfNewQualityScoreTest: Int = getColumnIndexOrThrow(_cursor,
              "newQualityScoreTest")
          val _cursorIndexOfBadge: Int = getColumnIndexOrThrow(_cursor, "badge")
          val _cursorIndexOfSubtype: Int = getColumnIndexOrThrow(_cursor, "subtype")
          val _cursorIndexOfIsBf: Int = getColumnIndexOrThrow(_cursor, "isBf")
          val _cursorIndexOfUserId: Int = getColumnIndexOrThrow(_cursor, "user_id")
          val _cursorIndexOfIsPromo: Int = getColumnIndexOrThrow(_cursor, "isPromo")
          val _cursorIndexOfIsAccountless: Int = getColumnIndexOrThrow(_cursor, "isAccountless")
          // Mapping is identical to getCurrentUser: empty table gives null, Booleans are read as
          // non-zero, and the JSON columns are decoded through the converters.
          val _result: UserEntity?
          if (_cursor.moveToFirst()) {
            val _tmpIdPK: Int
            _tmpIdPK = _cursor.getInt(_cursorIndexOfIdPK)
            val _tmpIdUser: Int
            _tmpIdUser = _cursor.getInt(_cursorIndexOfIdUser)
            val _tmpUsername: String?
            if (_cursor.isNull(_cursorIndexOfUsername)) {
              _tmpUsername = null
            } else {
              _tmpUsername = _cursor.getString(_cursorIndexOfUsername)
            }
            val _tmpFirstName: String?
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName)
            }
            val _tmpLastName: String?
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastName = null
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName)
            }
            val _tmpEmail: String?
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail)
            }
            val _tmpFavoriteCategory: FavoriteCategory
            val _tmp: String?
            if (_cursor.isNull(_cursorIndexOfFavoriteCategory)) {
              _tmp = null
            } else {
              _tmp = _cursor.getString(_cursorIndexOfFavoriteCategory)
            }
            _tmpFavoriteCategory =
                __favoriteCategoryConverter.gson.fromJson(_tmp) as FavoriteCategory
            val _tmpSubscriptionType: SubscriptionType
            val _tmp_1: String?
            if (_cursor.isNull(_cursorIndexOfSubscriptionType)) {
              _tmp_1 = null
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfSubscriptionType)
            }
            _tmpSubscriptionType =
                __subscriptionTypeConverter.gson.fromJson(_tmp_1) as SubscriptionType
            val _tmpAvatar: String?
            if (_cursor.isNull(_cursorIndexOfAvatar)) {
              _tmpAvatar = null
            } else {
              _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar)
            }
            val _tmpHasBundle: Boolean
            val _tmp_2: Int
            _tmp_2 = _cursor.getInt(_cursorIndexOfHasBundle)
            _tmpHasBundle = _tmp_2 != 0
            val _tmpNewQualityScoreTest: String?
            if (_cursor.isNull(_cursorIndexOfNewQualityScoreTest)) {
              _tmpNewQualityScoreTest = null
            } else {
              _tmpNewQualityScoreTest = _cursor.getString(_cursorIndexOfNewQualityScoreTest)
            }
            val _tmpBadge: String?
            if (_cursor.isNull(_cursorIndexOfBadge)) {
              _tmpBadge = null
            } else {
              _tmpBadge = _cursor.getString(_cursorIndexOfBadge)
            }
            val _tmpSubtype: String?
            if (_cursor.isNull(_cursorIndexOfSubtype)) {
              _tmpSubtype = null
            } else {
              _tmpSubtype = _cursor.getString(_cursorIndexOfSubtype)
            }
            val _tmpIsBf: Boolean
            val _tmp_3: Int
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsBf)
            _tmpIsBf = _tmp_3 != 0
            val _tmpUserId: Int
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId)
            val _tmpIsPromo: Boolean
            val _tmp_4: Int
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsPromo)
            _tmpIsPromo = _tmp_4 != 0
            val _tmpIsAccountless: Boolean
            val _tmp_5: Int
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsAccountless)
            _tmpIsAccountless = _tmp_5 != 0
            _result = UserEntity(_tmpIdPK, _tmpIdUser, _tmpUsername, _tmpFirstName, _tmpLastName,
                _tmpEmail, _tmpFavoriteCategory, _tmpSubscriptionType, _tmpAvatar, _tmpHasBundle,
                _tmpNewQualityScoreTest, _tmpBadge, _tmpSubtype, _tmpIsBf, _tmpUserId, _tmpIsPromo,
                _tmpIsAccountless)
          } else {
            _result = null
          }
          return _result
        } finally {
          _cursor.close()
        }
      }
    })
  }

  /**
   * Suspends while the entity is written with INSERT OR REPLACE inside its own transaction. If the
   * insert throws, nothing is committed.
   */
  public override suspend fun insert(user: UserEntity): Unit = CoroutinesRoom.execute(__db, true,
      object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __insertionAdapterOfUserEntity.insert(user)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Rewrites the row whose idPK matches the entity's. The affected-row count returned by handle is
   * discarded, so a missing row passes silently.
   */
  public override suspend fun update(user: UserEntity): Unit = CoroutinesRoom.execute(__db, true,
      object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        // handle binds all 18 values through the update adapter and runs the UPDATE once for this
        // entity.
        __updateAdapterOfUserEntity.handle(user)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  // Runs the interface's default implementation inside a database transaction.
  public override suspend fun replaceUser(entity: UserEntity) {
    // If super.replaceUser throws, withTransaction ends the transaction without marking it
    // successful, so all of its writes roll back together.
    __db.withTransaction {
      super.replaceUser(entity)
    }
  }

  public companion object {
    /**
     * Makes getRequiredConverters callable from Java as a static method as well as through the
     * companion. The list it returns is empty.
     */
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
