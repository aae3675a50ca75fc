/*
 * Clears the cached home data through the home item DAO's clearAll.
 */
package com.renmefen.data.local.cache.home.datasource

import f6.ItemHomeObjects

class HomeDataSource(private val itemHomeObjects: ItemHomeObjects) {

    suspend fun clearHome() {
        itemHomeObjects.dao.clearAll()
    }
}
