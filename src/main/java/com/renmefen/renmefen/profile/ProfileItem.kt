/*
 * Describes one profile list row: a title string resource, an icon drawable and a click action.
 */
package com.renmefen.renmefen.profile

data class ProfileItem(val title: Int, val icon: Int, val onClick: () -> Unit)
