/*
 * Constructs DownloadManagerFiles from the Android context held by the Koin scope; parameters are
 * not used.
 */
package com.renmefen.renmefen.DI

import com.renmefen.renmefen.Utils.DownloadManagerFiles
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val DownloadManagerFilesDefinition = { scope: Scope, _: ParametersHolder ->
    DownloadManagerFiles(scope.androidContext())
}
