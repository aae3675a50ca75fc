/*
 * Constants for the conference request paths and the request body.
 */
package com.renmefen.renmefen.conf.source

internal const val SLUG_CURRENT_CONF = "conf-2020"
internal const val TICKET_TYPE_KEY = "ticket_type"
