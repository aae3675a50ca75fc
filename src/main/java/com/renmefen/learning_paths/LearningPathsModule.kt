/*
 * Declares a Koin module with two factory bindings, each keyed by a string qualifier, so every
 * lookup builds a new view model from use cases fetched by name.
 */
package com.renmefen.learning_paths

import com.renmefen.learning_paths.addcourses.LearningPathAddCoursesViewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module

const val LEARNING_PATH_DETAIL_VIEW_MODEL = "LearningPathDetailViewModel"
const val LEARNING_PATH_ADD_COURSES_VIEW_MODEL = "LearningPathAddCoursesViewModel"

val learningPathModule = module {
    factory(named(LEARNING_PATH_DETAIL_VIEW_MODEL)) {
        LearningPathDetailViewModel(
            get(named("LearningPathsUseCase"))
        )
    }

    // The three named use cases must be registered in some loaded module, or resolution of this
    // view model fails.
    factory(named(LEARNING_PATH_ADD_COURSES_VIEW_MODEL)) {
        LearningPathAddCoursesViewModel(
            get(named("CoursesUseCase")),
            get(named("CategoriesUseCase")),
            get(named("LearningPathsUseCase"))
        )
    }
}
