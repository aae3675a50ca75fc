/*
 * Single-method contract taking an error message; FirebaseLogger and SentryLogger both implement
 * it.
 */
package com.renmefen.renmefen.Utils.logger

interface RenmefenLogger {

    fun log(error: String)
}
