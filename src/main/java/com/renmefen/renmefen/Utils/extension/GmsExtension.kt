package com.renmefen.renmefen.Utils.extension

import android.content.Context
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

/**
 * Check if the google mobile services is available
 *
 * @receiver Context
 */
fun Context.isGmsAvailable() =
    GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this) ==
        ConnectionResult.SUCCESS
