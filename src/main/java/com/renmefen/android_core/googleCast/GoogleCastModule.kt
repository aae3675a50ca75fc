/*
 * Registers GoogleCast under the GOOGLE_CAST name, building a new instance for each request.
 */
package com.renmefen.android_core.googleCast

import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.module

const val GOOGLE_CAST = "GoogleCast"
val GoogleCastModule = module {
    factory(named(GOOGLE_CAST)) { GoogleCast(androidContext()) }
}
