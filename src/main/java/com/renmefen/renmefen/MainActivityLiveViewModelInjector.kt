/*
 * Supplies LiveViewModel as a function that resolves it from the component's default Koin scope on
 * each call.
 */
package com.renmefen.renmefen

import android.content.ComponentCallbacks
import com.renmefen.renmefen.live.LiveViewModel
import org.koin.android.ext.android.getDefaultScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class MainActivityLiveViewModelInjector(
        private val componentCallbacks: ComponentCallbacks,
        private val qualifier: Qualifier?,
        private val parameters: (() -> ParametersHolder)?
): (() -> LiveViewModel) {
    /**
     * The lookup bypasses any ViewModelStore, and Koin throws when no definition matches.
     */
    override fun invoke(): LiveViewModel =
            componentCallbacks.getDefaultScope().get(LiveViewModel::class, qualifier, parameters)
}
