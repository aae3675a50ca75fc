/*
 * Registers a Koin factory that builds a new SyllabusViewModel wired to the named course use case.
 */
package com.renmefen.syllabus

import org.koin.core.qualifier.named
import org.koin.dsl.module

const val SYLLABUS_VIEW_MODEL = "syllabusViewModel"

val syllabusModule = module {


    factory(named(SYLLABUS_VIEW_MODEL)) {
        SyllabusViewModel(
            syllabusCourseUseCase = get(named("syllabusCourseUseCase"))
        )
    }


}
