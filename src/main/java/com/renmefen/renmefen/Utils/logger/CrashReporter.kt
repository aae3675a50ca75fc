/*
 * Abstraction for sending error messages to a crash reporting backend.
 */
package com.renmefen.renmefen.Utils.logger

interface CrashReporter {
    fun log(msgError: String)
}
