/*
 * Wraps each error string in a new Throwable and reports it to Sentry as an exception.
 */
package com.renmefen.renmefen.Utils.logger

import io.sentry.Sentry

class SentryLogger : RenmefenLogger {

    override fun log(error: String) {
        Sentry.captureException(Throwable(error))
    }
}
