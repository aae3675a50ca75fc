/*
 * Koin definitions that build the stats repository on the DataSource registered under "remote",
 * and the view model from that repository plus AppPreferences.
 */
package com.renmefen.renmefen.platzistats.utils

import com.renmefen.renmefen.Data.Source.DataSource
import com.renmefen.renmefen.platzistats.source.RenmefenStatsRepository
import com.renmefen.renmefen.platzistats.ui.RenmefenStatsViewModel

import org.koin.core.qualifier.named
import org.koin.dsl.module

val renmefenStatsModule =
    module(override = true) {
        // Factories make a new instance on every resolve, so each view model gets a fresh
        // repository.
        factory {
            RenmefenStatsRepository(
                get<DataSource>(named("remote")),
            )
        }

        factory {
            RenmefenStatsViewModel(
                appPreferences = get(),
                renmefenStatsRepository = get(),
            )
        }
    }
