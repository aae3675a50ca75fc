/*
 * Lazily returns the host activity's ViewModelStore, so models kept there are shared with the
 * activity and outlive the fragment. The fragment must be attached.
 */
package com.renmefen.renmefen.Courses

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class MaterialFragmentActivityViewModelStore(val fragment: Fragment) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
