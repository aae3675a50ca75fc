/*
 * Caches home-screen cards in SQLite through Room. Each home_cards row holds an item id, filter
 * id, type, position and page, and seven per-type tables hold card details keyed by the same
 * item_id. Every write method runs its adapter or statement inside its own transaction on Room's
 * coroutine executor. Both readers follow the same steps: query home_cards, gather each distinct
 * item_id, run one batched IN query per card table through the load helpers, then rewind the
 * cursor and join the results into ItemHomeObjects. The paged reader repeats that join for each
 * page and is invalidated when any of the eight tables changes.
 */
package com.renmefen.data.local.cache.home;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.collection.ArrayMap;
import androidx.paging.PagingSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.renmefen.data.local.cache.LiveSpeakerTypeConverter;
import com.renmefen.data.local.cache.home.courses.CourseCardEntity;
import com.renmefen.data.local.cache.home.dynamic.DynamicCardEntity;
import com.renmefen.data.local.cache.home.learningpath.LearningPathsCardEntity;
import com.renmefen.data.local.cache.home.live.LiveEntity;
import com.renmefen.data.local.cache.home.material.MaterialHomeCardEntity;
import com.renmefen.data.local.cache.home.shorts.ShortsEntity;
import com.renmefen.data.local.cache.home.tips.TipsCardEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * One instance holds one prebuilt insertion adapter per table and a shared delete statement, all
 * bound to the same RoomDatabase. Each of them keeps its compiled SQL between calls instead of
 * compiling it again every time.
 */
public final class ItemHomeObjectsDao_Impl implements ItemHomeObjectsDao {
    /**
     * Reusable DELETE for home_cards. clearAll acquires it and releases it around each call, so
     * the compiled statement is kept for the next call.
     */
    private final SharedSQLiteStatement clearAllStatement;
    private final EntityInsertionAdapter<CourseCardEntity> courseCardEntityInsertionAdapter;
    private final RoomDatabase db;
    private final EntityInsertionAdapter<DynamicCardEntity> dynamicCardEntityInsertionAdapter;
    /**
     * Writes the index rows both readers start from. A card stored through any other adapter
     * appears in a read only if some home_cards row carries its item_id, because the readers join
     * from home_cards outward.
     */
    private final EntityInsertionAdapter<ItemHomeEntity> itemHomeEntityInsertionAdapter;
    private final EntityInsertionAdapter<LearningPathsCardEntity> learningPathsCardEntityInsertionAdapter;
    private final EntityInsertionAdapter<LiveEntity> liveEntityInsertionAdapter;
    private final EntityInsertionAdapter<MaterialHomeCardEntity> materialHomeCardEntityInsertionAdapter;
    private final EntityInsertionAdapter<ShortsEntity> shortsEntityInsertionAdapter;
    private final EntityInsertionAdapter<TipsCardEntity> tipsCardEntityInsertionAdapter;

    /**
     * Used by the live adapter's bind and by both live readers, so the speakers column is written
     * and read with the same conversion. Because this instance is created here with new,
     * getRequiredConverters can return an empty list.
     */
    private final LiveSpeakerTypeConverter liveSpeakerTypeConverter = new LiveSpeakerTypeConverter();

    /**
     * Builds every adapter and the delete statement up front. Each adapter's bind must fill the
     * placeholders in the same order as the column list in its createQuery; if one changes without
     * the other, values land in the wrong columns.
     */
    public ItemHomeObjectsDao_Impl(RoomDatabase database) {
        this.db = database;
        // Positions 1 to 5 match the five columns named in createQuery below, in order.
        this.itemHomeEntityInsertionAdapter = new EntityInsertionAdapter<ItemHomeEntity>(database) {
            @Override // androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement sqlStatement, ItemHomeEntity t) {
                // Null text is bound with bindNull because Android's bindString rejects null. The
                // same null-or-value pattern repeats for every nullable column in the adapters
                // below.
                if (t.getItemId() == null) {
                    sqlStatement.bindNull(1);
                } else {
                    sqlStatement.bindString(1, t.getItemId());
                }
                // item_filter_id, position and page are bound with bindLong and no null check, so
                // these three columns always receive an integer.
                sqlStatement.bindLong(2, t.getItemFilterId());
                if (t.getItemType() == null) {
                    sqlStatement.bindNull(3);
                } else {
                    sqlStatement.bindString(3, t.getItemType());
                }
                sqlStatement.bindLong(4, t.getPosition());
                sqlStatement.bindLong(5, t.getPage());
            }

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // With OR REPLACE, a row that collides with an existing one on a unique or primary
                // key deletes the old row and stores the new one. Inserting the same card again
                // therefore overwrites it instead of throwing a constraint error.
                return "INSERT OR REPLACE INTO `home_cards` (`item_id`,`item_filter_id`,`item_type`,`position`,`page`) VALUES (?,?,?,?,?)";
            }
        };
        // Twelve parameters in the order of the column list in createQuery. id is bound without a
        // null check; every other column may be NULL.
        this.courseCardEntityInsertionAdapter = new EntityInsertionAdapter<CourseCardEntity>(database) {
            @Override // androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement statement, CourseCardEntity entity) {
                statement.bindLong(1, entity.getId());
                if (entity.getItemId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getItemId());
                }
                if (entity.getTitle() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getTitle());
                }
                if (entity.getLaunchDate() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getLaunchDate());
                }
                if (entity.getDescription() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getDescription());
                }
                if (entity.getBadgeUrl() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getBadgeUrl());
                }
                // The nullable rating is widened from float to double for binding. loadCourseCards
                // reads it back with getFloat, so a value such as 4.5f round-trips unchanged, and
                // a null rating stays NULL.
                if (entity.getStarsQuantity() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindDouble(7, entity.getStarsQuantity().floatValue());
                }
                // Nullable counts are unboxed with intValue and stored as SQLite integers.
                // loadCourseCards wraps them back into Integer only when the column is not NULL.
                if (entity.getMaterialsQuantity() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, entity.getMaterialsQuantity().intValue());
                }
                if (entity.getThumbnailUrl() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.getThumbnailUrl());
                }
                if (entity.getReviewCount() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, entity.getReviewCount().intValue());
                }
                if (entity.getRecommendationSystem() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, entity.getRecommendationSystem());
                }
                if (entity.getTag() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, entity.getTag());
                }
            }

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "INSERT OR REPLACE INTO `home_cards_course` (`id`,`item_id`,`title`,`launch_date`,`description`,`badge_url`,`stars_quantity`,`materials_quantity`,`thumbnail_url`,`review_count`,`recommendation_system`,`tag`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        // Eight parameters. id and totalCourses are bound with bindLong and no null check, unlike
        // the nullable text columns around them.
        this.learningPathsCardEntityInsertionAdapter = new EntityInsertionAdapter<LearningPathsCardEntity>(database) {
            @Override // androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement statement, LearningPathsCardEntity entity) {
                statement.bindLong(1, entity.getId());
                if (entity.getItemId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getItemId());
                }
                if (entity.getTitle() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getTitle());
                }
                if (entity.getSlug() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getSlug());
                }
                statement.bindLong(5, entity.getTotalCourses());
                if (entity.getSchool() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getSchool());
                }
                if (entity.getDescription() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getDescription());
                }
                // The nullable Boolean is stored three ways: true as 1, false as 0 and null as
                // NULL. loadLearningPathsCards reverses this, mapping any non-zero value to true.
                Long vl = null;
                if (entity.isAdded() == null) {
                    vl = null;
                } else {
                    vl = Long.valueOf(entity.isAdded().booleanValue() ? 1 : 0);
                }
                if (vl == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, vl.longValue());
                }
            }

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "INSERT OR REPLACE INTO `home_cards_learning_paths` (`id`,`item_id`,`title`,`slug`,`totalCourses`,`school`,`description`,`isAdded`) VALUES (?,?,?,?,?,?,?,?)";
            }
        };
        // Eight parameters. id and is_vertical are never NULL; the six text columns between them
        // may be.
        this.materialHomeCardEntityInsertionAdapter = new EntityInsertionAdapter<MaterialHomeCardEntity>(database) {
            @Override // androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement statement, MaterialHomeCardEntity entity) {
                statement.bindLong(1, entity.getId());
                if (entity.getItemId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getItemId());
                }
                if (entity.getTitle() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getTitle());
                }
                if (entity.getSlug() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getSlug());
                }
                if (entity.getThumbnailUrl() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getThumbnailUrl());
                }
                if (entity.getMaterialType() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getMaterialType());
                }
                if (entity.getCourse() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getCourse());
                }
                // is_vertical is a non-null flag written as 1 or 0. loadMaterials reads it back
                // with getInt(7) != 0, so 0 becomes false and 1 becomes true.
                statement.bindLong(8, entity.isVertical() ? 1L : 0L);
            }

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "INSERT OR REPLACE INTO `home_cards_materials` (`id`,`item_id`,`title`,`slug`,`thumbnail_url`,`material_type`,`course`,`is_vertical`) VALUES (?,?,?,?,?,?,?,?)";
            }
        };
        // Seven parameters: a numeric id followed by six nullable text columns, in the column
        // order of createQuery.
        this.shortsEntityInsertionAdapter = new EntityInsertionAdapter<ShortsEntity>(database) {
            @Override // androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement statement, ShortsEntity entity) {
                statement.bindLong(1, entity.getId());
                if (entity.getItemId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getItemId());
                }
                if (entity.getTitle() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getTitle());
                }
                if (entity.getPreviewUrl() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getPreviewUrl());
                }
                if (entity.getThumbnailUrl() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getThumbnailUrl());
                }
                if (entity.getUrl() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getUrl());
                }
                if (entity.getCtaData() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getCtaData());
                }
            }

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "INSERT OR REPLACE INTO `home_cards_shorts` (`id`,`item_id`,`title`,`preview_url`,`thumbnail_url`,`url`,`ctaData`) VALUES (?,?,?,?,?,?,?)";
            }
        };
        // Four parameters. ctaData and images are bound as the strings the entity returns, with no
        // conversion in this DAO.
        this.tipsCardEntityInsertionAdapter = new EntityInsertionAdapter<TipsCardEntity>(database) {
            @Override // androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement statement, TipsCardEntity entity) {
                statement.bindLong(1, entity.getId());
                if (entity.getItemId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getItemId());
                }
                if (entity.getCtaData() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getCtaData());
                }
                if (entity.getImages() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getImages());
                }
            }

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "INSERT OR REPLACE INTO `home_cards_tips` (`id`,`item_id`,`ctaData`,`images`) VALUES (?,?,?,?)";
            }
        };
        // Twenty-two parameters matching the column list in createQuery. Most are nullable text;
        // speakers goes through the type converter, and schoolId and categoryId are nullable
        // integers.
        this.liveEntityInsertionAdapter = new EntityInsertionAdapter<LiveEntity>(database) {
            @Override // androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement sqlStatement, LiveEntity t) {
                sqlStatement.bindLong(1, t.getId());
                if (t.getItemId() == null) {
                    sqlStatement.bindNull(2);
                } else {
                    sqlStatement.bindString(2, t.getItemId());
                }
                if (t.getTitle() == null) {
                    sqlStatement.bindNull(3);
                } else {
                    sqlStatement.bindString(3, t.getTitle());
                }
                if (t.getName() == null) {
                    sqlStatement.bindNull(4);
                } else {
                    sqlStatement.bindString(4, t.getName());
                }
                if (t.getSlug() == null) {
                    sqlStatement.bindNull(5);
                } else {
                    sqlStatement.bindString(5, t.getSlug());
                }
                if (t.getType() == null) {
                    sqlStatement.bindNull(6);
                } else {
                    sqlStatement.bindString(6, t.getType());
                }
                if (t.getSocialTitle() == null) {
                    sqlStatement.bindNull(7);
                } else {
                    sqlStatement.bindString(7, t.getSocialTitle());
                }
                if (t.getSocialDescription() == null) {
                    sqlStatement.bindNull(8);
                } else {
                    sqlStatement.bindString(8, t.getSocialDescription());
                }
                if (t.getSocialImage() == null) {
                    sqlStatement.bindNull(9);
                } else {
                    sqlStatement.bindString(9, t.getSocialImage());
                }
                if (t.getStart() == null) {
                    sqlStatement.bindNull(10);
                } else {
                    sqlStatement.bindString(10, t.getStart());
                }
                if (t.getEnd() == null) {
                    sqlStatement.bindNull(11);
                } else {
                    sqlStatement.bindString(11, t.getEnd());
                }
                if (t.getLiveSocketUrl() == null) {
                    sqlStatement.bindNull(12);
                } else {
                    sqlStatement.bindString(12, t.getLiveSocketUrl());
                }
                if (t.getLiveId() == null) {
                    sqlStatement.bindNull(13);
                } else {
                    sqlStatement.bindString(13, t.getLiveId());
                }
                if (t.getUserRole() == null) {
                    sqlStatement.bindNull(14);
                } else {
                    sqlStatement.bindString(14, t.getUserRole());
                }
                // The speaker list is turned into one string by the shared converter. Whenever the
                // converter returns null, the column is set to NULL instead.
                String fromList = ItemHomeObjectsDao_Impl.this.liveSpeakerTypeConverter.fromList(t.getSpeakers());
                if (fromList == null) {
                    sqlStatement.bindNull(15);
                } else {
                    sqlStatement.bindString(15, fromList);
                }
                if (t.getLiveBadge() == null) {
                    sqlStatement.bindNull(16);
                } else {
                    sqlStatement.bindString(16, t.getLiveBadge());
                }
                if (t.getLiveUrl() == null) {
                    sqlStatement.bindNull(17);
                } else {
                    sqlStatement.bindString(17, t.getLiveUrl());
                }
                if (t.getSponsorImage() == null) {
                    sqlStatement.bindNull(18);
                } else {
                    sqlStatement.bindString(18, t.getSponsorImage());
                }
                // schoolId and categoryId are unboxed with intValue and stored as integers; a null
                // value stays NULL. The readers turn them back into Integer only when the column
                // is not NULL.
                if (t.getSchoolId() == null) {
                    sqlStatement.bindNull(19);
                } else {
                    sqlStatement.bindLong(19, t.getSchoolId().intValue());
                }
                if (t.getSchoolName() == null) {
                    sqlStatement.bindNull(20);
                } else {
                    sqlStatement.bindString(20, t.getSchoolName());
                }
                if (t.getCategoryId() == null) {
                    sqlStatement.bindNull(21);
                } else {
                    sqlStatement.bindLong(21, t.getCategoryId().intValue());
                }
                if (t.getFooterText() == null) {
                    sqlStatement.bindNull(22);
                } else {
                    sqlStatement.bindString(22, t.getFooterText());
                }
            }

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "INSERT OR REPLACE INTO `home_cards_lives` (`id`,`item_id`,`title`,`name`,`slug`,`type`,`social_title`,`social_description`,`social_image`,`start`,`end`,`live_socket_url`,`live_id`,`user_role`,`speakers`,`live_badge`,`live_url`,`sponsor_image`,`schoolId`,`schoolName`,`categoryId`,`footerText`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        // Unlike the other card tables, id here is text and may be bound as NULL. All nine columns
        // are nullable text.
        this.dynamicCardEntityInsertionAdapter = new EntityInsertionAdapter<DynamicCardEntity>(database) {
            @Override // androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement statement, DynamicCardEntity entity) {
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getId());
                }
                if (entity.getItemId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getItemId());
                }
                if (entity.getContractType() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getContractType());
                }
                if (entity.getTitle() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getTitle());
                }
                if (entity.getDescription() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getDescription());
                }
                if (entity.getUrl() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getUrl());
                }
                if (entity.getBackgroundStartColor() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getBackgroundStartColor());
                }
                if (entity.getBackgroundEndColor() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getBackgroundEndColor());
                }
                if (entity.getImageUrl() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.getImageUrl());
                }
            }

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "INSERT OR REPLACE INTO `home_cards_dynamic` (`id`,`item_id`,`contract_type`,`title`,`description`,`url`,`background_start_color`,`background_end_color`,`image_url`) VALUES (?,?,?,?,?,?,?,?,?)";
            }
        };
        // Removes every row of home_cards and nothing else. The seven card detail tables keep
        // their rows.
        this.clearAllStatement = new SharedSQLiteStatement(database) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "DELETE FROM home_cards";
            }
        };
    }

    /**
     * Fills a map whose keys are item_ids and whose values start as null. After the call, each key
     * that has a home_cards_course row maps to that card; keys without one stay null. The map is
     * filled in place and nothing is returned.
     */
    private void loadCourseCards(ArrayMap<String, CourseCardEntity> map) {
        Set<String> keySet = map.keySet();
        // With no keys there is nothing to look up, so no query is run and the map stays empty.
        if (keySet.isEmpty()) {
            return;
        }
        // Too many keys for one statement's bind parameters: fetch in chunks
        if (map.size() > 999) {
            // false marks single-entity values. The helper hands each chunk to this same method
            // and copies the chunk's results back into map, because a null placeholder in a chunk
            // is replaced rather than mutated. For example, 2,500 keys become several recursive
            // calls, each under the parameter limit.
            RelationUtil.recursiveFetchArrayMap(map, false, (chunk) -> {
                loadCourseCards(chunk);
                return Unit.INSTANCE;
            });
            return;
        }
        StringBuilder queryBuilder = StringUtil.newStringBuilder();
        // Selects all twelve card columns. The constructor call below reads them by fixed
        // positions 0 to 11, so this column order must match the entity constructor's argument
        // order.
        queryBuilder.append("SELECT `id`,`item_id`,`title`,`launch_date`,`description`,`badge_url`,`stars_quantity`,`materials_quantity`,`thumbnail_url`,`review_count`,`recommendation_system`,`tag` FROM `home_cards_course` WHERE `item_id` IN (");
        int inputSize = keySet.size();
        // Appends one ? per key, separated by commas. With three keys the SQL ends in IN (?,?,?)
        // once the closing parenthesis is added.
        StringUtil.appendPlaceholders(queryBuilder, inputSize);
        // The second argument is the bind-argument count, equal to the number of placeholders just
        // appended.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(queryBuilder.append(")").toString(), inputSize);
        // SQLite bind indices start at 1, so the first key in iteration order goes to index 1 and
        // the last to inputSize.
        int argIndex = 1;
        for (String key : keySet) {
            // The readers in this class only add non-null keys. A null key would be bound as NULL
            // and match no row, since item_id IN (NULL) is never true.
            if (key == null) {
                _statement.bindNull(argIndex);
            } else {
                _statement.bindString(argIndex, key);
            }
            argIndex++;
        }
        // Runs on the calling thread with no cancellation signal and no cursor copy. Both readers
        // call it from their query work, after their first pass over home_cards has collected the
        // keys.
        Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
        try {
            int _itemIdIndex = CursorUtil.getColumnIndex(_cursor, "item_id");
            // The SELECT names item_id explicitly, so the index should be found. If it is -1, the
            // map is returned unchanged, and the finally block still closes the cursor.
            if (_itemIdIndex == -1) {
                return;
            }
            while (_cursor.moveToNext()) {
                String tmpKey = _cursor.isNull(_itemIdIndex) ? null : _cursor.getString(_itemIdIndex);
                // Rows are stored only for keys the caller asked for. If two course rows share an
                // item_id, the later row overwrites the earlier one, so each key ends up with at
                // most one card.
                if (tmpKey != null && map.containsKey(tmpKey)) {
                    // Arguments follow the SELECT column order. id at index 0 is read with getInt
                    // and no null check; nullable numbers become Float or Integer only when the
                    // column is not NULL.
                    map.put(tmpKey, new CourseCardEntity(_cursor.getInt(0), _cursor.isNull(1) ? null : _cursor.getString(1), _cursor.isNull(2) ? null : _cursor.getString(2), _cursor.isNull(3) ? null : _cursor.getString(3), _cursor.isNull(4) ? null : _cursor.getString(4), _cursor.isNull(5) ? null : _cursor.getString(5), _cursor.isNull(6) ? null : Float.valueOf(_cursor.getFloat(6)), _cursor.isNull(7) ? null : Integer.valueOf(_cursor.getInt(7)), _cursor.isNull(8) ? null : _cursor.getString(8), _cursor.isNull(9) ? null : Integer.valueOf(_cursor.getInt(9)), _cursor.isNull(10) ? null : _cursor.getString(10), _cursor.isNull(11) ? null : _cursor.getString(11)));
                }
            }
        } finally {
            // Closed in finally so that an exception while building entities does not leave the
            // cursor open.
            _cursor.close();
        }
    }

    /**
     * The same single-card lookup as loadCourseCards, against home_cards_dynamic. Keys with no row
     * there keep their null value, and the last row returned for an item_id wins.
     */
    private void loadDynamicCards(ArrayMap<String, DynamicCardEntity> map) {
        Set<String> keySet = map.keySet();
        if (keySet.isEmpty()) {
            return;
        }
        // Too many keys for one statement's bind parameters: fetch in chunks
        if (map.size() > 999) {
            // false again, because each key maps to one entity that must be copied back from the
            // chunk.
            RelationUtil.recursiveFetchArrayMap(map, false, (chunk) -> {
                loadDynamicCards(chunk);
                return Unit.INSTANCE;
            });
            return;
        }
        StringBuilder queryBuilder = StringUtil.newStringBuilder();
        // Nine columns in constructor order; the read below addresses them as positions 0 to 8.
        queryBuilder.append("SELECT `id`,`item_id`,`contract_type`,`title`,`description`,`url`,`background_start_color`,`background_end_color`,`image_url` FROM `home_cards_dynamic` WHERE `item_id` IN (");
        int inputSize = keySet.size();
        StringUtil.appendPlaceholders(queryBuilder, inputSize);
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(queryBuilder.append(")").toString(), inputSize);
        int argIndex = 1;
        for (String key : keySet) {
            if (key == null) {
                _statement.bindNull(argIndex);
            } else {
                _statement.bindString(argIndex, key);
            }
            argIndex++;
        }
        Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
        try {
            int _itemIdIndex = CursorUtil.getColumnIndex(_cursor, "item_id");
            if (_itemIdIndex == -1) {
                return;
            }
            while (_cursor.moveToNext()) {
                String tmpKey = _cursor.isNull(_itemIdIndex) ? null : _cursor.getString(_itemIdIndex);
                if (tmpKey != null && map.containsKey(tmpKey)) {
                    // All nine columns are text, so each one, including the id at index 0, is read
                    // with getString and NULL becomes null.
                    map.put(tmpKey, new DynamicCardEntity(_cursor.isNull(0) ? null : _cursor.getString(0), _cursor.isNull(1) ? null : _cursor.getString(1), _cursor.isNull(2) ? null : _cursor.getString(2), _cursor.isNull(3) ? null : _cursor.getString(3), _cursor.isNull(4) ? null : _cursor.getString(4), _cursor.isNull(5) ? null : _cursor.getString(5), _cursor.isNull(6) ? null : _cursor.getString(6), _cursor.isNull(7) ? null : _cursor.getString(7), _cursor.isNull(8) ? null : _cursor.getString(8)));
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * The same single-card lookup as loadCourseCards, for home_cards_learning_paths. It builds the
     * entity from named locals so that the isAdded decoding is spelled out.
     */
    private void loadLearningPathsCards(ArrayMap<String, LearningPathsCardEntity> map) {
        Set<String> keySet = map.keySet();
        if (keySet.isEmpty()) {
            return;
        }
        // Too many keys for one statement's bind parameters: fetch in chunks
        if (map.size() > 999) {
            RelationUtil.recursiveFetchArrayMap(map, false, (chunk) -> {
                loadLearningPathsCards(chunk);
                return Unit.INSTANCE;
            });
            return;
        }
        StringBuilder queryBuilder = StringUtil.newStringBuilder();
        queryBuilder.append("SELECT `id`,`item_id`,`title`,`slug`,`totalCourses`,`school`,`description`,`isAdded` FROM `home_cards_learning_paths` WHERE `item_id` IN (");
        int inputSize = keySet.size();
        StringUtil.appendPlaceholders(queryBuilder, inputSize);
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(queryBuilder.append(")").toString(), inputSize);
        int argIndex = 1;
        for (String key : keySet) {
            if (key == null) {
                _statement.bindNull(argIndex);
            } else {
                _statement.bindString(argIndex, key);
            }
            argIndex++;
        }
        Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
        try {
            int _itemIdIndex = CursorUtil.getColumnIndex(_cursor, "item_id");
            if (_itemIdIndex == -1) {
                return;
            }
            while (_cursor.moveToNext()) {
                String tmpKey = _cursor.isNull(_itemIdIndex) ? null : _cursor.getString(_itemIdIndex);
                if (tmpKey != null && map.containsKey(tmpKey)) {
                    // id and totalCourses are read with getInt and no null check, matching the
                    // adapter, which binds them without one.
                    int id = _cursor.getInt(0);
                    String itemId = _cursor.isNull(1) ? null : _cursor.getString(1);
                    String title = _cursor.isNull(2) ? null : _cursor.getString(2);
                    String slug = _cursor.isNull(3) ? null : _cursor.getString(3);
                    int totalCourses = _cursor.getInt(4);
                    String school = _cursor.isNull(5) ? null : _cursor.getString(5);
                    String description = _cursor.isNull(6) ? null : _cursor.getString(6);
                    // Stored 1 becomes true, 0 becomes false and NULL becomes null, reversing the
                    // three-way encoding in the adapter's bind.
                    Integer addedValue = _cursor.isNull(7) ? null : Integer.valueOf(_cursor.getInt(7));
                    Boolean isAdded = addedValue == null ? null : Boolean.valueOf(addedValue.intValue() != 0);
                    map.put(tmpKey, new LearningPathsCardEntity(id, itemId, title, slug, totalCourses, school, description, isAdded));
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Fills lists rather than single values. The caller creates one empty ArrayList per item_id
     * beforehand, and every home_cards_lives row with that item_id is appended to it, so one home
     * row can carry many lives.
     */
    private void loadLives(ArrayMap<String, ArrayList<LiveEntity>> map) {
        Set<String> keySet = map.keySet();
        if (keySet.isEmpty()) {
            return;
        }
        // Too many keys for one statement's bind parameters: fetch in chunks
        if (map.size() > 999) {
            // true because the values are lists shared by the chunk and the full map. Appending to
            // them inside a chunk is already visible to the caller, so nothing is copied back.
            RelationUtil.recursiveFetchArrayMap(map, true, (chunk) -> {
                loadLives(chunk);
                return Unit.INSTANCE;
            });
            return;
        }
        StringBuilder queryBuilder = StringUtil.newStringBuilder();
        // Twenty-two columns in constructor order; the read below uses positions 0 to 21.
        queryBuilder.append("SELECT `id`,`item_id`,`title`,`name`,`slug`,`type`,`social_title`,`social_description`,`social_image`,`start`,`end`,`live_socket_url`,`live_id`,`user_role`,`speakers`,`live_badge`,`live_url`,`sponsor_image`,`schoolId`,`schoolName`,`categoryId`,`footerText` FROM `home_cards_lives` WHERE `item_id` IN (");
        int inputSize = keySet.size();
        StringUtil.appendPlaceholders(queryBuilder, inputSize);
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(queryBuilder.append(")").toString(), inputSize);
        int argIndex = 1;
        for (String key : keySet) {
            if (key == null) {
                _statement.bindNull(argIndex);
            } else {
                _statement.bindString(argIndex, key);
            }
            argIndex++;
        }
        Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
        try {
            int _itemIdIndex = CursorUtil.getColumnIndex(_cursor, "item_id");
            if (_itemIdIndex == -1) {
                return;
            }
            while (_cursor.moveToNext()) {
                String tmpKey = _cursor.isNull(_itemIdIndex) ? null : _cursor.getString(_itemIdIndex);
                // A row whose item_id was not requested finds no list through map.get and is
                // skipped.
                if (tmpKey != null) {
                    ArrayList<LiveEntity> tmpRelation = map.get(tmpKey);
                    if (tmpRelation != null) {
                        // Column 14 goes through the converter's fromString, the reverse of
                        // fromList in the adapter. The other columns map one to one onto the
                        // constructor arguments in SELECT order.
                        tmpRelation.add(new LiveEntity(_cursor.getInt(0), _cursor.isNull(1) ? null : _cursor.getString(1), _cursor.isNull(2) ? null : _cursor.getString(2), _cursor.isNull(3) ? null : _cursor.getString(3), _cursor.isNull(4) ? null : _cursor.getString(4), _cursor.isNull(5) ? null : _cursor.getString(5), _cursor.isNull(6) ? null : _cursor.getString(6), _cursor.isNull(7) ? null : _cursor.getString(7), _cursor.isNull(8) ? null : _cursor.getString(8), _cursor.isNull(9) ? null : _cursor.getString(9), _cursor.isNull(10) ? null : _cursor.getString(10), _cursor.isNull(11) ? null : _cursor.getString(11), _cursor.isNull(12) ? null : _cursor.getString(12), _cursor.isNull(13) ? null : _cursor.getString(13), this.liveSpeakerTypeConverter.fromString(_cursor.isNull(14) ? null : _cursor.getString(14)), _cursor.isNull(15) ? null : _cursor.getString(15), _cursor.isNull(16) ? null : _cursor.getString(16), _cursor.isNull(17) ? null : _cursor.getString(17), _cursor.isNull(18) ? null : Integer.valueOf(_cursor.getInt(18)), _cursor.isNull(19) ? null : _cursor.getString(19), _cursor.isNull(20) ? null : Integer.valueOf(_cursor.getInt(20)), _cursor.isNull(21) ? null : _cursor.getString(21)));
                    }
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * List loader like loadLives, for home_cards_materials. The query has no ORDER BY, so cards
     * within a list appear in the order SQLite returns them.
     */
    private void loadMaterials(ArrayMap<String, ArrayList<MaterialHomeCardEntity>> map) {
        Set<String> keySet = map.keySet();
        if (keySet.isEmpty()) {
            return;
        }
        // Too many keys for one statement's bind parameters: fetch in chunks
        if (map.size() > 999) {
            // true for the same reason as in loadLives: the chunk shares the caller's ArrayList
            // values.
            RelationUtil.recursiveFetchArrayMap(map, true, (chunk) -> {
                loadMaterials(chunk);
                return Unit.INSTANCE;
            });
            return;
        }
        StringBuilder queryBuilder = StringUtil.newStringBuilder();
        queryBuilder.append("SELECT `id`,`item_id`,`title`,`slug`,`thumbnail_url`,`material_type`,`course`,`is_vertical` FROM `home_cards_materials` WHERE `item_id` IN (");
        int inputSize = keySet.size();
        StringUtil.appendPlaceholders(queryBuilder, inputSize);
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(queryBuilder.append(")").toString(), inputSize);
        int argIndex = 1;
        for (String key : keySet) {
            if (key == null) {
                _statement.bindNull(argIndex);
            } else {
                _statement.bindString(argIndex, key);
            }
            argIndex++;
        }
        Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
        try {
            int _itemIdIndex = CursorUtil.getColumnIndex(_cursor, "item_id");
            if (_itemIdIndex == -1) {
                return;
            }
            while (_cursor.moveToNext()) {
                String tmpKey = _cursor.isNull(_itemIdIndex) ? null : _cursor.getString(_itemIdIndex);
                if (tmpKey != null) {
                    ArrayList<MaterialHomeCardEntity> tmpRelation = map.get(tmpKey);
                    if (tmpRelation != null) {
                        // is_vertical at index 7 is read without a null check and turned into a
                        // boolean by comparing it with zero.
                        tmpRelation.add(new MaterialHomeCardEntity(_cursor.getInt(0), _cursor.isNull(1) ? null : _cursor.getString(1), _cursor.isNull(2) ? null : _cursor.getString(2), _cursor.isNull(3) ? null : _cursor.getString(3), _cursor.isNull(4) ? null : _cursor.getString(4), _cursor.isNull(5) ? null : _cursor.getString(5), _cursor.isNull(6) ? null : _cursor.getString(6), _cursor.getInt(7) != 0));
                    }
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * List loader for home_cards_shorts. Like the other list loaders, it depends on the caller
     * having put an ArrayList under each key, because rows for a key without a list are dropped.
     */
    private void loadShorts(ArrayMap<String, ArrayList<ShortsEntity>> map) {
        Set<String> keySet = map.keySet();
        if (keySet.isEmpty()) {
            return;
        }
        // Too many keys for one statement's bind parameters: fetch in chunks
        if (map.size() > 999) {
            RelationUtil.recursiveFetchArrayMap(map, true, (chunk) -> {
                loadShorts(chunk);
                return Unit.INSTANCE;
            });
            return;
        }
        StringBuilder queryBuilder = StringUtil.newStringBuilder();
        queryBuilder.append("SELECT `id`,`item_id`,`title`,`preview_url`,`thumbnail_url`,`url`,`ctaData` FROM `home_cards_shorts` WHERE `item_id` IN (");
        int inputSize = keySet.size();
        StringUtil.appendPlaceholders(queryBuilder, inputSize);
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(queryBuilder.append(")").toString(), inputSize);
        int argIndex = 1;
        for (String key : keySet) {
            if (key == null) {
                _statement.bindNull(argIndex);
            } else {
                _statement.bindString(argIndex, key);
            }
            argIndex++;
        }
        Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
        try {
            int _itemIdIndex = CursorUtil.getColumnIndex(_cursor, "item_id");
            if (_itemIdIndex == -1) {
                return;
            }
            while (_cursor.moveToNext()) {
                String tmpKey = _cursor.isNull(_itemIdIndex) ? null : _cursor.getString(_itemIdIndex);
                if (tmpKey != null) {
                    ArrayList<ShortsEntity> tmpRelation = map.get(tmpKey);
                    if (tmpRelation != null) {
                        // Numeric id at index 0, then six text columns in SELECT order.
                        tmpRelation.add(new ShortsEntity(_cursor.getInt(0), _cursor.isNull(1) ? null : _cursor.getString(1), _cursor.isNull(2) ? null : _cursor.getString(2), _cursor.isNull(3) ? null : _cursor.getString(3), _cursor.isNull(4) ? null : _cursor.getString(4), _cursor.isNull(5) ? null : _cursor.getString(5), _cursor.isNull(6) ? null : _cursor.getString(6)));
                    }
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * List loader for home_cards_tips. An item with no tips keeps the empty list it was given, so
     * its tips list is never null.
     */
    private void loadTips(ArrayMap<String, ArrayList<TipsCardEntity>> map) {
        Set<String> keySet = map.keySet();
        if (keySet.isEmpty()) {
            return;
        }
        // Too many keys for one statement's bind parameters: fetch in chunks
        if (map.size() > 999) {
            RelationUtil.recursiveFetchArrayMap(map, true, (chunk) -> {
                loadTips(chunk);
                return Unit.INSTANCE;
            });
            return;
        }
        StringBuilder queryBuilder = StringUtil.newStringBuilder();
        queryBuilder.append("SELECT `id`,`item_id`,`ctaData`,`images` FROM `home_cards_tips` WHERE `item_id` IN (");
        int inputSize = keySet.size();
        StringUtil.appendPlaceholders(queryBuilder, inputSize);
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(queryBuilder.append(")").toString(), inputSize);
        int argIndex = 1;
        for (String key : keySet) {
            if (key == null) {
                _statement.bindNull(argIndex);
            } else {
                _statement.bindString(argIndex, key);
            }
            argIndex++;
        }
        Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
        try {
            int _itemIdIndex = CursorUtil.getColumnIndex(_cursor, "item_id");
            if (_itemIdIndex == -1) {
                return;
            }
            while (_cursor.moveToNext()) {
                String tmpKey = _cursor.isNull(_itemIdIndex) ? null : _cursor.getString(_itemIdIndex);
                if (tmpKey != null) {
                    ArrayList<TipsCardEntity> tmpRelation = map.get(tmpKey);
                    if (tmpRelation != null) {
                        // Numeric id, then item_id, ctaData and images as nullable text.
                        tmpRelation.add(new TipsCardEntity(_cursor.getInt(0), _cursor.isNull(1) ? null : _cursor.getString(1), _cursor.isNull(2) ? null : _cursor.getString(2), _cursor.isNull(3) ? null : _cursor.getString(3)));
                    }
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Runs the shared DELETE on Room's write path, inside an explicit transaction, and completes
     * the continuation with Unit.
     */
    @Override
    public Object clearAll(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                // Acquired before the transaction begins and released in the outer finally, so the
                // statement goes back for reuse even when the delete or the transaction fails.
                SupportSQLiteStatement _stmt = ItemHomeObjectsDao_Impl.this.clearAllStatement.acquire();
                try {
                    ItemHomeObjectsDao_Impl.this.db.beginTransaction();
                    try {
                        _stmt.executeUpdateDelete();
                        // Marking the transaction successful is what lets endTransaction commit.
                        // If executeUpdateDelete throws, this line is skipped and endTransaction
                        // rolls the delete back.
                        ItemHomeObjectsDao_Impl.this.db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        ItemHomeObjectsDao_Impl.this.db.endTransaction();
                    }
                } finally {
                    ItemHomeObjectsDao_Impl.this.clearAllStatement.release(_stmt);
                }
            }
        }, continuation);
    }

    /**
     * Returns every home_cards row for one filter and one page. Each row is joined with its
     * course, learning path and dynamic card (or null for each) and with its lists of materials,
     * shorts, tips and lives. The query has no ORDER BY, so rows come back in whatever order
     * SQLite returns them.
     */
    @Override // com.renmefen.data.local.cache.home.ItemHomeObjectsDao
    public Object getLearningPathCardEntity(int filterId, int page, Continuation<? super List<ItemHomeObjects>> continuation) {
        // The statement is acquired here, outside the callable, and released in the callable's
        // finally block after the cursor is closed.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM home_cards WHERE item_filter_id =? AND page =?", 2);
        _statement.bindLong(1, filterId);
        _statement.bindLong(2, page);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // false: this read does not ask CoroutinesRoom for a transaction, so the home_cards query
        // and the seven relation queries run as separate statements.
        return CoroutinesRoom.execute(this.db, false, _cancellationSignal, new Callable<List<ItemHomeObjects>>() {
            @Override // java.util.concurrent.Callable
            public List<ItemHomeObjects> call() throws Exception {
                // maybeCopy is true here. Room may copy the rows into memory when they do not fit
                // one cursor window, so both passes below see the same rows while the relation
                // queries run in between.
                Cursor _cursor = DBUtil.query(ItemHomeObjectsDao_Impl.this.db, _statement, true, null);
                try {
                    // Each lookup throws if its column name is missing, so a schema that lacks one
                    // of these columns fails here instead of reading the wrong data.
                    int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "item_id");
                    int _cursorIndexOfItemFilterId = CursorUtil.getColumnIndexOrThrow(_cursor, "item_filter_id");
                    int _cursorIndexOfItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "item_type");
                    int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
                    int _cursorIndexOfPage = CursorUtil.getColumnIndexOrThrow(_cursor, "page");
                    // One map per card table, keyed by item_id. ArrayMap collapses duplicate
                    // item_ids, so an id that appears on two home rows is fetched once and its
                    // cards are shared by both results.
                    ArrayMap<String, CourseCardEntity> _collectionCourse = new ArrayMap<>(0);
                    ArrayMap<String, LearningPathsCardEntity> _collectionLearningPaths = new ArrayMap<>(0);
                    ArrayMap<String, DynamicCardEntity> _collectionDynamic = new ArrayMap<>(0);
                    ArrayMap<String, ArrayList<MaterialHomeCardEntity>> _collectionMaterials = new ArrayMap<>(0);
                    ArrayMap<String, ArrayList<ShortsEntity>> _collectionShorts = new ArrayMap<>(0);
                    ArrayMap<String, ArrayList<TipsCardEntity>> _collectionTips = new ArrayMap<>(0);
                    ArrayMap<String, ArrayList<LiveEntity>> _collectionLives = new ArrayMap<>(0);
                    // First pass: only collects keys. No result objects are built until all
                    // relations are loaded.
                    while (_cursor.moveToNext()) {
                        String tmpKey = _cursor.isNull(_cursorIndexOfItemId) ? null : _cursor.getString(_cursorIndexOfItemId);
                        if (tmpKey != null) {
                            // Single-card maps start with null values; the loaders replace them
                            // wherever a card exists.
                            _collectionCourse.put(tmpKey, null);
                        }
                        String tmpKey2 = _cursor.isNull(_cursorIndexOfItemId) ? null : _cursor.getString(_cursorIndexOfItemId);
                        if (tmpKey2 != null) {
                            _collectionLearningPaths.put(tmpKey2, null);
                        }
                        String tmpKey3 = _cursor.isNull(_cursorIndexOfItemId) ? null : _cursor.getString(_cursorIndexOfItemId);
                        if (tmpKey3 != null) {
                            _collectionDynamic.put(tmpKey3, null);
                        }
                        String tmpKey4 = _cursor.isNull(_cursorIndexOfItemId) ? null : _cursor.getString(_cursorIndexOfItemId);
                        // The containsKey check keeps the first list for a repeated item_id, so
                        // home rows sharing that id end up pointing at the same list object.
                        if (tmpKey4 != null && !_collectionMaterials.containsKey(tmpKey4)) {
                            _collectionMaterials.put(tmpKey4, new ArrayList<>());
                        }
                        String tmpKey5 = _cursor.isNull(_cursorIndexOfItemId) ? null : _cursor.getString(_cursorIndexOfItemId);
                        if (tmpKey5 != null && !_collectionShorts.containsKey(tmpKey5)) {
                            _collectionShorts.put(tmpKey5, new ArrayList<>());
                        }
                        String tmpKey6 = _cursor.isNull(_cursorIndexOfItemId) ? null : _cursor.getString(_cursorIndexOfItemId);
                        if (tmpKey6 != null && !_collectionTips.containsKey(tmpKey6)) {
                            _collectionTips.put(tmpKey6, new ArrayList<>());
                        }
                        String tmpKey7 = _cursor.isNull(_cursorIndexOfItemId) ? null : _cursor.getString(_cursorIndexOfItemId);
                        if (tmpKey7 != null && !_collectionLives.containsKey(tmpKey7)) {
                            _collectionLives.put(tmpKey7, new ArrayList<>());
                        }
                    }
                    // Rewinds to before the first row. Without this, the second while loop would
                    // start past the end and the method would return an empty list.
                    _cursor.moveToPosition(-1);
                    // All seven loaders must finish before the join pass, because the join only
                    // reads from the maps and never queries the card tables itself.
                    ItemHomeObjectsDao_Impl.this.loadCourseCards(_collectionCourse);
                    ItemHomeObjectsDao_Impl.this.loadLearningPathsCards(_collectionLearningPaths);
                    ItemHomeObjectsDao_Impl.this.loadDynamicCards(_collectionDynamic);
                    ItemHomeObjectsDao_Impl.this.loadMaterials(_collectionMaterials);
                    ItemHomeObjectsDao_Impl.this.loadShorts(_collectionShorts);
                    ItemHomeObjectsDao_Impl.this.loadTips(_collectionTips);
                    ItemHomeObjectsDao_Impl.this.loadLives(_collectionLives);
                    // Sized to the row count: one ItemHomeObjects per home_cards row, including
                    // rows whose item_id is null.
                    ArrayList<ItemHomeObjects> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        // Rebuilds the home row from its named columns. Filter id, position and
                        // page are read with getInt.
                        ItemHomeEntity _tmpHome = new ItemHomeEntity(_cursor.isNull(_cursorIndexOfItemId) ? null : _cursor.getString(_cursorIndexOfItemId), _cursor.getInt(_cursorIndexOfItemFilterId), _cursor.isNull(_cursorIndexOfItemType) ? null : _cursor.getString(_cursorIndexOfItemType), _cursor.getInt(_cursorIndexOfPosition), _cursor.getInt(_cursorIndexOfPage));
                        String tmpKey8 = _cursor.isNull(_cursorIndexOfItemId) ? null : _cursor.getString(_cursorIndexOfItemId);
                        // A null item_id gives null single cards here, while the list lookups
                        // below give a fresh empty list. For a non-null id the first pass already
                        // created the lists, so the list fields are never null.
                        CourseCardEntity _tmpCourseCard = tmpKey8 != null ? _collectionCourse.get(tmpKey8) : null;
                        String tmpKey9 = _cursor.isNull(_cursorIndexOfItemId) ? null : _cursor.getString(_cursorIndexOfItemId);
                        LearningPathsCardEntity _tmpLearningPathsCard = tmpKey9 != null ? _collectionLearningPaths.get(tmpKey9) : null;
                        String tmpKey10 = _cursor.isNull(_cursorIndexOfItemId) ? null : _cursor.getString(_cursorIndexOfItemId);
                        DynamicCardEntity _tmpDynamicCard = tmpKey10 != null ? _collectionDynamic.get(tmpKey10) : null;
                        String tmpKey11 = _cursor.isNull(_cursorIndexOfItemId) ? null : _cursor.getString(_cursorIndexOfItemId);
                        ArrayList<MaterialHomeCardEntity> _tmpMaterialsCollection = tmpKey11 != null ? _collectionMaterials.get(tmpKey11) : new ArrayList<>();
                        String tmpKey12 = _cursor.isNull(_cursorIndexOfItemId) ? null : _cursor.getString(_cursorIndexOfItemId);
                        ArrayList<ShortsEntity> _tmpShortsCollection = tmpKey12 != null ? _collectionShorts.get(tmpKey12) : new ArrayList<>();
                        String tmpKey13 = _cursor.isNull(_cursorIndexOfItemId) ? null : _cursor.getString(_cursorIndexOfItemId);
                        ArrayList<TipsCardEntity> _tmpTipsCollection = tmpKey13 != null ? _collectionTips.get(tmpKey13) : new ArrayList<>();
                        String tmpKey14 = _cursor.isNull(_cursorIndexOfItemId) ? null : _cursor.getString(_cursorIndexOfItemId);
                        ArrayList<LiveEntity> _tmpLiveCollection = tmpKey14 != null ? _collectionLives.get(tmpKey14) : new ArrayList<>();
                        // Worked example: home rows a and b, with two materials stored for a and a
                        // course card for b, produce a with a null course and two materials, and b
                        // with its course and an empty materials list.
                        _result.add(new ItemHomeObjects(_tmpHome, _tmpCourseCard, _tmpLearningPathsCard, _tmpDynamicCard, _tmpMaterialsCollection, _tmpShortsCollection, _tmpTipsCollection, _tmpLiveCollection));
                    }
                    return _result;
                } finally {
                    // The cursor is closed before the statement is released, and both happen even
                    // if the join throws.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    /**
     * Pages through all home_cards rows of one filter, ordered by page and then position. Each
     * loaded page is joined with its cards the same way as in getLearningPathCardEntity.
     */
    @Override // com.renmefen.data.local.cache.home.ItemHomeObjectsDao
    public PagingSource<Integer, ItemHomeObjects> getItemHomeObjects(int filterId) {
        // The ORDER BY gives LIMIT/OFFSET paging a fixed row order. For example, the row at page
        // 0, position 2 always comes before the row at page 1, position 0, so page boundaries do
        // not shift between loads unless the data changes.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM home_cards WHERE item_filter_id =? ORDER BY page ASC, position ASC", 1);
        _statement.bindLong(1, filterId);
        // Room's invalidation tracker watches the listed tables. A write to any of them, even to a
        // card table alone, invalidates this source, so the pager reloads and shows the new cards.
        return new LimitOffsetPagingSource<ItemHomeObjects>(_statement, this.db, "home_cards_course", "home_cards_learning_paths", "home_cards_dynamic", "home_cards_materials", "home_cards_shorts", "home_cards_tips", "home_cards_lives", "home_cards") {
            @Override // androidx.room.paging.LimitOffsetPagingSource
            public List<ItemHomeObjects> convertRows(Cursor _cursor) {
                int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "item_id");
                int _cursorIndexOfItemFilterId = CursorUtil.getColumnIndexOrThrow(_cursor, "item_filter_id");
                int _cursorIndexOfItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "item_type");
                int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
                int _cursorIndexOfPage = CursorUtil.getColumnIndexOrThrow(_cursor, "page");
                ArrayMap<String, CourseCardEntity> _collectionCourse = new ArrayMap<>(0);
                ArrayMap<String, LearningPathsCardEntity> _collectionLearningPaths = new ArrayMap<>(0);
                ArrayMap<String, DynamicCardEntity> _collectionDynamic = new ArrayMap<>(0);
                ArrayMap<String, ArrayList<MaterialHomeCardEntity>> _collectionMaterials = new ArrayMap<>(0);
                ArrayMap<String, ArrayList<ShortsEntity>> _collectionShorts = new ArrayMap<>(0);
                ArrayMap<String, ArrayList<TipsCardEntity>> _collectionTips = new ArrayMap<>(0);
                ArrayMap<String, ArrayList<LiveEntity>> _collectionLives = new ArrayMap<>(0);
                while (_cursor.moveToNext()) {
                    String tmpKey = _cursor.isNull(_cursorIndexOfItemId) ? null : _cursor.getString(_cursorIndexOfItemId);
                    if (tmpKey != null) {
                        _collectionCourse.put(tmpKey, null);
                    }
                    String tmpKey2 = _cursor.isNull(_cursorIndexOfItemId) ? null : _cursor.getString(_cursorIndexOfItemId);
                    if (tmpKey2 != null) {
                        _collectionLearningPaths.put(tmpKey2, null);
                    }
                    String tmpKey3 = _cursor.isNull(_cursorIndexOfItemId) ? null : _cursor.getString(_cursorIndexOfItemId);
                    if (tmpKey3 != null) {
                        _collectionDynamic.put(tmpKey3, null);
                    }
                    String tmpKey4 = _cursor.isNull(_cursorIndexOfItemId) ? null : _cursor.getString(_cursorIndexOfItemId);
                    if (tmpKey4 != null && !_collectionMaterials.containsKey(tmpKey4)) {
                        _collectionMaterials.put(tmpKey4, new ArrayList<>());
                    }
                    String tmpKey5 = _cursor.isNull(_cursorIndexOfItemId) ? null : _cursor.getString(_cursorIndexOfItemId);
                    if (tmpKey5 != null && !_collectionShorts.containsKey(tmpKey5)) {
                        _collectionShorts.put(tmpKey5, new ArrayList<>());
                    }
                    String tmpKey6 = _cursor.isNull(_cursorIndexOfItemId) ? null : _cursor.getString(_cursorIndexOfItemId);
                    if (tmpKey6 != null && !_collectionTips.containsKey(tmpKey6)) {
                        _collectionTips.put(tmpKey6, new ArrayList<>());
                    }
                    String tmpKey7 = _cursor.isNull(_cursorIndexOfItemId) ? null : _cursor.getString(_cursorIndexOfItemId);
                    if (tmpKey7 != null && !_collectionLives.containsKey(tmpKey7)) {
                        _collectionLives.put(tmpKey7, new ArrayList<>());
                    }
                }
                // Same rewind as in getLearningPathCardEntity, so the join pass reads the page
                // from its first row.
                _cursor.moveToPosition(-1);
                // The loaders run inside convertRows for each page, so loading a page costs one
                // home query plus seven batched relation queries.
                ItemHomeObjectsDao_Impl.this.loadCourseCards(_collectionCourse);
                ItemHomeObjectsDao_Impl.this.loadLearningPathsCards(_collectionLearningPaths);
                ItemHomeObjectsDao_Impl.this.loadDynamicCards(_collectionDynamic);
                ItemHomeObjectsDao_Impl.this.loadMaterials(_collectionMaterials);
                ItemHomeObjectsDao_Impl.this.loadShorts(_collectionShorts);
                ItemHomeObjectsDao_Impl.this.loadTips(_collectionTips);
                ItemHomeObjectsDao_Impl.this.loadLives(_collectionLives);
                ArrayList<ItemHomeObjects> _result = new ArrayList<>(_cursor.getCount());
                while (_cursor.moveToNext()) {
                    ItemHomeEntity _tmpHome = new ItemHomeEntity(_cursor.isNull(_cursorIndexOfItemId) ? null : _cursor.getString(_cursorIndexOfItemId), _cursor.getInt(_cursorIndexOfItemFilterId), _cursor.isNull(_cursorIndexOfItemType) ? null : _cursor.getString(_cursorIndexOfItemType), _cursor.getInt(_cursorIndexOfPosition), _cursor.getInt(_cursorIndexOfPage));
                    String tmpKey8 = _cursor.isNull(_cursorIndexOfItemId) ? null : _cursor.getString(_cursorIndexOfItemId);
                    // As in the non-paged reader, a null item_id yields null single cards, and the
                    // list lookups below fall back to new empty lists.
                    CourseCardEntity _tmpCourseCard = tmpKey8 != null ? _collectionCourse.get(tmpKey8) : null;
                    String tmpKey9 = _cursor.isNull(_cursorIndexOfItemId) ? null : _cursor.getString(_cursorIndexOfItemId);
                    LearningPathsCardEntity _tmpLearningPathsCard = tmpKey9 != null ? _collectionLearningPaths.get(tmpKey9) : null;
                    String tmpKey10 = _cursor.isNull(_cursorIndexOfItemId) ? null : _cursor.getString(_cursorIndexOfItemId);
                    DynamicCardEntity _tmpDynamicCard = tmpKey10 != null ? _collectionDynamic.get(tmpKey10) : null;
                    String tmpKey11 = _cursor.isNull(_cursorIndexOfItemId) ? null : _cursor.getString(_cursorIndexOfItemId);
                    ArrayList<MaterialHomeCardEntity> _tmpMaterialsCollection = tmpKey11 != null ? _collectionMaterials.get(tmpKey11) : new ArrayList<>();
                    String tmpKey12 = _cursor.isNull(_cursorIndexOfItemId) ? null : _cursor.getString(_cursorIndexOfItemId);
                    ArrayList<ShortsEntity> _tmpShortsCollection = tmpKey12 != null ? _collectionShorts.get(tmpKey12) : new ArrayList<>();
                    String tmpKey13 = _cursor.isNull(_cursorIndexOfItemId) ? null : _cursor.getString(_cursorIndexOfItemId);
                    ArrayList<TipsCardEntity> _tmpTipsCollection = tmpKey13 != null ? _collectionTips.get(tmpKey13) : new ArrayList<>();
                    String tmpKey14 = _cursor.isNull(_cursorIndexOfItemId) ? null : _cursor.getString(_cursorIndexOfItemId);
                    ArrayList<LiveEntity> _tmpLiveCollection = tmpKey14 != null ? _collectionLives.get(tmpKey14) : new ArrayList<>();
                    // One result per row of the page, in the page's ORDER BY order.
                    _result.add(new ItemHomeObjects(_tmpHome, _tmpCourseCard, _tmpLearningPathsCard, _tmpDynamicCard, _tmpMaterialsCollection, _tmpShortsCollection, _tmpTipsCollection, _tmpLiveCollection));
                }
                return _result;
            }
        };
    }

    /**
     * Looks up a live by its live_id and returns the first matching row, or null when none
     * matches.
     */
    @Override // com.renmefen.data.local.cache.home.ItemHomeObjectsDao
    public Object getLiveById(String liveId, Continuation<? super LiveEntity> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM home_cards_lives WHERE live_id =?", 1);
        // A null liveId binds NULL, and live_id = NULL is never true in SQL. The result is then
        // null, even if rows with a NULL live_id exist.
        if (liveId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, liveId);
        }
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(this.db, false, _cancellationSignal, new Callable<LiveEntity>() {
            @Override // java.util.concurrent.Callable
            public LiveEntity call() throws Exception {
                // maybeCopy is false because only the first row is read.
                Cursor _cursor = DBUtil.query(ItemHomeObjectsDao_Impl.this.db, _statement, false, null);
                try {
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "item_id");
                    int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
                    int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    int _cursorIndexOfSocialTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "social_title");
                    int _cursorIndexOfSocialDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "social_description");
                    int _cursorIndexOfSocialImage = CursorUtil.getColumnIndexOrThrow(_cursor, "social_image");
                    int _cursorIndexOfStart = CursorUtil.getColumnIndexOrThrow(_cursor, "start");
                    int _cursorIndexOfEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "end");
                    int _cursorIndexOfLiveSocketUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "live_socket_url");
                    int _cursorIndexOfLiveId = CursorUtil.getColumnIndexOrThrow(_cursor, "live_id");
                    int _cursorIndexOfUserRole = CursorUtil.getColumnIndexOrThrow(_cursor, "user_role");
                    int _cursorIndexOfSpeakers = CursorUtil.getColumnIndexOrThrow(_cursor, "speakers");
                    int _cursorIndexOfLiveBadge = CursorUtil.getColumnIndexOrThrow(_cursor, "live_badge");
                    int _cursorIndexOfLiveUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "live_url");
                    int _cursorIndexOfSponsorImage = CursorUtil.getColumnIndexOrThrow(_cursor, "sponsor_image");
                    int _cursorIndexOfSchoolId = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolId");
                    int _cursorIndexOfSchoolName = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolName");
                    int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
                    int _cursorIndexOfFooterText = CursorUtil.getColumnIndexOrThrow(_cursor, "footerText");
                    LiveEntity _result = null;
                    // Only the first row is used. If several rows share this live_id, which one
                    // comes first is up to SQLite, because the query has no ORDER BY.
                    if (_cursor.moveToFirst()) {
                        // Columns are read by the indices looked up above rather than by fixed
                        // position, since SELECT * does not name them. speakers goes through the
                        // same converter as in loadLives.
                        _result = new LiveEntity(_cursor.getInt(_cursorIndexOfId), _cursor.isNull(_cursorIndexOfItemId) ? null : _cursor.getString(_cursorIndexOfItemId), _cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle), _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName), _cursor.isNull(_cursorIndexOfSlug) ? null : _cursor.getString(_cursorIndexOfSlug), _cursor.isNull(_cursorIndexOfType) ? null : _cursor.getString(_cursorIndexOfType), _cursor.isNull(_cursorIndexOfSocialTitle) ? null : _cursor.getString(_cursorIndexOfSocialTitle), _cursor.isNull(_cursorIndexOfSocialDescription) ? null : _cursor.getString(_cursorIndexOfSocialDescription), _cursor.isNull(_cursorIndexOfSocialImage) ? null : _cursor.getString(_cursorIndexOfSocialImage), _cursor.isNull(_cursorIndexOfStart) ? null : _cursor.getString(_cursorIndexOfStart), _cursor.isNull(_cursorIndexOfEnd) ? null : _cursor.getString(_cursorIndexOfEnd), _cursor.isNull(_cursorIndexOfLiveSocketUrl) ? null : _cursor.getString(_cursorIndexOfLiveSocketUrl), _cursor.isNull(_cursorIndexOfLiveId) ? null : _cursor.getString(_cursorIndexOfLiveId), _cursor.isNull(_cursorIndexOfUserRole) ? null : _cursor.getString(_cursorIndexOfUserRole), ItemHomeObjectsDao_Impl.this.liveSpeakerTypeConverter.fromString(_cursor.isNull(_cursorIndexOfSpeakers) ? null : _cursor.getString(_cursorIndexOfSpeakers)), _cursor.isNull(_cursorIndexOfLiveBadge) ? null : _cursor.getString(_cursorIndexOfLiveBadge), _cursor.isNull(_cursorIndexOfLiveUrl) ? null : _cursor.getString(_cursorIndexOfLiveUrl), _cursor.isNull(_cursorIndexOfSponsorImage) ? null : _cursor.getString(_cursorIndexOfSponsorImage), _cursor.isNull(_cursorIndexOfSchoolId) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfSchoolId)), _cursor.isNull(_cursorIndexOfSchoolName) ? null : _cursor.getString(_cursorIndexOfSchoolName), _cursor.isNull(_cursorIndexOfCategoryId) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfCategoryId)), _cursor.isNull(_cursorIndexOfFooterText) ? null : _cursor.getString(_cursorIndexOfFooterText));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    // The statement is released only after the cursor is closed, and both happen
                    // whether or not a row was found.
                    _statement.release();
                }
            }
        }, continuation);
    }

    /**
     * Writes one course card on Room's write path. Readers find it only through a home_cards row
     * with the same item_id.
     */
    @Override // com.renmefen.data.local.cache.home.ItemHomeObjectsDao
    public Object insertCourseCardEntity(final CourseCardEntity courseCardEntity, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                // Explicit transaction: a failed insert skips setTransactionSuccessful, so
                // endTransaction rolls the write back.
                ItemHomeObjectsDao_Impl.this.db.beginTransaction();
                try {
                    ItemHomeObjectsDao_Impl.this.courseCardEntityInsertionAdapter.insert(courseCardEntity);
                    ItemHomeObjectsDao_Impl.this.db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    ItemHomeObjectsDao_Impl.this.db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Writes one dynamic card under the same transaction pattern. With OR REPLACE, a card that
     * conflicts on a unique key replaces the stored one.
     */
    @Override // com.renmefen.data.local.cache.home.ItemHomeObjectsDao
    public Object insertDynamicCardEntity(final DynamicCardEntity copy, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                ItemHomeObjectsDao_Impl.this.db.beginTransaction();
                try {
                    ItemHomeObjectsDao_Impl.this.dynamicCardEntityInsertionAdapter.insert(copy);
                    ItemHomeObjectsDao_Impl.this.db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    ItemHomeObjectsDao_Impl.this.db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Writes one home_cards row. This is the row both readers start from, so cards stored without
     * it are not returned.
     */
    @Override // com.renmefen.data.local.cache.home.ItemHomeObjectsDao
    public Object insertItemHomeObjects(final ItemHomeEntity itemHomeEntity, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                ItemHomeObjectsDao_Impl.this.db.beginTransaction();
                try {
                    ItemHomeObjectsDao_Impl.this.itemHomeEntityInsertionAdapter.insert(itemHomeEntity);
                    ItemHomeObjectsDao_Impl.this.db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    ItemHomeObjectsDao_Impl.this.db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Writes one learning-path card in its own transaction.
     */
    @Override // com.renmefen.data.local.cache.home.ItemHomeObjectsDao
    public Object insertLearningPathCardEntity(final LearningPathsCardEntity courseCardEntity, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                ItemHomeObjectsDao_Impl.this.db.beginTransaction();
                try {
                    ItemHomeObjectsDao_Impl.this.learningPathsCardEntityInsertionAdapter.insert(courseCardEntity);
                    ItemHomeObjectsDao_Impl.this.db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    ItemHomeObjectsDao_Impl.this.db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Inserts the whole list in one transaction, so if any row fails, none of the list is kept. An
     * empty list inserts nothing and still commits.
     */
    @Override // com.renmefen.data.local.cache.home.ItemHomeObjectsDao
    public Object insertLiveEventsCardEntity(final List<LiveEntity> newLiveEvents, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                ItemHomeObjectsDao_Impl.this.db.beginTransaction();
                try {
                    // The list overload binds and executes the shared insert statement once for
                    // each element.
                    ItemHomeObjectsDao_Impl.this.liveEntityInsertionAdapter.insert(newLiveEvents);
                    ItemHomeObjectsDao_Impl.this.db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    ItemHomeObjectsDao_Impl.this.db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Inserts all materials in one transaction, all or none, using the same pattern as
     * insertLiveEventsCardEntity.
     */
    @Override // com.renmefen.data.local.cache.home.ItemHomeObjectsDao
    public Object insertMaterialsCardEntity(final List<MaterialHomeCardEntity> newMaterialList, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                ItemHomeObjectsDao_Impl.this.db.beginTransaction();
                try {
                    ItemHomeObjectsDao_Impl.this.materialHomeCardEntityInsertionAdapter.insert(newMaterialList);
                    ItemHomeObjectsDao_Impl.this.db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    ItemHomeObjectsDao_Impl.this.db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Inserts all shorts in one transaction, so a failure on any element rolls back the earlier
     * ones.
     */
    @Override // com.renmefen.data.local.cache.home.ItemHomeObjectsDao
    public Object insertShortsCardEntity(final List<ShortsEntity> newMaterialList, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                ItemHomeObjectsDao_Impl.this.db.beginTransaction();
                try {
                    ItemHomeObjectsDao_Impl.this.shortsEntityInsertionAdapter.insert(newMaterialList);
                    ItemHomeObjectsDao_Impl.this.db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    ItemHomeObjectsDao_Impl.this.db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Stores one tips entity per call, although the readers gather tips into a list for each
     * item_id.
     */
    @Override // com.renmefen.data.local.cache.home.ItemHomeObjectsDao
    public Object insertTipsCardEntity(final TipsCardEntity tipsEntity, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                ItemHomeObjectsDao_Impl.this.db.beginTransaction();
                try {
                    ItemHomeObjectsDao_Impl.this.tipsCardEntityInsertionAdapter.insert(tipsEntity);
                    ItemHomeObjectsDao_Impl.this.db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    ItemHomeObjectsDao_Impl.this.db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Empty because the only converter this DAO uses is created in its own field, so the database
     * needs no converter instances supplied from outside.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
