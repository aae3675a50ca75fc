/*
 * One-shot navigation requests, each carrying the id to navigate with.
 */
package com.renmefen.notifications

sealed class SharedNotificationsViewEffect {

    data class GoToOnboarding(val userId: Int) : SharedNotificationsViewEffect()

    data class GoToLogin(val userId: Int) : SharedNotificationsViewEffect()
}
