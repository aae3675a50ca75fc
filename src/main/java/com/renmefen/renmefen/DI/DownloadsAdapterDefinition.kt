/*
 * Creates a fresh DownloadsAdapter each time the definition runs, depending on nothing in the
 * scope and ignoring parameters.
 */
package com.renmefen.renmefen.DI

import com.renmefen.renmefen.downloads.DownloadsAdapter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DownloadsAdapterDefinition : Function2<Scope, ParametersHolder, DownloadsAdapter> {
    override fun invoke(scope: Scope, it: ParametersHolder): DownloadsAdapter {
        return DownloadsAdapter()
    }
}
