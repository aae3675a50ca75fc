/*
 * Registers Koin factories for the explorer repository, view model and list adapter, so each
 * injection builds a new instance; override = true lets these replace same-type definitions loaded
 * earlier.
 */
package com.renmefen.renmefen.explorer.utils

import com.renmefen.renmefen.Courses.CoursesRepository
import com.renmefen.renmefen.Data.Source.DataSource
import com.renmefen.renmefen.explorer.ExplorerViewModel
import com.renmefen.renmefen.explorer.source.ExplorerRepository
import com.renmefen.renmefen.explorer.ui.explorerlist.ExplorerListItemsAdapter
import org.koin.core.qualifier.named
import org.koin.dsl.module

val explorerModule = module(override = true) {

    factory {
        // Both arguments have the DataSource type, so only the qualifiers pick remote first, then
        // local.
        ExplorerRepository(
            get<DataSource>(named("remote")),
            get<DataSource>(named("local"))
        )
    }

    factory {
        ExplorerViewModel(
            get<ExplorerRepository>(),
            get<CoursesRepository>(),
        )
    }

    factory {
        ExplorerListItemsAdapter()
    }
}
