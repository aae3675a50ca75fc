/*
 * Clears the tables through databaseService on the IO dispatcher, wrapped in the service's
 * runInTransaction block, and suspends the caller until that block returns.
 */
package com.renmefen.data.local.cache

import com.renmefen.data.local.db.DatabaseService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RenmefenLocalDatasource constructor(
    private val databaseService: DatabaseService,
) {
    suspend fun resetDb() =
        withContext(Dispatchers.IO) {
            databaseService.runInTransaction {
                databaseService.clearAllTables()
            }
        }
}
