/*
 * One row of the cached home school list, keyed by school_id, so a later insert with the same id
 * replaces the whole row.
 */
package com.renmefen.data.local.cache.newhome.schools

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "new_home_schools")
data class NewSchoolEntity(
    @PrimaryKey @ColumnInfo(name = "school_id") var schoolId: Int,
    @ColumnInfo(name = "category_id") var categoryId: Int,
    var title: String,
    var rank: Int,
    var slug: String,
    @ColumnInfo(name = "school_title_color") var schoolTitleColor: String,
    var badge: String
)
