/*
 * Lazily supplies the host activity's ViewModelStore, so view models kept there outlive the
 * fragment.
 */
package com.renmefen.renmefen.explorer.ui.explorer

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(private val fragment: Fragment) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        // Throws IllegalStateException if the fragment has no activity at call time.
        return fragment.requireActivity().viewModelStore
    }
};
