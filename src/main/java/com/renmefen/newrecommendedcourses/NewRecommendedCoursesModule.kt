/*
 * Registers with Koin how to build the new recommended courses view model under a string
 * qualifier, from a use case and a user preference repository that are each looked up by name,
 * plus a dispatcher looked up by type alone.
 */
package com.renmefen.newrecommendedcourses

import com.renmefen.domain.repository.datastore.UserPreferenceRepository
import com.renmefen.domain.usecases.newrecommendedcourses.NewRecommendedCoursesUseCase
import com.renmefen.tracking_events.trackingevents.dispatcher.NewRecommendedCoursesDispatcher
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module

const val NEW_RECOMMENDED_COURSES_VIEW_MODEL = "NewRecommendedCoursesViewModel"

val NewRecommendedCoursesModule = module {
    // Callers must ask for the view model with this same qualifier, or Koin will not match this
    // definition.
    viewModel(named(NEW_RECOMMENDED_COURSES_VIEW_MODEL)) {
        NewRecommendedCoursesViewModel(
            get<NewRecommendedCoursesUseCase>(named("NewRecommendedCourseUseCase")),
            get<UserPreferenceRepository>(named("userPreferenceRepositoryImpl")),
            get<NewRecommendedCoursesDispatcher>()
        )
    }
}
