package com.renmefen.renmefen.DI

import com.renmefen.renmefen.Courses.MaterialCourseAdapter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Returns a new MaterialCourseAdapter each call, taking no dependencies or parameters.
 */
internal object MaterialCourseAdapterDefinition : Function2<Scope, ParametersHolder, MaterialCourseAdapter> {
    override fun invoke(scope: Scope, it: ParametersHolder): MaterialCourseAdapter {
        return MaterialCourseAdapter()
    }
}
