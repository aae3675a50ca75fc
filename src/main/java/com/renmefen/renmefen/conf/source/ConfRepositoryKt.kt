package com.renmefen.renmefen.conf.source

/**
 * Every request path is built from this slug, so one change switches the conference.
 */
private const val SLUG_CURRENT_CONF = "conf-2020"
private const val TICKET_TYPE_KEY = "ticket_type"
