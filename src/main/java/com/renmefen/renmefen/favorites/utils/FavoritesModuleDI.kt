/*
 * Declares Koin factories for the favorites feature, so every injection builds a new repository,
 * view model or adapter; the repository's three sources are looked up by named qualifiers.
 */
package com.renmefen.renmefen.favorites.utils

import com.renmefen.renmefen.favorites.FavoritesViewModel
import com.renmefen.renmefen.favorites.source.FavoritesRepository
import com.renmefen.renmefen.favorites.ui.FavoritesItemsAdapter
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * override = true lets these definitions replace earlier ones of the same type.
 */
val favoriteModule = module(override = true) {
    // Each named source must be registered under exactly that name, or get fails when this factory
    // runs.
    factory { FavoritesRepository(remoteDataSource = get(named("remote")), localDataSource = get(named("local")), remoteFavorites = get(named("remoteFavorites"))) }
    // Each view model built here gets its own new repository.
    factory { FavoritesViewModel(favoritesRepository = get()) }
    //we need to inject in each fragment an adapter
    factory { FavoritesItemsAdapter() }
}
