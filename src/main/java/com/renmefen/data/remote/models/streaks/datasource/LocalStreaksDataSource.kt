/*
 * Stores and reads the streak summary through StreaksDao, mapping between StreakItem and its
 * entity.
 */
package com.renmefen.data.remote.models.streaks.datasource

import com.renmefen.data.local.cache.streaks.StreaksDao
import com.renmefen.data.remote.mappers.toStreakEntity
import com.renmefen.data.remote.mappers.toStreakItem
import com.renmefen.domain.models.streaks.StreakItem

class LocalStreaksDataSource(private val streaksDao: StreaksDao) {

    /**
     * A null streak skips the DAO and returns null, so the result is the DAO insert result made
     * nullable.
     */
    suspend fun insertStreaks(streaks: StreakItem?) =
        if(streaks != null) {
            streaksDao.insert(streaks.toStreakEntity())
        } else {
            null
        }

    /**
     * Takes no key and reads the entity the DAO returns, or null when none is stored.
     */
    suspend fun getStreaks(): StreakItem? = streaksDao.getStreaks()?.toStreakItem()
}
