/*
 * Registers the tracking components in a Koin module so callers can inject them. Firebase
 * platforms wrap the FirebaseAnalytics instance for the Android context, while the tracker and
 * dispatchers get their TrackingUserPropertiesSetter or TrackingEventsLogger from the container.
 */
package com.renmefen.tracking_events

import com.google.firebase.analytics.FirebaseAnalytics
import com.renmefen.tracking_events.extensions.toBundleOrNull
import com.renmefen.tracking_events.trackingevents.TrackingEventsLogger
import com.renmefen.tracking_events.trackingevents.dispatcher.BlogEventsDispatcher
import com.renmefen.tracking_events.trackingevents.dispatcher.CommunityEventsDispatcher
import com.renmefen.tracking_events.trackingevents.dispatcher.NewRecommendedCoursesDispatcher
import com.renmefen.tracking_events.trackingevents.dispatcher.SharingEventsDispatcher
import com.renmefen.tracking_events.trackingevents.platforms.FirebaseEventsPlatform
import com.renmefen.tracking_events.userproperties.TrackingUserPropertiesSetter
import com.renmefen.tracking_events.userproperties.UserPropertiesTracker
import com.renmefen.tracking_events.userproperties.platforms.FirebaseUserPropertiesPlatform
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/**
 * Every entry is a factory, so each injection builds a new object; androidContext() needs Koin
 * started with an Android context.
 */
val trackingClientModule = module {
    // The lambda converts each value through toBundleOrNull, so the platform gets either a Bundle
    // or null.
    factory { FirebaseEventsPlatform(FirebaseAnalytics.getInstance(androidContext()), { it.toBundleOrNull() }) }
    factory { FirebaseUserPropertiesPlatform(FirebaseAnalytics.getInstance(androidContext())) }
    factory { UserPropertiesTracker(get<TrackingUserPropertiesSetter>()) }
    // Resolving TrackingEventsLogger fails at injection time unless a loaded module defines it.
    factory { BlogEventsDispatcher(get<TrackingEventsLogger>()) }
    factory { CommunityEventsDispatcher(get<TrackingEventsLogger>()) }
    factory { SharingEventsDispatcher(get<TrackingEventsLogger>()) }
    factory { NewRecommendedCoursesDispatcher(get<TrackingEventsLogger>()) }
}
