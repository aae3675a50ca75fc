/*
 * Sends the app user's id, type, subtype and organization as Firebase user properties by building
 * a UserProperty through the DSL and passing it to the injected setter.
 */
package com.renmefen.tracking_events.userproperties

import com.renmefen.tracking_events.Platforms
import com.renmefen.tracking_events.userproperties.models.UserProperty

class UserPropertiesTracker(private val tracker: TrackingUserPropertiesSetter) {

    fun trackUserPropertiesApp(userId: Int, userType: String, userSubtype: String, organization: String){
        tracker.setUserProperty(
            userProperty = UserProperty.create {
                // All five calls fill only Firebase's set, so other platforms get no entry.
                associate(platform = Platforms.Firebase) {
                    property(
                        name = "id",
                        value = userId
                    )
                    property(
                        name = "userType",
                        value = userType
                    )
                    property(
                        name = "isOrganizer",
                        value = userSubtype
                    )
                    // This pair equals the earlier id pair in key and value, so the set keeps one
                    // entry.
                    property(
                        name = "id",
                        value = userId
                    )
                    property(
                        name = "organization",
                        value = organization
                    )

                }
            }
        )
    }
}
