/*
 * Sealed marker; implementers must live in this module and package.
 */
package com.renmefen.tracking_events

sealed interface Platform
