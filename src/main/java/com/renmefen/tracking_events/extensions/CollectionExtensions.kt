package com.renmefen.tracking_events.extensions

import android.os.Bundle
import androidx.core.os.bundleOf

/**
 * Melts a map into a valid [Bundle],
 * if the map is not empty.
 */
internal fun Map<String, Any?>.toBundleOrNull() =
    entries
        .map { mapEntry -> mapEntry.key to mapEntry.value }
        .toTypedArray()
        .takeIf { it.isNotEmpty() }
        ?.let(::bundleOf)
