package com.renmefen.data.local.cache

import androidx.room.TypeConverter
import com.google.protobuf.a_2
import com.renmefen.data.local.cache.profile.ProfileStudentRankingEntity
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type

/**
 * Stores a list of ranking entries as a JSON array in one column.
 */
class ProfileStudentRankingEntityTypeConverter {
    @TypeConverter
    fun toCustomValue(databaseValue: String?): List<ProfileStudentRankingEntity>? {
        // Reading and writing both use a_2.g on a fresh builder, so the two sides agree on the
        // format.
        val moshi =
            a_2.g(Moshi.Builder())
        // The element type is given explicitly, because erasure would otherwise decode each entry
        // as a generic map.
        val type: Type =
            Types.newParameterizedType(
                List::class.java,
                ProfileStudentRankingEntity::class.java,
            )
        val adapter: JsonAdapter<List<ProfileStudentRankingEntity>> = moshi.adapter(type)
        // A null column gives null, the JSON text "null" gives null, and "[]" gives an empty list.
        return databaseValue?.let { adapter.fromJson(it) }
    }

    @TypeConverter
    fun toDatabaseValue(profileStudentRankingEntities: List<ProfileStudentRankingEntity>?): String? {
        val moshi =
            a_2.g(Moshi.Builder())
        val type: Type =
            Types.newParameterizedType(
                List::class.java,
                ProfileStudentRankingEntity::class.java,
            )
        val adapter: JsonAdapter<List<ProfileStudentRankingEntity>> = moshi.adapter(type)
        // An empty list is written as "[]", which stays distinct from a null column.
        return profileStudentRankingEntities?.let { adapter.toJson(it) }
    }
}
