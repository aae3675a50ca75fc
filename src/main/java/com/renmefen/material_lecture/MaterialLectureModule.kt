/*
 * Declares a Koin module that supplies the lecture view model under a string qualifier, resolving
 * its use case by qualifier too.
 */
package com.renmefen.material_lecture

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module

const val MATERIAL_LECTURE_VIEW_MODEL = "MaterialLectureViewModel"

val materialLectureModule = module {
    viewModel(named(MATERIAL_LECTURE_VIEW_MODEL)) {
        MaterialLectureViewModel(materialUseCase = get(named("MaterialUseCase")))
    }
}
