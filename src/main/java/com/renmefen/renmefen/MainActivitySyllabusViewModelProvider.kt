/*
 * Supplies SyllabusViewModel as a function that fetches it through Koin from the given owner's
 * ViewModelStore.
 */
package com.renmefen.renmefen

import androidx.lifecycle.ViewModelStoreOwner
import com.renmefen.renmefen.Courses.SyllabusViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class MainActivitySyllabusViewModelProvider(
        private val viewModelStoreOwner: ViewModelStoreOwner,
        private val qualifier: Qualifier?,
        private val parameters: (() -> ParametersHolder)?
): (() -> SyllabusViewModel) {
    /**
     * The first call creates it; later calls for the same owner return the stored instance until
     * the owner's store is cleared.
     */
    override fun invoke(): SyllabusViewModel =
            viewModelStoreOwner.getViewModel(qualifier, SyllabusViewModel::class, parameters)
}
