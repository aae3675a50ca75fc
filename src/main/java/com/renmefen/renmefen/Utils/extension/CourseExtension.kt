/*
 * Prepares a course for display and navigation. One function flattens the concepts into one mixed
 * list of concepts, their materials and optional quiz entries. The other links each material to
 * its neighbours, even across concept boundaries. Both change the course's objects in place.
 */
package com.renmefen.renmefen.Utils.extension

import com.renmefen.renmefen.Courses.Concept
import com.renmefen.renmefen.Courses.Course
import com.renmefen.renmefen.Courses.Material
import com.renmefen.renmefen.Courses.MaterialType
import com.renmefen.renmefen.quiz.models.Quiz

fun Course.serializeListMaterialsCourse(): List<Any> {
    val data = ArrayList<Any>()
    this.concepts.forEach { concept ->
        concept.quizAvailable = !concept.materials.any { !it.seen }
        data.add(concept)
        concept.materials.forEach { material ->
            material.materialType = MaterialType.from(material.material_type)
            material.conceptId = concept.id
            material.conceptTitle = concept.title
            data.add(material)
        }

        /*
        Si tiene un quiz para este concepto entonces lo agregamos.
        Siempre va a ir en la última posición de cada concepto
         */
        if (concept.hasQuiz) data.add(Quiz(isQuizAvailable = concept.quizAvailable, conceptId = concept.id))
    }
    return data
}

fun Course.setNextAndPrevMaterials(): Course{
    this.concepts.forEachIndexed { indexConcept, concept ->
        concept.materials.forEachIndexed { index, material ->
            material.nextMaterial = getNextMaterial(this.concepts,
                concept,
                indexConcept,
                index)
            material.prevMaterial = getPrevMaterial(this.concepts,
                concept,
                indexConcept,
                index)
        }
    }
    return this
}

private fun getNextMaterial(
    concepts: List<Concept>,
    conceptSelected: Concept,
    indexConcept: Int,
    indexMaterial: Int
): Material? {
    return try {
        when {
            // With concepts of 3 and 2 materials, material index 2 of concept 0 takes the second
            // branch and links to concept 1's first material. The last material of the last
            // concept gets null.
            indexMaterial < conceptSelected.materials.size - 1 -> conceptSelected.materials[indexMaterial + 1]
            indexMaterial == conceptSelected.materials.size - 1 && indexConcept < concepts.size - 1 -> concepts[indexConcept + 1].materials[0]
            else -> null
        }
    } catch (ex: Exception) {
        // If the following concept has no materials, materials[0] throws. The exception is caught
        // here and gives null instead of skipping ahead to a later concept.
        null
    }
}

private fun getPrevMaterial(
    concepts: List<Concept>,
    conceptSelected: Concept,
    indexConcept: Int,
    indexMaterial: Int
): Material? {
    return try {
        when {
            indexMaterial > 0 -> conceptSelected.materials[indexMaterial - 1]
            // Mirrors the next link: the first material of a concept points to the last material
            // of the previous concept.
            indexMaterial == 0 && indexConcept > 0 -> concepts[indexConcept - 1].materials[concepts[indexConcept - 1].materials.size - 1]
            else -> null
        }
    } catch (ex: Exception) {
        null
    }
}
