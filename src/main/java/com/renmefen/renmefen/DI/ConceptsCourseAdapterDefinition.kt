/*
 * Creates a new ConceptsCourseAdapter each time it is invoked, needs no other dependencies and
 * ignores the injection parameters.
 */
package com.renmefen.renmefen.DI

import com.renmefen.renmefen.Courses.ConceptsCourseAdapter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ConceptsCourseAdapterDefinition : Function2<Scope, ParametersHolder, ConceptsCourseAdapter> {
    override fun invoke(scope: Scope, it: ParametersHolder): ConceptsCourseAdapter {
        return ConceptsCourseAdapter()
    }
}
