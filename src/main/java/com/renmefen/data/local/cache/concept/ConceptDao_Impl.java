/*
 * Loads every concept row with its related quiz and material rows inside one database transaction.
 * getConceptsWithQuizAndMaterials first walks the concept cursor to register each concept id with
 * an empty list in two id-keyed maps. It then hands each map to a fetch helper that runs one IN
 * query over those ids and appends the matching rows to the lists. A second pass over the same
 * cursor builds each concept, decoding its own quiz and materials text columns through the two
 * converters, and pairs it with the filled lists. Maps holding more than 999 ids are split by
 * RelationUtil, which calls back into the helpers through the two lambda adapters.
 */
package com.renmefen.data.local.cache.concept;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;

import com.renmefen.data.local.cache.material.MaterialEntity;
import com.renmefen.data.local.cache.quiz.QuizEntity;

import fa.Unit;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import q.LongKeyedMap;

public final class ConceptDao_Impl implements ConceptDao {

    private final RoomDatabase __db;
    /**
     * Decodes the concepts table's materials text column, which is separate from the rows fetched
     * from material_table.
     */
    private final MaterialEntityListTypeConverter __materialEntityListTypeConverter = new MaterialEntityListTypeConverter();
    private final QuizEntityTypeConverter __quizEntityTypeConverter = new QuizEntityTypeConverter();

    public ConceptDao_Impl(RoomDatabase __db) {
        this.__db = __db;
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public List<ConceptWithQuizAndMaterials> getConceptsWithQuizAndMaterials() {
        // Both maps are keyed by concept id and filled in the first cursor pass; the fetch helpers
        // only append to lists already present.
        LongKeyedMap<ArrayList<QuizEntity>> _collectionQuiz = new LongKeyedMap<>(null);
        LongKeyedMap<ArrayList<MaterialEntity>> _collectionMaterials = new LongKeyedMap<>(null);
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM concepts", 0);
        this.__db.assertNotSuspendingTransaction();
        // The transaction makes the concept query and both relation queries read the same data.
        this.__db.beginTransaction();
        try {
            Cursor _cursor = DBUtil.query(this.__db, _statement, true, null);
            try {
                int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                int _cursorIndexOfQuiz = CursorUtil.getColumnIndexOrThrow(_cursor, "quiz");
                int _cursorIndexOfMaterials = CursorUtil.getColumnIndexOrThrow(_cursor, "materials");
                while (_cursor.moveToNext()) {
                    long _tmpKey = _cursor.getLong(_cursorIndexOfId);
                    // A repeated concept id keeps its first list, so duplicate ids share one list
                    // and the id is bound only once in the relation query.
                    if (!_collectionQuiz.containsKey(_tmpKey)) {
                        _collectionQuiz.put(_tmpKey, new ArrayList<>());
                    }
                    long _tmpKey2 = _cursor.getLong(_cursorIndexOfId);
                    if (!_collectionMaterials.containsKey(_tmpKey2)) {
                        _collectionMaterials.put(_tmpKey2, new ArrayList<>());
                    }
                }
                // Rewinding to -1 lets the second loop's first moveToNext land on row 0 again.
                _cursor.moveToPosition(-1);
                // Both fetches must run before the second pass, which only reads the finished
                // lists.
                __fetchRelationshipquizTableAscomRenmefenDataLocalCacheQuizQuizEntity(_collectionQuiz);
                __fetchRelationshipmaterialTableAscomRenmefenDataLocalCacheMaterialMaterialEntity(_collectionMaterials);
                List<ConceptWithQuizAndMaterials> _result = new ArrayList<>(_cursor.getCount());
                while (_cursor.moveToNext()) {
                    long _tmpId = _cursor.getLong(_cursorIndexOfId);
                    String _tmpTitle = _cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle);
                    String _tmp = _cursor.isNull(_cursorIndexOfQuiz) ? null : _cursor.getString(_cursorIndexOfQuiz);
                    // The quiz value here comes from the concept row's own quiz column through the
                    // converter, not from quiz_table.
                    QuizEntity _tmpQuiz = this.__quizEntityTypeConverter.fromString(_tmp);
                    String _tmp2 = _cursor.isNull(_cursorIndexOfMaterials) ? null : _cursor.getString(_cursorIndexOfMaterials);
                    List<MaterialEntity> _tmpMaterials = this.__materialEntityListTypeConverter.fromString(_tmp2);
                    ConceptEntity _item = new ConceptEntity(_tmpId, _tmpTitle, _tmpQuiz, _tmpMaterials);
                    // Every id was registered in the first pass, so this lookup finds a list; a
                    // concept with no related rows gets an empty list rather than null.
                    ArrayList<QuizEntity> _tmpQuizCollection = _collectionQuiz.get(_cursor.getLong(_cursorIndexOfId));
                    ArrayList<MaterialEntity> _tmpMaterialsCollection = _collectionMaterials.get(_cursor.getLong(_cursorIndexOfId));
                    _result.add(new ConceptWithQuizAndMaterials(_item, _tmpQuizCollection, _tmpMaterialsCollection));
                }
                // Marked successful only after all rows are built, so an exception from a
                // converter or a fetch leaves the transaction to end uncommitted.
                this.__db.setTransactionSuccessful();
                return _result;
            } finally {
                _cursor.close();
                _statement.release();
            }
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Fills each list in the map with quiz_table rows whose conceptId matches that list's key. For
     * example, with keys 1 and 2 the query ends in IN (?,?) with 1 and 2 bound, and a row with
     * conceptId 2 is appended to the list for key 2.
     */
    private void __fetchRelationshipquizTableAscomRenmefenDataLocalCacheQuizQuizEntity(LongKeyedMap<ArrayList<QuizEntity>> _map) {
        if (_map.isEmpty()) {
            return;
        }
        // Too many keys for one query: fetch in recursive batches
        if (_map.size() > 999) {
            RelationUtil.recursiveFetchLongSparseArray(_map, true, this::lambdaFetchQuizRelationship);
            return;
        }
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT `id`,`title`,`conceptId` FROM `quiz_table` WHERE `conceptId` IN (");
        int _inputSize = _map.size();
        // One placeholder per key; the size check above keeps this at no more than 999.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        String _sql = _stringBuilder.toString();
        RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize);
        // SQLite arguments are 1-based, so the key at map index i is bound to placeholder i + 1.
        int _argIndex = 1;
        for (int i = 0; i < _map.size(); i++) {
            _stmt.bindLong(_argIndex, _map.keyAt(i));
            _argIndex++;
        }
        Cursor _cursor = DBUtil.query(this.__db, _stmt, false, null);
        try {
            int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "conceptId");
            // Without a conceptId column, no row can be matched to a list, so the lists stay
            // empty.
            if (_itemKeyIndex == -1) {
                return;
            }
            while (_cursor.moveToNext()) {
                Long _tmpKey = _cursor.isNull(_itemKeyIndex) ? null : Long.valueOf(_cursor.getLong(_itemKeyIndex));
                // Rows with a NULL conceptId, or whose id has no list in this map, are skipped.
                if (_tmpKey != null) {
                    ArrayList<QuizEntity> _tmpRelation = _map.get(_tmpKey.longValue());
                    if (_tmpRelation != null) {
                        // Positions 0 to 2 follow the SELECT order id, title, conceptId; the id is
                        // read as a long and conceptId as a nullable Integer.
                        _tmpRelation.add(new QuizEntity(_cursor.getLong(0), _cursor.isNull(1) ? null : _cursor.getString(1), _cursor.isNull(2) ? null : Integer.valueOf(_cursor.getInt(2))));
                    }
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Adapts the quiz fetch to a function returning Unit so RelationUtil can run it on each batch.
     */
    private Unit lambdaFetchQuizRelationship(LongKeyedMap<ArrayList<QuizEntity>> map) {
        __fetchRelationshipquizTableAscomRenmefenDataLocalCacheQuizQuizEntity(map);
        return Unit.INSTANCE;
    }

    /**
     * Same matching and batching steps as the quiz fetch, applied to material_table.
     */
    private void __fetchRelationshipmaterialTableAscomRenmefenDataLocalCacheMaterialMaterialEntity(LongKeyedMap<ArrayList<MaterialEntity>> _map) {
        if (_map.isEmpty()) {
            return;
        }
        // Too many keys for one query: fetch in recursive batches
        if (_map.size() > 999) {
            RelationUtil.recursiveFetchLongSparseArray(_map, true, this::lambdaFetchMaterialRelationship);
            return;
        }
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // The column order here fixes the positions 0 to 11 read in the row loop below.
        _stringBuilder.append("SELECT `id`,`title`,`url`,`materialType`,`thumbnailUrl`,`duration`,`content`,`datePublished`,`dateModified`,`commentsQuantity`,`discussionsQuantity`,`conceptId` FROM `material_table` WHERE `conceptId` IN (");
        int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        String _sql = _stringBuilder.toString();
        RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize);
        int _argIndex = 1;
        for (int i = 0; i < _map.size(); i++) {
            _stmt.bindLong(_argIndex, _map.keyAt(i));
            _argIndex++;
        }
        Cursor _cursor = DBUtil.query(this.__db, _stmt, false, null);
        try {
            int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "conceptId");
            if (_itemKeyIndex == -1) {
                return;
            }
            while (_cursor.moveToNext()) {
                Long _tmpKey = _cursor.isNull(_itemKeyIndex) ? null : Long.valueOf(_cursor.getLong(_itemKeyIndex));
                if (_tmpKey != null) {
                    ArrayList<MaterialEntity> _tmpRelation = _map.get(_tmpKey.longValue());
                    if (_tmpRelation != null) {
                        // Unlike in the quiz fetch, id at position 0 is read with getInt;
                        // duration, commentsQuantity, discussionsQuantity and conceptId become
                        // null Integers when NULL, and the text columns become null Strings.
                        _tmpRelation.add(new MaterialEntity(_cursor.getInt(0), _cursor.isNull(1) ? null : _cursor.getString(1), _cursor.isNull(2) ? null : _cursor.getString(2), _cursor.isNull(3) ? null : _cursor.getString(3), _cursor.isNull(4) ? null : _cursor.getString(4), _cursor.isNull(5) ? null : Integer.valueOf(_cursor.getInt(5)), _cursor.isNull(6) ? null : _cursor.getString(6), _cursor.isNull(7) ? null : _cursor.getString(7), _cursor.isNull(8) ? null : _cursor.getString(8), _cursor.isNull(9) ? null : Integer.valueOf(_cursor.getInt(9)), _cursor.isNull(10) ? null : Integer.valueOf(_cursor.getInt(10)), _cursor.isNull(11) ? null : Integer.valueOf(_cursor.getInt(11))));
                    }
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Adapts the material fetch to a Unit-returning function for RelationUtil's batching.
     */
    private Unit lambdaFetchMaterialRelationship(LongKeyedMap<ArrayList<MaterialEntity>> map) {
        __fetchRelationshipmaterialTableAscomRenmefenDataLocalCacheMaterialMaterialEntity(map);
        return Unit.INSTANCE;
    }
}
