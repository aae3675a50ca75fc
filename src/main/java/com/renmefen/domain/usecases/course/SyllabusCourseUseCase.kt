/*
 * Declares loading a course as a flat syllabus list, marking the current material in it, and
 * looking that material up.
 */
package com.renmefen.domain.usecases.course

import com.renmefen.domain.RenmefenResult
import com.renmefen.domain.model.course.Material
import com.renmefen.domain.model.course.Syllabus

interface SyllabusCourseUseCase {

	suspend fun getCourse(courseId: Int): RenmefenResult<List<Syllabus>>

	fun updateListSyllabusCurrentMaterialId(listSyllabus: List<Syllabus>, currentMaterialId: Int?): List<Syllabus>

	fun getCurrentMaterial(listSyllabus: List<Syllabus>, materialId: Int?): Material?

}
