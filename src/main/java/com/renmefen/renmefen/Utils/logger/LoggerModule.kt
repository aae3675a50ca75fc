package com.renmefen.renmefen.Utils.logger

import org.koin.core.qualifier.named
import org.koin.dsl.module
import com.google.firebase.crashlytics.FirebaseCrashlytics

const val FIREBASE_LOGGER = "FirebaseLogger"
const val SENTRY_LOGGER = "SentryLogger"

/**
 * Both loggers share the RenmefenLogger type, so callers must inject by the FIREBASE_LOGGER or
 * SENTRY_LOGGER qualifier to pick one.
 */
val loggerModule = module {
    single<RenmefenLogger>(named(FIREBASE_LOGGER)) {
        // Created lazily on first injection, so Firebase must be initialised before any consumer
        // asks for this logger.
        FirebaseLogger(FirebaseCrashlytics.getInstance())
    }

    single<RenmefenLogger>(named(SENTRY_LOGGER)) {
        SentryLogger()
    }
}
