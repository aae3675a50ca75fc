/*
 * Lists the downloads menu actions, each holding a lowercase string key in option.
 */
package com.renmefen.domain.models.downloads

enum class DownloadsMenuOptions(val option: String) {
    DELETE_ITEM("delete_item"),
    DELETE_CONCEPT("delete_concept"),
    DELETE_COURSE("delete_course"),
    PLAY_ALL_MATERIAL("play_all_material"),
    GO_TO_COURSE("go_to_course"),
    SHARE("share"),
    CANCEL("cancel"),
}
