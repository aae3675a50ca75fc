package com.renmefen.community.di

import com.renmefen.community.ContributionsViewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module

const val CONTRIBUTIONS_VIEW_MODEL = "contributionsViewModel"

/**
 * Koin module that provides a new contributions view model instance on each request
 *
 * @see ContributionsViewModel
 */
val contributionsModule = module {
    // A factory gives a new instance on every lookup, and the name must match the one used where
    // it is injected.
    factory(named(CONTRIBUTIONS_VIEW_MODEL)) {
        ContributionsViewModel(
                get(named("contributionsUseCase"))
        )
    }
}
