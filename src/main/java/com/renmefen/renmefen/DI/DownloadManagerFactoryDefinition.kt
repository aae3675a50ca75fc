/*
 * Constructs a DownloadManagerFactory from the Android context registered with the Koin scope,
 * ignoring parameters.
 */
package com.renmefen.renmefen.DI

import com.renmefen.download.DownloadManagerFactory
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val DownloadManagerFactoryDefinition = { scope: Scope, _: ParametersHolder ->
    DownloadManagerFactory(scope.androidContext())
}
