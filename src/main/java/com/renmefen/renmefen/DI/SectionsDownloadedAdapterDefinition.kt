/*
 * Koin definition lambda that builds a SectionsDownloadedAdapter each time it runs, using neither
 * scope nor parameters.
 */
package com.renmefen.renmefen.DI

import com.renmefen.renmefen.Downloads.SectionsDownloadedAdapter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val SectionsDownloadedAdapterDefinition = { scope: Scope, _: ParametersHolder ->
    SectionsDownloadedAdapter()
}
