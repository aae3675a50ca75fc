/*
 * A sealed type whose two subclasses carry either text event data or a navigation action.
 */
package com.renmefen.domain.models.chatai

sealed class AppDataData {
    data class AsText(val value: EventTextData) : AppDataData()
    data class AsNavigation(val value: ChatTypeAction) : AppDataData()
}
