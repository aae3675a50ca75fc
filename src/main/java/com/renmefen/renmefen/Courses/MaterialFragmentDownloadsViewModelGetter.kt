/*
 * Resolves DownloadsViewModel with a plain Koin get from an Android component's default scope, not
 * through a ViewModelStore, wrapped as a deferred zero-argument function.
 */
package com.renmefen.renmefen.Courses

import android.content.ComponentCallbacks
import com.renmefen.renmefen.Downloads.DownloadsViewModel
import org.koin.android.ext.android.getDefaultScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class MaterialFragmentDownloadsViewModelGetter(
        val callbacks: ComponentCallbacks,
        val qualifier: Qualifier?,
        val function: ParametersDefinition?
) : Function0<Any> {
    /**
     * Lifetime follows the Koin definition rather than any owner's store. The caller must cast the
     * Any result.
     */
    override fun invoke(): Any = callbacks.getDefaultScope().get<DownloadsViewModel>(clazz = DownloadsViewModel::class, qualifier, function)
}
