package com.renmefen.live

/**
 * Wire value for a like action; senders and listeners must use the same string.
 */
const val ACTION_TYPE_LIKE_PROPERTY = "like"

const val MESSAGE_PROPERTY = "message"
