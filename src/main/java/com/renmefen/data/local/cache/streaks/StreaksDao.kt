package com.renmefen.data.local.cache.streaks

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert

/**
 * This table is used as a single-row store: idPK defaults to 1, so plain inserts overwrite the
 * same row.
 */
@Dao
interface StreaksDao {

    // Inserta o reemplaza el registro
    @Upsert
    suspend fun insert(streaks: StreaksEntity)

    // Obtiene el primer registro disponible
    @Query("SELECT * FROM streaks LIMIT 1")
    suspend fun getStreaks(): StreaksEntity?

}
