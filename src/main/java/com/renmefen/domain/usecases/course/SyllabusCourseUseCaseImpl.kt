/*
 * Flattens a course from CourseRepository into a syllabus list, then updates selection and seen
 * state in place on that list as materials are opened.
 */
package com.renmefen.domain.usecases.course

import com.renmefen.domain.RenmefenResult
import com.renmefen.domain.model.course.Concept
import com.renmefen.domain.model.course.ConceptQuiz
import com.renmefen.domain.model.course.Course
import com.renmefen.domain.model.course.Material
import com.renmefen.domain.model.course.MaterialSeen
import com.renmefen.domain.model.course.Syllabus
import com.renmefen.domain.repository.course.CourseRepository

class SyllabusCourseUseCaseImpl(private val courseRepository: CourseRepository) :
	SyllabusCourseUseCase {

	/**
	 * Any non-Success result, whatever its message, becomes an Error with an empty message.
	 */
	override suspend fun getCourse(courseId: Int): RenmefenResult<List<Syllabus>> {
		val result = courseRepository.getCourseById(courseId)
		return if (result is RenmefenResult.Success) {
			RenmefenResult.Success(serializeListSyllabusCourse(result.data!!))
		} else {
			RenmefenResult.Error("")
		}
	}

	/**
	 * Order is each concept followed by its materials, e.g. concept A with m1, m2 gives A, m1, m2;
	 * every material starts unselected.
	 */
	private fun serializeListSyllabusCourse(course: Course): List<Syllabus> {
		val listSyllabus = mutableListOf<Syllabus>()
		course.concepts.forEach { concept ->
			concept.conceptQuiz = validateQuizConcept(concept)
			listSyllabus.add(Syllabus.Concept(concept))
			concept.materials.forEach { material ->
				listSyllabus.add(Syllabus.Material(material, false))
			}
		}
		return listSyllabus.toList()
	}

	/**
	 * HasQuiz whenever at least one material is HasNotBeenSeen; a concept with no materials gets
	 * HasNotQuiz.
	 */
	private fun validateQuizConcept(concept: Concept): ConceptQuiz =
		concept.materials.any { it.materialSeen is MaterialSeen.HasNotBeenSeen }.let { hasQuiz ->
			if (hasQuiz) {
				ConceptQuiz.HasQuiz
			} else {
				ConceptQuiz.HasNotQuiz
			}
		}

	/**
	 * Materials whose id equals currentMaterialId become selected and seen, all others unselected;
	 * seen flags are never reset and conceptQuiz is not recomputed.
	 */
	override fun updateListSyllabusCurrentMaterialId(
		listSyllabus: List<Syllabus>,
		currentMaterialId: Int?
	) =
		listSyllabus.map { syllabus ->
			when (syllabus) {
				is Syllabus.Material -> {
					syllabus.isMaterialSelected = syllabus.data.id == currentMaterialId
					if (syllabus.data.id == currentMaterialId) {
						syllabus.data.materialSeen = MaterialSeen.HasBeenSeen
					}
				}
				else -> Unit
			}

			syllabus
		}

	/**
	 * A null materialId always yields null.
	 */
	override fun getCurrentMaterial(listSyllabus: List<Syllabus>, materialId: Int?) =
		listSyllabus.filterIsInstance<Syllabus.Material>()
			.find { materialId != null && it.data.id == materialId }?.data

}
