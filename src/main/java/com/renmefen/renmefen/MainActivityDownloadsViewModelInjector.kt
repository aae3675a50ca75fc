/*
 * Supplies DownloadsViewModel as a function that resolves it from the component's default Koin
 * scope on each call.
 */
package com.renmefen.renmefen

import android.content.ComponentCallbacks
import com.renmefen.renmefen.Downloads.DownloadsViewModel
import org.koin.android.ext.android.getDefaultScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class MainActivityDownloadsViewModelInjector(
        private val componentCallbacks: ComponentCallbacks,
        private val qualifier: Qualifier?,
        private val parameters: (() -> ParametersHolder)?
): (() -> DownloadsViewModel) {
    /**
     * A null qualifier selects the unqualified definition; parameters, when given, are passed on
     * to its factory.
     */
    override fun invoke(): DownloadsViewModel =
            componentCallbacks.getDefaultScope().get(DownloadsViewModel::class, qualifier, parameters)
}
