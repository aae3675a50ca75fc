/*
 * Registers six Koin view-model factories. Each is bound under a string qualifier from the
 * constants below, so a screen gets the instance only when it asks with that same qualifier. Each
 * factory pulls its collaborators from the Koin graph: use cases and the preference repository by
 * name, and the event dispatchers by type. Those definitions must live in another loaded module,
 * or creating the view model fails when it resolves them.
 */
package com.renmefen.explorer

import com.renmefen.explorer.explorerblog.ExplorerBlogViewModel
import com.renmefen.explorer.explorercategory.ExplorerCategoryViewModel
import com.renmefen.explorer.explorercourses.ExplorerCoursesViewModel
import com.renmefen.explorer.explorerfiltermodal.ExplorerFilterViewModel
import com.renmefen.explorer.explorerlearningpaths.ExplorerLearningPathsViewModel
import com.renmefen.tracking_events.trackingevents.dispatcher.BlogEventsDispatcher
import com.renmefen.tracking_events.trackingevents.dispatcher.NewRecommendedCoursesDispatcher
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Qualifier names for the definitions below; changing a value changes the key every injection site
 * must pass.
 */
const val EXPLORER_BLOG_VIEW_MODEL = "ExplorerBlogViewModel"
const val EXPLORER_FILTER_VIEW_MODEL = "ExplorerFilterViewModel"
const val EXPLORER_COURSES_VIEW_MODEL = "ExplorerCoursesViewModel"
const val EXPLORER_LEARNING_PATHS_VIEW_MODEL = "ExplorerLearningPathsViewModel"
const val EXPLORER_CATEGORY_VIEW_MODEL = "ExplorerCategoryViewModel"
const val EXPLORER_VIEW_MODEL = "ExplorerViewModel"
val explorerModule = module {
    // Only this and the category view model take an event dispatcher, resolved by type with no
    // qualifier.
    viewModel<ExplorerViewModel>(qualifier = named(EXPLORER_VIEW_MODEL)) {
        ExplorerViewModel(
            categoriesUseCase = get(named("CategoriesUseCase")),
            newRecommendedCoursesDispatcher = get<NewRecommendedCoursesDispatcher>(),
            userPreferences = get(named("userPreferenceRepositoryImpl"))
        )
    }
    viewModel<ExplorerCategoryViewModel>(qualifier = named(EXPLORER_CATEGORY_VIEW_MODEL)) {
        ExplorerCategoryViewModel(
            learningPathsUseCase = get(named("LearningPathsUseCase")),
            coursesUseCase = get(named("CoursesUseCase")),
            blogUseCase = get(named("BlogUseCase")),
            userPreferenceRepository = get(named("userPreferenceRepositoryImpl")),
            blogEventsDispatcher = get<BlogEventsDispatcher>()
            )
    }
    // Arguments here and in the next two definitions are positional, so their order must match the
    // constructor parameters.
    viewModel<ExplorerCoursesViewModel>(qualifier = named(EXPLORER_COURSES_VIEW_MODEL)) {
        ExplorerCoursesViewModel(
            get(named("CoursesUseCase")),
        )
    }
    viewModel<ExplorerFilterViewModel>(qualifier = named(EXPLORER_FILTER_VIEW_MODEL)) {
        ExplorerFilterViewModel(
            get(named("CategoriesUseCase")),
            get(named("UserUseCase"))
        )
    }
    viewModel<ExplorerBlogViewModel>(qualifier = named(EXPLORER_BLOG_VIEW_MODEL)) {
        ExplorerBlogViewModel(
            get(named("BlogUseCase")),
            get(named("userPreferenceRepositoryImpl"))
        )
    }
    // The qualifier is passed by position here, as the same first parameter the other definitions
    // pass by name.
    viewModel<ExplorerLearningPathsViewModel>(named(EXPLORER_LEARNING_PATHS_VIEW_MODEL)){
        ExplorerLearningPathsViewModel(
            learningPathsUseCase = get(named("LearningPathsUseCase"))
        )
    }
}
