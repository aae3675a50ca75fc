/*
 * Lazily supplies the default ViewModel factory of the activity that hosts the given fragment.
 */
package com.renmefen.renmefen.explorer.ui.explorer

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProvider(private val fragment: Fragment) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // requireActivity throws when the fragment is not attached, so invoke only after attach.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
};
