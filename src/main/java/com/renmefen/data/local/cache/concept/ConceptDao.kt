/*
 * Room DAO that loads every concept row with its related quiz and material rows.
 */
package com.renmefen.data.local.cache.concept

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface ConceptDao {

    @Transaction
    @Query("SELECT * FROM concepts")
    fun getConceptsWithQuizAndMaterials(): List<ConceptWithQuizAndMaterials>
}
