/*
 * Registers a factory for WalkthroughViewModel under a named qualifier, resolving both
 * dependencies by their own qualifier names.
 */
package com.renmefen.walkthrough

import org.koin.core.qualifier.named
import org.koin.dsl.module

const val WALKTHROUGH_VIEW_MODEL = "WalkthroughViewModel"

val walkthroughModule = module {
    factory(named(WALKTHROUGH_VIEW_MODEL)) {
        WalkthroughViewModel(
            get(named("AuthenticationUseCase")),
            get(named("userPreferenceRepositoryImpl"))
        )
    }
}
