/*
 * Registers one shared CrashReporterImp in Koin, which can be fetched only under the
 * CRASH_REPORTER qualifier.
 */
package com.renmefen.renmefen.Utils.logger

import org.koin.core.qualifier.named
import org.koin.dsl.module

const val CRASH_REPORTER = "CrashReporter"

val crashReporterModule = module {
    single<CrashReporter>(named(CRASH_REPORTER)) { CrashReporterImp() }
}
