/*
 * Resolves the CourseViewModel through Koin for a given ViewModelStoreOwner, packaged as a
 * zero-argument function so it can back a lazy delegate.
 */
package com.renmefen.renmefen.Player

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import com.renmefen.renmefen.Courses.CourseViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class PlayerActivityCourseViewModelProvider(
        private val owner: ViewModelStoreOwner,
        private val qualifier: Qualifier?,
        private val function: ParametersDefinition?
) : Function0<ViewModel> {
  /**
   * The owner's ViewModelStore governs lifetime, so repeated calls on the same owner return the
   * instance that store already holds.
   */
  override fun invoke(): ViewModel = owner.getViewModel(
        qualifier = qualifier,
        clazz = CourseViewModel::class,
        parameters = function)
}
