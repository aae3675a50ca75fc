/*
 * Declares the receiver that applies a built UserProperty.
 */
package com.renmefen.tracking_events.userproperties

import com.renmefen.tracking_events.userproperties.models.UserProperty

interface TrackingUserPropertiesSetter {
    fun setUserProperty(userProperty: UserProperty)
}
