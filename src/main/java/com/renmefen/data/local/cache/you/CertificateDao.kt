/*
 * Room access to the certificates table: load every row, write a list of rows, or empty the table.
 */
package com.renmefen.data.local.cache.you

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface CertificateDao {

    @Query("SELECT * FROM certificates")
    fun getCertificates():List<CertificateEntity>

    /**
     * A row whose diploma URL is already stored is replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCertificates(certificates: List<CertificateEntity>)

    @Query("DELETE FROM certificates")
    suspend fun deleteAll()
}
