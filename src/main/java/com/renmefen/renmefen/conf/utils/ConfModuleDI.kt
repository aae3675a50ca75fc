/*
 * Declares a Koin module whose factories build a new repository, view model and events adapter on
 * every lookup.
 */
package com.renmefen.renmefen.conf.utils

import com.renmefen.renmefen.conf.ConfViewModel
import com.renmefen.renmefen.conf.source.ConfRepository
import com.renmefen.renmefen.conf.ui.ConfEventsAdapter
import org.koin.core.qualifier.named
import org.koin.dsl.module

val confModule = module(override = true, createdAtStart = false) {

    factory {
        // Koin throws at resolution if nothing is registered under the "remote" qualifier.
        ConfRepository(remoteDataSource = get(named("remote")))
    }

    factory {
        ConfViewModel(
            confRepository = get()
        )
    }

    factory {
        ConfEventsAdapter()
    }
}
