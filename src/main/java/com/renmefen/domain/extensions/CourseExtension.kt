/*
 * Links every material in a course to its neighbours, including across concept boundaries,
 * changing the materials in place.
 */
package com.renmefen.domain.extensions

import com.renmefen.domain.model.course.Concept
import com.renmefen.domain.model.course.Course
import com.renmefen.domain.model.course.Material

/**
 * The same Course is returned after its materials are updated.
 */
fun Course.setNextAndPrevMaterials(): Course {
    this.concepts.forEachIndexed { indexConcept, concept ->
        concept.materials.forEachIndexed { index, material ->
            material.nextMaterial = getNextMaterial(this.concepts, concept, indexConcept, index)
            material.prevMaterial = getPrevMaterial(this.concepts, concept, indexConcept, index)
        }
    }
    return this
}

private fun getNextMaterial(
    concepts: List<Concept>,
    concept: Concept,
    indexConcept: Int,
    index: Int
): Material? = try {
    when {
        index < concept.materials.size - 1 -> concept.materials[index + 1]
        // For concepts A[m1, m2] and B[m3], m2 gets m3 as its next material.
        index == concept.materials.size - 1 && indexConcept < concepts.size - 1 -> concepts[indexConcept + 1].materials.first()
        else -> null
    }
} catch (e: Exception) {
    // An empty following concept makes first() throw, which yields null.
    null
}

private fun getPrevMaterial(
    concepts: List<Concept>,
    concept: Concept,
    indexConcept: Int,
    index: Int
): Material? = try {
    when {
        index > 0 -> concept.materials[index - 1]
        index == 0 && indexConcept > 0 -> {
            // An empty previous concept gives index -1, which throws and yields null.
            concepts[indexConcept - 1].run { materials[materials.size - 1] }
        }
        else -> null
    }
} catch (e: Exception) {
    null
}
