package com.renmefen.data.remote.liveevents

/**
 * Enrol type used when none is given.
 */
private const val DEFAULT_ENROLL_TYPE = "automatic_mobile"
