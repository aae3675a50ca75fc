/*
 * Stores a ranking as a List<ProfileStudentRankingEntity> encoded as one JSON array string and
 * decodes it on read. Both methods rebuild the same parameterized list type and adapter on each
 * call, so nothing is cached between them.
 */
package com.renmefen.data.local.cache

import androidx.room.TypeConverter
import com.renmefen.data.local.cache.profile.ProfileStudentRankingEntity
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type

class ProfileStudentRankingEntityTypeConverter {
    @TypeConverter
    fun toCustomValue(databaseValue: String?): List<ProfileStudentRankingEntity>? {
        // Reading and writing both build Moshi from a fresh builder, so the two sides agree on the
        // format.
        val moshi =
            Moshi.Builder().build()
        // The element type must be given explicitly because generic type arguments are erased at
        // runtime; with two entries the stored text looks like [{...},{...}].
        val type: Type =
            Types.newParameterizedType(
                List::class.java,
                ProfileStudentRankingEntity::class.java,
            )
        val adapter: JsonAdapter<List<ProfileStudentRankingEntity>> = moshi.adapter(type)
        return databaseValue?.let { adapter.fromJson(it) }
    }

    @TypeConverter
    fun toDatabaseValue(profileStudentRankingEntities: List<ProfileStudentRankingEntity>?): String? {
        val moshi =
            Moshi.Builder().build()
        val type: Type =
            Types.newParameterizedType(
                List::class.java,
                ProfileStudentRankingEntity::class.java,
            )
        val adapter: JsonAdapter<List<ProfileStudentRankingEntity>> = moshi.adapter(type)
        return profileStudentRankingEntities?.let { adapter.toJson(it) }
    }
}
