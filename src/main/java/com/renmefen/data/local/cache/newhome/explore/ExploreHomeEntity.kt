/*
 * Room row for one explore-home section, keyed by its title.
 */
package com.renmefen.data.local.cache.newhome.explore

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.renmefen.data.local.cache.newhome.converters.ExploreHomeConverter
import com.renmefen.domain.models.home.explore.HomeExploreCourses

/**
 * Because title is the key, same-titled sections in one insert collapse to the last.
 */
@Entity(tableName = "new_home_explore")
@TypeConverters(ExploreHomeConverter::class)
data class ExploreHomeEntity(
    @PrimaryKey
    var title: String,
    var courses: List<HomeExploreCourses>
)
