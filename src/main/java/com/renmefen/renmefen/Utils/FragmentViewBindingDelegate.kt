/*
 * Provides a read-only property delegate that builds a ViewBinding from a fragment's view on first
 * read and caches it. After the fragment is created, it watches each new view lifecycle owner and
 * clears the cache when that view is destroyed, so the next read binds the fresh view.
 */
package com.renmefen.renmefen.Utils

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class FragmentViewBindingDelegate<T: ViewBinding> (
    val fragment: Fragment,
    val binds: (View) -> T
) : ReadOnlyProperty<Fragment, T> {

    /**
     * Cached binding. It is null before the first read and again after each view destruction.
     */
    private var _binding : T? = null;

    init {
        fragment.lifecycle.addObserver(
            object : DefaultLifecycleObserver {
                override fun onCreate(owner: LifecycleOwner) {
                    fragment.viewLifecycleOwnerLiveData.observe(fragment, Observer {
                        viewLifecycleOwner ->
                        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                            override fun onDestroy(owner: LifecycleOwner) {
                                _binding = null
                            }
                        })
                    })
                }
            }
        )
    }

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        if (_binding != null) return _binding!!

        // A read throws IllegalStateException when the view lifecycle is DESTROYED, the only state
        // below INITIALIZED.
        fragment.viewLifecycleOwner.lifecycle.currentState.let {
            if(!it.isAtLeast(Lifecycle.State.INITIALIZED)) {
                throw IllegalStateException("Should not attempt to get bindings when Fragment views are destroyed.")
            }
        }

        val view = thisRef.requireView()
        _binding = binds(view)
        return _binding as T
    }
}

fun <T : ViewBinding> Fragment.viewBinding(binds: (View) -> T): FragmentViewBindingDelegate<T> {
    return FragmentViewBindingDelegate(this, binds)
}
