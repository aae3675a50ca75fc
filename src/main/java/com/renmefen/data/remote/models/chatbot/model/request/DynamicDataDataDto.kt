/*
 * A closed pair of payload variants: a navigation action or styled event text.
 */
package com.renmefen.data.remote.models.chatbot.model.request

sealed class DynamicDataDataDto {
    data class AsNavigation(val value: ChatTypeActionDto): DynamicDataDataDto()
    data class AsText(val value: EventTextDataDto): DynamicDataDataDto()
}
