/*
 * Lazily supplies the host activity's default view-model factory as a zero-argument function.
 */
package com.renmefen.renmefen.Courses

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class MaterialFragmentActivityViewModelFactory(val fragment: Fragment) : Function0<ViewModelProvider.Factory> {
    /**
     * requireActivity throws IllegalStateException if the fragment is not attached.
     */
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
