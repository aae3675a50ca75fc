/*
 * Defers obtaining a CourseViewModel through Koin's shared view-model lookup until the
 * zero-argument function is called.
 */
package com.renmefen.renmefen.Courses

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class CourseViewModelGetter(
        val fragment: Fragment,
        val qualifier: Qualifier?,
        val function: ParametersDefinition?
) : Function0<ViewModel> {
    /**
     * The shared lookup scopes the model to the fragment's host activity, so sibling fragments in
     * that activity receive the same instance.
     */
    override fun invoke(): ViewModel = fragment.getSharedViewModel(qualifier, CourseViewModel::class, function)
}
