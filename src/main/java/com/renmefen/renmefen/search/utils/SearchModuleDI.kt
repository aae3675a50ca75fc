/*
 * Koin definitions that create a new SearchRepository, built on the "local"-qualified dependency,
 * and a SearchViewModel using that repository, on every request.
 */
package com.renmefen.renmefen.search.utils

import com.renmefen.renmefen.search.SearchViewModel
import com.renmefen.renmefen.search.source.SearchRepository
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * override = true lets these definitions replace earlier ones declared for the same types.
 */
val searchModule = module(override = true) {
    factory<SearchRepository> { SearchRepository(get(named("local"))) }
    factory<SearchViewModel> { SearchViewModel(get()) }
}
