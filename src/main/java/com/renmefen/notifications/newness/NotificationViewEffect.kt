/*
 * One-shot navigation requests that the fragment turns into launches of course or blog screens.
 */
package com.renmefen.notifications.newness

sealed class NotificationViewEffect {
    data class GoToCourse(val id: Int) : NotificationViewEffect()
    data class GoToBlog(val id: Int, val author: String) : NotificationViewEffect()
}
