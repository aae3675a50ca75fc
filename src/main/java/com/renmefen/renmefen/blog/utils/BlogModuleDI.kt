/*
 * Koin module that tells the injector how to build the blog repository, view model and list
 * adapters. Every entry is a factory, so each injection gets a new instance.
 */
package com.renmefen.renmefen.blog.utils

import com.renmefen.renmefen.blog.BlogViewModel
import com.renmefen.renmefen.blog.source.BlogRepository
import com.renmefen.renmefen.blog.ui.blog.BlogFeatureItemsAdapter
import com.renmefen.renmefen.blog.ui.blog.BlogItemsAdapter

import org.koin.core.qualifier.named
import org.koin.dsl.module

val blogModule = module {
    // repositories
    factory { BlogRepository(get(named("remote")), get(named("local")), get()) }

    // viewModels
    factory { BlogViewModel(get()) }

    // blog adapter
    factory { BlogFeatureItemsAdapter() }
    // Each screen receives its own adapter with an empty list.
    factory { BlogItemsAdapter() }

}
