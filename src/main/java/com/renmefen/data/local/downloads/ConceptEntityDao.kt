/*
 * Room access to downloaded concept rows. Writes insert or delete whole entities, and reads return
 * either plain rows or rows joined with their materials through ConceptMaterials. The joined reads
 * are @Transaction, so each concept and its materials are read together in one transaction. The
 * ordered reads sort by the order column.
 */
package com.renmefen.data.local.downloads

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow

/**
 * Concepts of the downloaded courses; every read is scoped to one userId, while deleteAll clears
 * the table for all users.
 */
@Dao
interface ConceptEntityDao {

    /**
     * With autoGenerate, an entity whose id is 0 gets a new id, so inserting the same concept
     * twice stores two rows. REPLACE only takes effect when an entity carries an existing id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertConcepts(vararg concept: ConceptEntity)

    /**
     * Room deletes by primary key, so the entities must carry the generated ids they were read
     * with; an id of 0 matches no row.
     */
    @Delete
    fun delete(concept: List<ConceptEntity>)

    @Query("DELETE FROM ConceptEntity")
    fun deleteAll()

    /**
     * Returns null when this user has no row for the concept.
     */
    @Transaction
    @Query("SELECT * FROM ConceptEntity WHERE concept_id = :id AND user_id = :userId LIMIT 1")
    suspend fun getConceptWithMaterials(id: Int, userId: Int): ConceptMaterials?

    @Query("SELECT * FROM ConceptEntity WHERE course_id = :courseId AND user_id = :userId ORDER BY `order` ASC")
    suspend fun getConceptsOfCourseById(courseId: Int, userId: Int): List<ConceptEntity>?

    @Query("SELECT * FROM ConceptEntity WHERE course_id = :courseId AND user_id = :userId")
    suspend fun getConceptByIdCourse(courseId: Int, userId: Int): List<ConceptEntity>?

    /**
     * Emits the course's concepts with their materials again on each change of either table.
     */
    @Transaction
    @Query("SELECT * FROM ConceptEntity WHERE course_id = :courseId AND user_id = :userId ORDER BY `order` ASC")
    fun getConceptWithMaterialsObserver(courseId: Int, userId: Int): Flow<List<ConceptMaterials>?>
}
