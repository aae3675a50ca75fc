/*
 * Registers the study view models with Koin under string qualifiers. Each one is built from use
 * cases that are also looked up by name, so these names must match their registrations.
 */
package com.renmefen.study

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Consumers must pass these exact strings to named() to get the matching view model.
 */
const val LEARNING_PATH_CREATE_VIEW_MODEL = "LearningPathCreateViewModel"
const val STUDY_VIEW_MODEL = "studyViewModel"

val studyModule = module {
    viewModel(named(STUDY_VIEW_MODEL)) { StudyViewModel(
        get(named("LearningPathsUseCase")),
        get(named("MaterialUseCase")),
        get(named("UserUseCase")),
    )}
    viewModel(named(LEARNING_PATH_CREATE_VIEW_MODEL)) { LearningPathCreateViewModel(
        get(named("LearningPathsUseCase")),
    )}
}
