/*
 * Reads and writes chat messages in the chat_messages_ai table through a Room database.
 * insertChatMessage writes one entity inside a blocking transaction using the insertion adapter
 * built in the constructor. getAllChatMessages is a coroutine-style query that runs through
 * CoroutinesRoom and returns its list through the given continuation.
 */
package com.renmefen.data.local.cache.chatai;

import L3.SqlStatement;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

public final class ChatAdaDao_Impl implements ChatAdaDao {

    private final RoomDatabase __db;
    private final EntityInsertionAdapter<ChatAiMessageEntity> __insertionAdapterOfChatAiMessageEntity;

    public ChatAdaDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // The bind indexes are 1-based and match the two placeholders in createQuery in order: id,
        // then message.
        this.__insertionAdapterOfChatAiMessageEntity = new EntityInsertionAdapter<ChatAiMessageEntity>(__db) {
            @Override
            public void bind(SqlStatement statement, ChatAiMessageEntity value) {
                statement.bindLong(1, value.getId());
                // A null message is stored as SQL NULL rather than passed to bindString.
                if (value.getMessage() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getMessage());
                }
            }

            @Override
            public String createQuery() {
                // OR REPLACE makes an insert that conflicts on a unique or primary key replace the
                // existing row instead of failing.
                return "INSERT OR REPLACE INTO `chat_messages_ai` (`id`,`message`) VALUES (?,?)";
            }
        };
    }

    @Override
    public void insertChatMessage(ChatAiMessageEntity message) {
        // Room check that this blocking call is not being made from within a suspending
        // transaction.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfChatAiMessageEntity.insert(message);
            // The transaction is marked successful only if insert returns without throwing, so
            // endTransaction in the finally block commits on success and rolls back otherwise.
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public Object getAllChatMessages(Continuation<? super List<ChatAiMessageEntity>> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM chat_messages_ai", 0);
        // The signal lets the running query be cancelled when the calling coroutine is cancelled.
        CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // false runs the query outside a transaction.
        return CoroutinesRoom.execute(this.__db, false, _cancellationSignal, new Callable<List<ChatAiMessageEntity>>() {
            @Override
            public List<ChatAiMessageEntity> call() throws Exception {
                Cursor _cursor = DBUtil.query(ChatAdaDao_Impl.this.__db, _statement, false, null);
                try {
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
                    List<ChatAiMessageEntity> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        // Columns are looked up by name, and a NULL message column becomes a null
                        // message in the entity.
                        ChatAiMessageEntity _item = new ChatAiMessageEntity(_cursor.getLong(_cursorIndexOfId), _cursor.isNull(_cursorIndexOfMessage) ? null : _cursor.getString(_cursorIndexOfMessage));
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    // The pooled statement is released only after the cursor is closed, whether or
                    // not row mapping threw.
                    _statement.release();
                }
            }
        }, continuation);
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
