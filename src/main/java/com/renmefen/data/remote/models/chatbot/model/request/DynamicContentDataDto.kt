/*
 * Each variant of this closed hierarchy wraps one shape a chatbot content payload can take, so a
 * `when` over it must handle every variant; the list variants differ only in their element type.
 */
package com.renmefen.data.remote.models.chatbot.model.request

sealed class DynamicContentDataDto {
    data class AsString(val value: String): DynamicContentDataDto()
    data class AsCourseContentDataDto(val value: CourseDataDto): DynamicContentDataDto()
    /**
     * Its elements are untyped, so callers must check or cast each one.
     */
    data class AsList(val value: List<Any>): DynamicContentDataDto()
    data class AsListDataDto(val value: List<ListDataDto>): DynamicContentDataDto()
    data class AsItemListContentDataDto(val value: List<ChatApplicationMessageContentDto>): DynamicContentDataDto()
    data class AsEventContentDataDto(val value: EventDto): DynamicContentDataDto()
    data class AsMaterialDataDto(val value: MaterialDto): DynamicContentDataDto()
    data class AsActionContentDataDto(val value: ActionDto): DynamicContentDataDto()
}
