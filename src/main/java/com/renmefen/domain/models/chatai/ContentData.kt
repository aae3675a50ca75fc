/*
 * Closed set of content shapes, so a when expression can cover every case without else.
 */
package com.renmefen.domain.models.chatai

sealed class ContentData {
    data class AsString(val string: String) : ContentData()
    data class AsList(val value: List<Any>) : ContentData()
    data class AsCourseData(val course: CourseData) : ContentData()
    data class AsMaterialData(val material: Material) : ContentData()
    data class AsListData(val list: List<ListData>) : ContentData()
    data class AsItemListData(val itemList: List<ChatApplicationMessageContent>) : ContentData()
    /**
     * Not a data class, so equality compares references, not the wrapped action.
     */
    class AsActionData(val action: Action) : ContentData()
}
