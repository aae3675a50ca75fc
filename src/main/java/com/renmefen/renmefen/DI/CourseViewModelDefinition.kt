/*
 * Builds a CourseViewModel around the CoursesRepository resolved from the same scope, so a
 * CoursesRepository definition must exist before this one is invoked.
 */
package com.renmefen.renmefen.DI

import com.renmefen.renmefen.Courses.CourseViewModel
import com.renmefen.renmefen.Courses.CoursesRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CourseViewModelDefinition : Function2<Scope, ParametersHolder, CourseViewModel> {
    override fun invoke(scope: Scope, it: ParametersHolder): CourseViewModel {
        return CourseViewModel(scope.get<CoursesRepository>())
    }
}
