/*
 * Route keys that name the app's screens; a screen can be matched by comparing strings against
 * these.
 */
package com.renmefen.domain.constants

const val PROFILE_SCREEN = "profile"
const val STUDY_SCREEN = "study"
const val NOTIFICATIONS_SCREEN = "notifications"
const val LEARNING_PATH_SCREEN = "learning_path"
const val CHALLENGES_SCREEN = "challenges"
const val LIVE_SCREEN = "live"
const val DOWNLOADS_SCREEN = "downloads"
const val MATERIAL_VIEW_SCREEN = "material_view"
