/*
 * Stores a course concept locally per user with its order, and reads it back by id.
 */
package com.renmefen.domain.repository.course

import com.renmefen.domain.model.course.Concept

interface LocalConceptEntity {
    suspend fun storeConcept(courseId: Int, concept: Concept, order: Int, userId: Int)
    suspend fun getStoredConcept(id: Int, userId: Int): Concept?
}
