/*
 * Reports whether Google Play services are usable on this device, treating every status other than
 * SUCCESS as unavailable.
 */
package com.renmefen.shared.utils

import android.content.Context
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

fun Context.isGmsAvailable(): Boolean {
    val check = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this)
    return check == ConnectionResult.SUCCESS
}
