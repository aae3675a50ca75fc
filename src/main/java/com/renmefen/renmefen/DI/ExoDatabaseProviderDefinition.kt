/*
 * Creates ExoPlayer's ExoDatabaseProvider over the Android context from the Koin scope, ignoring
 * parameters.
 */
package com.renmefen.renmefen.DI

import com.google.android.exoplayer2.database.ExoDatabaseProvider
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val ExoDatabaseProviderDefinition = { scope: Scope, _: ParametersHolder ->
    ExoDatabaseProvider(scope.androidContext())
}
