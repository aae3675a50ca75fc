/*
 * Thin wrapper over LocalAlarmDao that converts between the domain LocalAlarmItem and the DAO's
 * entity type, so callers work only with domain items or ids.
 */
package com.renmefen.data.remote.models.streaks.datasource

import com.renmefen.data.local.cache.streaks.LocalAlarmDao
import com.renmefen.data.remote.mappers.toLocalAlarmEntity
import com.renmefen.data.remote.mappers.toLocalAlarmItem
import com.renmefen.domain.models.streaks.LocalAlarmItem

class LocalAlarmStreaksDataSource(private val localAlarmDao: LocalAlarmDao) {
    /**
     * Gives null when the DAO finds no row for the id; the mapper runs only on a found entity.
     */
    suspend fun getAlarmStreak(id: Int): LocalAlarmItem? =
        localAlarmDao.getAlarmStreak(id)?.toLocalAlarmItem()

    suspend fun setAlarmStreak(streakItem: LocalAlarmItem) =
        localAlarmDao.setAlarmStreak(streakItem.toLocalAlarmEntity())

    suspend fun deleteAlarmStreak(id: Int) =
        localAlarmDao.deleteAlarmStreak(id)

    /**
     * Maps every stored entity; an empty table gives an empty list.
     */
    suspend fun getAllAlamStreaks(): List<LocalAlarmItem> =
        localAlarmDao.getAllAlamStreaks().map { it.toLocalAlarmItem() }

}
