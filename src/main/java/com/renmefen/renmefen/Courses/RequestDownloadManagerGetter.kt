/*
 * Defers fetching a RequestDownloadManager from the Koin default scope of an Android component
 * until the zero-argument function is called.
 */
package com.renmefen.renmefen.Courses

import android.content.ComponentCallbacks
import com.renmefen.download.RequestDownloadManager
import org.koin.android.ext.android.getDefaultScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class RequestDownloadManagerGetter(
        val callbacks: ComponentCallbacks,
        val qualifier: Qualifier?,
        val function: ParametersDefinition?
) : Function0<Any> {
    /**
     * The result is typed Any, so callers must cast. A null qualifier selects the unqualified
     * definition.
     */
    override fun invoke(): Any = callbacks.getDefaultScope().get<RequestDownloadManager>(clazz = RequestDownloadManager::class, qualifier, function)
}
