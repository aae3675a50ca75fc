/*
 * Creates a new DownloadLocation with no dependencies; the scope and parameters are unused.
 */
package com.renmefen.renmefen.DI

import com.renmefen.renmefen.profile.ui.DownloadLocation
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val DownloadLocationDefinition = { _: Scope, _: ParametersHolder ->
    DownloadLocation()
}
