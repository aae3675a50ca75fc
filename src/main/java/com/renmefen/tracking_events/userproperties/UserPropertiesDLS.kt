/*
 * Marks the DSL scopes so inner blocks cannot implicitly call outer receivers.
 */
package com.renmefen.tracking_events.userproperties

@DslMarker
annotation class UserPropertiesDLS
