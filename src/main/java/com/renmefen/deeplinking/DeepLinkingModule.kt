/*
 * Binds DeepLinkingViewModel in Koin under a string qualifier, supplying the use case by name and
 * the dispatcher by type.
 */
package com.renmefen.deeplinking

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module

const val DEEP_LINKING_VIEW_MODEL = "DeepLinkingViewModel"

val deepLinkingModule = module {
    viewModel(named(DEEP_LINKING_VIEW_MODEL)) {
        DeepLinkingViewModel(
            get(named("CoursesUseCase")),
            get()
        )
    }
}
