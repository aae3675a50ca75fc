/*
 * Saves domain concepts to the local database and reads them back, running each DAO call on the IO
 * dispatcher; a read rebuilds the concept with its materials ordered for the given user.
 */
package com.renmefen.data.local.concept

import com.renmefen.data.local.downloads.ConceptEntityDao
import com.renmefen.data.local.downloads.toConcept
import com.renmefen.data.local.downloads.toConceptEntity
import com.renmefen.data.local.downloads.toListMaterial
import com.renmefen.domain.model.course.Concept
import com.renmefen.domain.repository.course.LocalConceptEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LocalConceptEntityImpl(
    private val conceptEntityDao: ConceptEntityDao,
) : LocalConceptEntity {
    override suspend fun storeConcept(
        courseId: Int,
        concept: Concept,
        order: Int,
        userId: Int,
    ): Unit = withContext(Dispatchers.IO) {
        // The course id, order and user id are passed in with the concept to build the stored row.
        val conceptEntity = concept.toConceptEntity(
            courseId = courseId,
            order = order,
            userId = userId
        )
        conceptEntityDao.insertConcepts(conceptEntity)
    }

    override suspend fun getStoredConcept(
        id: Int,
        userId: Int,
    ): Concept? =
        withContext(Dispatchers.IO) {
            val storedConcept = conceptEntityDao.getConceptWithMaterials(id, userId)
            // If no row matches, this stays null, and the safe calls carry that through.
            val orderedMaterials = storedConcept?.getOrderedMaterials(userId)?.toListMaterial()
            // The result is null when nothing is stored for this id and user.
            storedConcept?.concept?.toConcept(
                material = orderedMaterials
            )
        }
}
