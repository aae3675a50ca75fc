/*
 * Wires CoursesRepositoryImpl with a remote DataSource, a local DataSource and a HandleCache, all
 * resolved from the Koin scope.
 */
package com.renmefen.renmefen.DI

import com.renmefen.renmefen.Courses.CoursesRepository
import com.renmefen.renmefen.Data.Source.CoursesRepositoryImpl
import com.renmefen.renmefen.Data.Source.DataSource
import com.renmefen.renmefen.Remote.HandleCache
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal val CoursesRepositoryDefinition: (Scope, ParametersHolder) -> CoursesRepository = { scope, _ ->
    CoursesRepositoryImpl(
        scope.get<DataSource>(named("remote")),
        scope.get<DataSource>(named("local")),
        scope.get<HandleCache>()
    )
}
