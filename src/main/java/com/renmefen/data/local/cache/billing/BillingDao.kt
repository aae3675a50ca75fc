/*
 * Room access to stored transactions, where the read takes at most one row with no ORDER BY.
 */
package com.renmefen.data.local.cache.billing

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface BillingDao {
    /**
     * REPLACE overwrites a row with the same primary key, while an id of 0 gets a newly generated
     * key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertLatestTransaction(latestTransactionEntity: LatestTransactionEntity)

    @Query("SELECT * FROM latest_transaction_item LIMIT 1")
    suspend fun getLatestTransaction(): LatestTransactionEntity

    @Query("DELETE FROM latest_transaction_item")
    suspend fun deleteAll()
}
