/*
 * Reads stored recent searches as domain items and saves new ones as entities, converting each way
 * through the mapper extensions.
 */
package com.renmefen.data.local.cache.algolia.recentsearches.datasource

import android.database.sqlite.SQLiteException
import com.renmefen.data.local.cache.algolia.recentsearches.SearchItemDao
import com.renmefen.domain.models.algolia.SearchItem

internal class AlgoliaLocalDataSource(
    private val searchItemDao: SearchItemDao
) {

    suspend fun getRecentSearches(): List<SearchItem> {
        return searchItemDao.getAllSearchItems().map { it.toDomain() }
    }

    suspend fun saveToRecentSearches(searchItem: SearchItem) {
        try {
            searchItemDao.insertSearchItems(searchItem.toEntity())
        } catch (e: SQLiteException) {
            // Only an SQLiteException on insert is printed and swallowed, so the caller gets no
            // error and the item is not stored.
            e.printStackTrace()
        }
    }
}
