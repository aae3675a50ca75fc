/*
 * A syllabus entry is either a concept or a selectable material.
 */
package com.renmefen.domain.model.course

sealed class Syllabus {

    /**
     * Fully qualified names are needed because the nested Concept and Material shadow the
     * same-named domain types.
     */
    data class Concept(val data: com.renmefen.domain.model.course.Concept) : Syllabus()
    data class Material(val data: com.renmefen.domain.model.course.Material, var isMaterialSelected: Boolean) : Syllabus()

}
