/*
 * Creates a RequestDownloadManager from the Android context held by the Koin scope; parameters are
 * ignored.
 */
package com.renmefen.renmefen.DI

import com.renmefen.download.RequestDownloadManager
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val RequestDownloadManagerDefinition = { scope: Scope, _: ParametersHolder ->
    RequestDownloadManager(scope.androidContext())
}
