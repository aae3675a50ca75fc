/*
 * Defers fetching a ConceptsCourseAdapter from the Koin default scope of an Android component
 * until the zero-argument function is called.
 */
package com.renmefen.renmefen.Courses

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getDefaultScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class ConceptsCourseAdapterGetter(
        val callbacks: ComponentCallbacks,
        val qualifier: Qualifier?,
        val function: ParametersDefinition?
) : Function0<Any> {
    /**
     * The result is typed Any, so callers must cast. Qualifier and parameters are passed straight
     * to Koin.
     */
    override fun invoke(): Any = callbacks.getDefaultScope().get<ConceptsCourseAdapter>(clazz = ConceptsCourseAdapter::class, qualifier, function)
}
