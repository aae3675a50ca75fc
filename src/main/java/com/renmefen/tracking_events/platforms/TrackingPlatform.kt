/*
 * Common supertype giving each tracking platform its Platform type identifier.
 */
package com.renmefen.tracking_events.platforms

import com.renmefen.tracking_events.Platform

interface TrackingPlatform {
    val platformType: Platform
}
