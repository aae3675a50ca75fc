/*
 * Koin definition that resolves RenmefenDatabase from the scope and returns its courses DAO; any
 * parameters are ignored.
 */
package com.renmefen.renmefen.DI

import com.renmefen.renmefen.Data.Source.Local.CoursesDao
import com.renmefen.renmefen.Data.Source.Local.RenmefenDatabase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val CoursesDaoDefinition: (Scope, ParametersHolder) -> CoursesDao = { scope, _ ->
    scope.get<RenmefenDatabase>().coursesDao()
}
